/*
 * Package-private, final, empty implementation of the EnumLiteMap marker interface.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.EnumLiteMap;

final class HeartbeatExceptionValueMap implements EnumLiteMap {
}
