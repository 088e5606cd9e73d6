/*
 * Holds a heartbeat-initialization record made of a required lastException enum, a required
 * lastTimeout int and an optional cause string. Each field has its own has flag. The builder
 * writes these package-private fields directly, and the parse methods read input through a fresh
 * builder and finish with buildParsed, so incomplete input is rejected. writeTo emits fields 1, 2
 * and 3 in order, and only those whose flag is set. getSerializedSize adds up the same fields and
 * caches the total.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.ByteString;
import com.oppo.tunnel.CodedInputStream;
import com.oppo.tunnel.CodedOutputStream;
import com.oppo.tunnel.ExtensionRegistryLite;
import com.oppo.tunnel.GeneratedMessageLite;
import com.oppo.tunnel.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class MessageRouting$HeartbeatInit extends GeneratedMessageLite {
    public static final int CAUSE_FIELD_NUMBER = 3;
    public static final int LAST_EXCEPTION_FIELD_NUMBER = 1;
    public static final int LAST_TIMEOUT_FIELD_NUMBER = 2;
    private static final MessageRouting$HeartbeatInit defaultInstance = new MessageRouting$HeartbeatInit(true);
    /**
     * Starts as the empty string, so getCause never returns null even when cause was never set.
     */
    String cause_ = "";
    boolean hasCause;
    boolean hasLastException;
    boolean hasLastTimeout;
    /**
     * It is null in the default instance until the static block runs initFields; it is none in
     * every instance made with the package-private constructor.
     */
    MessageRouting$HeartbeatInit$HeartbeatException lastException_;
    int lastTimeout_ = 0;
    /**
     * Starts at -1, which means "not computed"; after the first call to getSerializedSize it holds
     * the computed total.
     */
    private int memoizedSerializedSize = -1;

    static {
        MessageRouting.internalForceInit();
        // Must run after defaultInstance is assigned, because the noInit constructor skipped
        // initFields and left lastException_ null.
        defaultInstance.initFields();
    }

    /**
     * The flag argument only selects this overload, which skips initFields; it is used just for
     * defaultInstance.
     */
    private MessageRouting$HeartbeatInit(boolean noInit) {
    }

    public static MessageRouting$HeartbeatInit getDefaultInstance() {
        return defaultInstance;
    }

    public MessageRouting$HeartbeatInit getDefaultInstanceForType() {
        return defaultInstance;
    }

    MessageRouting$HeartbeatInit() {
        initFields();
    }

    private void initFields() {
        // lastException_ is the only field that needs this step, because an enum field has no
        // literal initializer here, while cause_ and lastTimeout_ do.
        this.lastException_ = MessageRouting$HeartbeatInit$HeartbeatException.none;
    }

    public boolean hasLastException() {
        return this.hasLastException;
    }

    public MessageRouting$HeartbeatInit$HeartbeatException getLastException() {
        return this.lastException_;
    }

    public boolean hasLastTimeout() {
        return this.hasLastTimeout;
    }

    public int getLastTimeout() {
        return this.lastTimeout_;
    }

    public boolean hasCause() {
        return this.hasCause;
    }

    public String getCause() {
        return this.cause_;
    }

    public final boolean isInitialized() {
        // cause is optional, so a message with fields 1 and 2 set is complete. With only
        // lastTimeout set, the result is false.
        return this.hasLastException && this.hasLastTimeout;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called before writing so that the cached size is filled in.
        getSerializedSize();
        if (hasLastException()) {
            // Writes the enum's wire number, for example 3 for choke, and not its Java ordinal,
            // although the two are equal here.
            output.writeEnum(1, getLastException().getNumber());
        }
        if (hasLastTimeout()) {
            output.writeInt32(2, getLastTimeout());
        }
        if (hasCause()) {
            output.writeString(3, getCause());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A cached value is returned without recounting, so the first size computed stays in use.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasLastException()) {
            // This first term assigns rather than adds, which is correct because size was just
            // reset to 0.
            size = 0 + CodedOutputStream.computeEnumSize(1, getLastException().getNumber());
        }
        if (hasLastTimeout()) {
            size += CodedOutputStream.computeInt32Size(2, getLastTimeout());
        }
        if (hasCause()) {
            // An empty cause still counts when hasCause is set, since the flag, not the content,
            // decides whether the field is present.
            size += CodedOutputStream.computeStringSize(3, getCause());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static MessageRouting$HeartbeatInit parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Goes through buildParsed, so input that lacks field 1 or field 2 throws
        // InvalidProtocolBufferException.
        return ((MessageRouting$HeartbeatInit$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static MessageRouting$HeartbeatInit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatInit$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$HeartbeatInit parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatInit$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static MessageRouting$HeartbeatInit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatInit$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$HeartbeatInit parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatInit$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static MessageRouting$HeartbeatInit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatInit$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$HeartbeatInit parseDelimitedFrom(InputStream input) throws IOException {
        MessageRouting$HeartbeatInit$Builder builder = newBuilder();
        // Returns null instead of a message when mergeDelimitedFrom reports false.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static MessageRouting$HeartbeatInit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        MessageRouting$HeartbeatInit$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static MessageRouting$HeartbeatInit parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatInit$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static MessageRouting$HeartbeatInit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatInit$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$HeartbeatInit$Builder newBuilder() {
        return MessageRouting$HeartbeatInit$Builder.create();
    }

    @Override
    public MessageRouting$HeartbeatInit$Builder newBuilderForType() {
        return newBuilder();
    }

    public static MessageRouting$HeartbeatInit$Builder newBuilder(MessageRouting$HeartbeatInit prototype) {
        // The new builder receives only the fields that are set in prototype.
        return newBuilder().mergeFrom(prototype);
    }

    public MessageRouting$HeartbeatInit$Builder toBuilder() {
        return newBuilder(this);
    }
}
