/*
 * Wraps a protobuf-lite message with a label and a command type, and flattens it into one framed
 * byte array.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.MessageLite;
import com.oppo.tunnel.PushUtils;

public class MessageBean {
    public MessageLite body;
    public int label;
    public MessageRouting$MessageCMD type;
    public int length;

    public MessageBean(int label, MessageRouting$MessageCMD messageCMD, MessageLite message) {
        this.body = message;
        this.label = label;
        this.type = messageCMD;
        // The size is captured once at construction; toBytes relies on it both to size the array
        // and to copy the body.
        this.length = message.getSerializedSize();
    }

    // 12-byte header (label, command number, body length) followed by the serialized body
    public byte[] toBytes() {
        // A 5-byte body gives a 17-byte array: header at 0 to 11, body at 12 to 16.
        byte[] data = new byte[(this.length + 12)];
        System.arraycopy(PushUtils.intToBytes(this.label), 0, data, 0, 4);
        System.arraycopy(PushUtils.intToBytes(this.type.getNumber()), 0, data, 4, 4);
        System.arraycopy(PushUtils.intToBytes(this.length), 0, data, 8, 4);
        System.arraycopy(this.body.toByteArray(), 0, data, 12, this.length);
        return data;
    }

    @Override
    public String toString() {
        return "MessageBean [label=" + this.label + ", type=" + this.type + "[" + this.type.getNumber() + "], msgLength=" + this.length + ", messageBody=" + this.body + "]";
    }
}
