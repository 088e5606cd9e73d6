/*
 * Holds a heartbeat response with one int32 delay and a presence flag, and provides its serialized
 * size, its serialization and static parse entry points. Each parseFrom variant creates a fresh
 * builder through newBuilder, feeds it the input through the builder's inherited mergeFrom, and
 * finishes with buildParsed, which rejects input that never set delay. The builder in the same
 * package writes hasDelay and delay_ directly. One shared default instance, created in the static
 * block with delay unset, serves as the type's default and as the reference that builder merges
 * skip.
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

/**
 * Protobuf type {@code MessageRouting.HeartbeatResponse}
 */
public final class MessageRouting$HeartbeatResponse extends GeneratedMessageLite {
    // Use MessageRouting$HeartbeatResponse.newBuilder() to construct.
    MessageRouting$HeartbeatResponse() {
        initFields();
    }
    /**
     * Used only by the static block to create the default instance; initFields has an empty body,
     * so both constructors yield the same unset state.
     */
    private MessageRouting$HeartbeatResponse(boolean noInit) {}

    /**
     * Has delay unset, so it fails isInitialized; builders compare against it by reference.
     */
    private static final MessageRouting$HeartbeatResponse defaultInstance;
    public static MessageRouting$HeartbeatResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public MessageRouting$HeartbeatResponse getDefaultInstanceForType() {
        return defaultInstance;
    }



    // int32 delay = 1;
    public static final int DELAY_FIELD_NUMBER = 1;
    /**
     * A flag kept apart from delay_ tells an explicit 0 from an absent value; both fields are
     * package-private so the builder can write them.
     */
    boolean hasDelay;
    int delay_ = 0;

    public boolean hasDelay() {
        return hasDelay;
    }

    public int getDelay() {
        return delay_;
    }

    private void initFields() {
    }
    /**
     * Delay is required here: without it build throws and parsing throws
     * InvalidProtocolBufferException.
     */
    public final boolean isInitialized() {
        if (!hasDelay) return false;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size memo before writing; the returned value is not used here.
        getSerializedSize();
        if (hasDelay()) {
            output.writeInt32(1, getDelay());
        }
    }

    /**
     * -1 means not yet computed, since any real size is 0 or more; the memo is never reset, so it
     * holds the size from the first call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Examples: delay 5 gives 1 tag byte plus 1 varint byte = 2; delay 300 gives 1 + 2 = 3; a
        // negative delay gives 1 + 10 = 11, because int32 negatives are sign-extended to 64-bit
        // varints. An absent delay adds 0.
        if (hasDelay()) {
            size += CodedOutputStream
                    .computeInt32Size(1, getDelay());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static MessageRouting$HeartbeatResponse parseFrom(
            ByteString data)
                    throws InvalidProtocolBufferException {
        // The cast is needed because the inherited mergeFrom returns the base builder type, while
        // buildParsed is declared only on this builder.
        return ((MessageRouting$HeartbeatResponse$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static MessageRouting$HeartbeatResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatResponse$Builder) newBuilder().mergeFrom(data, extensionRegistry))
                .buildParsed();
    }
    public static MessageRouting$HeartbeatResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatResponse$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static MessageRouting$HeartbeatResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatResponse$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }
    public static MessageRouting$HeartbeatResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatResponse$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static MessageRouting$HeartbeatResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatResponse$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }
    /**
     * Returns null rather than throwing when mergeDelimitedFrom reports false; otherwise the same
     * delay check applies.
     */
    public static MessageRouting$HeartbeatResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        MessageRouting$HeartbeatResponse$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static MessageRouting$HeartbeatResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
                    throws IOException {
        MessageRouting$HeartbeatResponse$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static MessageRouting$HeartbeatResponse parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatResponse$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static MessageRouting$HeartbeatResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return ((MessageRouting$HeartbeatResponse$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$HeartbeatResponse$Builder newBuilder() {
        return MessageRouting$HeartbeatResponse$Builder.create();
    }
    public MessageRouting$HeartbeatResponse$Builder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Copies delay only if the prototype has it set; the default prototype yields an empty
     * builder.
     */
    public static MessageRouting$HeartbeatResponse$Builder newBuilder(MessageRouting$HeartbeatResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public MessageRouting$HeartbeatResponse$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // MessageRouting.internalForceInit is called before the final defaultInstance is assigned,
        // and initFields runs on it afterwards because the noInit constructor skips it.
        MessageRouting.internalForceInit();
        defaultInstance = new MessageRouting$HeartbeatResponse(true);
        defaultInstance.initFields();
    }
}
