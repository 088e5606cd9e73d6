package com.oppo.messaging.bean;

import com.oppo.tunnel.MessageMarker;

final class UniqueMessageMarker implements MessageMarker {
}
