package com.oppo.messaging.bean;

import com.oppo.tunnel.MessageMarker;

final class CommandMessageMarker implements MessageMarker {
}
