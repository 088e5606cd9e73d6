/*
 * Carries a single optional int, lastDelay, as field 1, with a has flag that separates "unset"
 * from 0. Instances are filled by MessageRouting$Heartbeat$Builder, which writes the
 * package-private fields directly. Every parseFrom and parseDelimitedFrom overload creates a new
 * builder, merges the input and finishes with buildParsed. writeTo and getSerializedSize both emit
 * or count the field only when its flag is set. The encoded size is memoized on first use.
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

public final class MessageRouting$Heartbeat extends GeneratedMessageLite {
    /**
     * Field number used as the first argument of writeInt32 and computeInt32Size; it appears in
     * the parser as tag 8.
     */
    public static final int LAST_DELAY_FIELD_NUMBER = 1;
    /**
     * Built with the constructor that skips initFields; the static block below runs initFields on
     * it afterwards.
     */
    private static final MessageRouting$Heartbeat defaultInstance = new MessageRouting$Heartbeat(true);
    boolean hasLastDelay;
    int lastDelay_ = 0;
    /**
     * A value of -1 means "not computed yet"; 0 is a valid cached size for a message with no field
     * set.
     */
    private int memoizedSerializedSize = -1;

    static {
        // This runs after defaultInstance has been assigned, because static initializers run in
        // textual order.
        MessageRouting.internalForceInit();
        defaultInstance.initFields();
    }

    private MessageRouting$Heartbeat(boolean noInit) {
    }

    public static MessageRouting$Heartbeat getDefaultInstance() {
        return defaultInstance;
    }

    public MessageRouting$Heartbeat getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Package-private so that the builder can create instances, while outside code uses newBuilder
     * or the parse methods.
     */
    MessageRouting$Heartbeat() {
        initFields();
    }

    private void initFields() {
    }

    public boolean hasLastDelay() {
        return this.hasLastDelay;
    }

    public int getLastDelay() {
        return this.lastDelay_;
    }

    public final boolean isInitialized() {
        // No field is required, so any instance, including an empty one, passes the checks in
        // build and buildParsed.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo before writing, so later size queries reuse the stored value.
        getSerializedSize();
        if (hasLastDelay()) {
            output.writeInt32(1, getLastDelay());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // The cache is read without checking for changes, so a size computed before the builder
        // sets lastDelay stays cached.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasLastDelay()) {
            // When lastDelay is unset, size stays 0 and the encoded message is empty.
            size = 0 + CodedOutputStream.computeInt32Size(1, getLastDelay());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static MessageRouting$Heartbeat parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // The cast is needed because mergeFrom on the base builder is declared with a wider return
        // type than this builder.
        return ((MessageRouting$Heartbeat$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static MessageRouting$Heartbeat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$Heartbeat$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$Heartbeat parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((MessageRouting$Heartbeat$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static MessageRouting$Heartbeat parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$Heartbeat$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$Heartbeat parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((MessageRouting$Heartbeat$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static MessageRouting$Heartbeat parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$Heartbeat$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$Heartbeat parseDelimitedFrom(InputStream input) throws IOException {
        MessageRouting$Heartbeat$Builder builder = newBuilder();
        // When mergeDelimitedFrom reports false, null is returned instead of a message, so callers
        // must check for it.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static MessageRouting$Heartbeat parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        MessageRouting$Heartbeat$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static MessageRouting$Heartbeat parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ((MessageRouting$Heartbeat$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static MessageRouting$Heartbeat parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$Heartbeat$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$Heartbeat$Builder newBuilder() {
        return MessageRouting$Heartbeat$Builder.create();
    }

    @Override
    public MessageRouting$Heartbeat$Builder newBuilderForType() {
        return newBuilder();
    }

    public static MessageRouting$Heartbeat$Builder newBuilder(MessageRouting$Heartbeat prototype) {
        // Copies only the fields that are set in prototype into a new builder; the prototype
        // itself is not changed.
        return newBuilder().mergeFrom(prototype);
    }

    public MessageRouting$Heartbeat$Builder toBuilder() {
        return newBuilder(this);
    }
}
