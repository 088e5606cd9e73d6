/*
 * Lists the five values that lastException can take, each with a wire number that equals its
 * position. valueOf turns a number read from the stream back into a constant.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.EnumLiteMap;

public enum MessageRouting$HeartbeatInit$HeartbeatException {
    none(0, 0),
    call(1, 1),
    pause(2, 2),
    choke(3, 3),
    exception(4, 4);

    /**
     * Created in the static block and returned by internalGetValueMap.
     */
    private static EnumLiteMap internalValueMap;
    private final int index;
    private final int value;

    static {
        internalValueMap = new HeartbeatExceptionValueMap();
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for numbers outside 0 to 4, for example 7, and the builder's stream parser then
     * skips the field.
     */
    public static MessageRouting$HeartbeatInit$HeartbeatException valueOf(int value) {
        switch (value) {
            case 0:
                return none;
            case 1:
                return call;
            case 2:
                return pause;
            case 3:
                return choke;
            case 4:
                return exception;
            default:
                return null;
        }
    }

    public static EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    private MessageRouting$HeartbeatInit$HeartbeatException(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
