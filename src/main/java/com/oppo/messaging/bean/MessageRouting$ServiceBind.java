/*
 * Protobuf-lite message with an application id in field 1 and a client id in field 2, both strings
 * with presence flags. Every static parse method creates a builder, merges the input and calls
 * buildParsed. getSerializedSize computes the encoded size once and caches it. writeTo emits only
 * the fields whose flag is set. The message counts as initialized only when the application id is
 * present.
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

public final class MessageRouting$ServiceBind extends GeneratedMessageLite {
    public static final int APPLICATION_ID_FIELD_NUMBER = 1;
    public static final int CLIENT_ID_FIELD_NUMBER = 2;
    /**
     * Shared default that serves as the registry's prototype; it is built through the no-init
     * constructor, and the static block below initializes it.
     */
    private static final MessageRouting$ServiceBind defaultInstance = new MessageRouting$ServiceBind(true);
    boolean hasApplicationId;
    boolean hasClientId;
    String applicationId_ = "";
    String clientId_ = "";
    /**
     * -1 means the size has not been computed yet; after the first call the field holds the cached
     * value, so the fields must not change after sizing.
     */
    private int memoizedSerializedSize = -1;

    static {
        MessageRouting.internalForceInit();
        defaultInstance.initFields();
    }

    MessageRouting$ServiceBind() {
        initFields();
    }

    /**
     * Skips initFields, so the static default can be created before the static block runs.
     */
    private MessageRouting$ServiceBind(boolean noInit) {
    }

    public static MessageRouting$ServiceBind getDefaultInstance() {
        return defaultInstance;
    }

    private void initFields() {
    }

    public static MessageRouting$ServiceBind$Builder newBuilder() {
        return MessageRouting$ServiceBind$Builder.create();
    }

    public static MessageRouting$ServiceBind$Builder newBuilder(MessageRouting$ServiceBind prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static MessageRouting$ServiceBind parseDelimitedFrom(InputStream input) throws IOException {
        MessageRouting$ServiceBind$Builder builder = newBuilder();
        // Returns null instead of a message when mergeDelimitedFrom reports that the stream has
        // ended.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static MessageRouting$ServiceBind parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        MessageRouting$ServiceBind$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static MessageRouting$ServiceBind parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        // The builder's mergeFrom returns a more general type, so the cast restores the concrete
        // builder before buildParsed finishes the message.
        return ((MessageRouting$ServiceBind$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static MessageRouting$ServiceBind parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$ServiceBind$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$ServiceBind parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((MessageRouting$ServiceBind$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static MessageRouting$ServiceBind parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$ServiceBind$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$ServiceBind parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((MessageRouting$ServiceBind$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static MessageRouting$ServiceBind parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$ServiceBind$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$ServiceBind parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((MessageRouting$ServiceBind$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static MessageRouting$ServiceBind parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$ServiceBind$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    /**
     * Returns the empty string when the field was never set; use hasApplicationId to tell an unset
     * value from an empty one.
     */
    public String getApplicationId() {
        return this.applicationId_;
    }

    public String getClientId() {
        return this.clientId_;
    }

    public MessageRouting$ServiceBind getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each present string costs its tag, a length prefix and its UTF-8 bytes. For example,
        // application id "abc" in field 1 takes 1 + 1 + 3 = 5 bytes.
        if (hasApplicationId()) {
            size = 0 + CodedOutputStream.computeStringSize(1, getApplicationId());
        }
        if (hasClientId()) {
            size += CodedOutputStream.computeStringSize(2, getClientId());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public boolean hasApplicationId() {
        return this.hasApplicationId;
    }

    public boolean hasClientId() {
        return this.hasClientId;
    }

    /**
     * Only the application id is checked, so a message holding just a client id is not
     * initialized.
     */
    public final boolean isInitialized() {
        return this.hasApplicationId;
    }

    @Override
    public MessageRouting$ServiceBind$Builder newBuilderForType() {
        return newBuilder();
    }

    public MessageRouting$ServiceBind$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the cached size before any bytes are written.
        getSerializedSize();
        if (hasApplicationId()) {
            output.writeString(1, getApplicationId());
        }
        // Fields are written in the same order, 1 then 2, that getSerializedSize adds them, so the
        // bytes written match the computed size.
        if (hasClientId()) {
            output.writeString(2, getClientId());
        }
    }
}
