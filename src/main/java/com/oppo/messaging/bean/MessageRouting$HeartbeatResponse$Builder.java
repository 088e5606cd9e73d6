/*
 * Collects the single int32 delay of a heartbeat response into one mutable HeartbeatResponse held
 * in result, then hands that instance out when building. Values arrive through setDelay, through
 * mergeFrom of another message, or through the wire-format loop that reads tag 8, and every path
 * writes the shared result directly. Building sets result to null, so each builder yields one
 * message; clear and buildPartial then throw IllegalStateException.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.AbstractMessageLiteBuilder;
import com.oppo.tunnel.CodedInputStream;
import com.oppo.tunnel.ExtensionRegistryLite;
import com.oppo.tunnel.GeneratedMessageLite;
import com.oppo.tunnel.InvalidProtocolBufferException;

/**
 * Protobuf type {@code MessageRouting.HeartbeatResponse}
 */
public final class MessageRouting$HeartbeatResponse$Builder extends AbstractMessageLiteBuilder {
    // Construct using MessageRouting.HeartbeatResponse.newBuilder()
    private MessageRouting$HeartbeatResponse result;

    /**
     * Private, so instances come only from create, which is what installs a fresh result.
     */
    private MessageRouting$HeartbeatResponse$Builder() {
    }

    /**
     * Used by the parse entry points: a parsed message with no delay is reported as
     * InvalidProtocolBufferException instead of the unchecked exception that build throws.
     */
    final MessageRouting$HeartbeatResponse buildParsed()
            throws InvalidProtocolBufferException {
        if (!isInitialized()) {
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    static MessageRouting$HeartbeatResponse$Builder create() {
        MessageRouting$HeartbeatResponse$Builder builder = new MessageRouting$HeartbeatResponse$Builder();
        builder.result = new MessageRouting$HeartbeatResponse();
        return builder;
    }

    @Override
    protected MessageRouting$HeartbeatResponse internalGetResult() {
        return result;
    }

    @Override
    public MessageRouting$HeartbeatResponse$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new MessageRouting$HeartbeatResponse();
        return this;
    }

    @Override
    public MessageRouting$HeartbeatResponse$Builder clone() {
        return create().mergeFrom(result);
    }

    @Override
    public MessageRouting$HeartbeatResponse getDefaultInstanceForType() {
        return MessageRouting$HeartbeatResponse.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    @Override
    public MessageRouting$HeartbeatResponse build() {
        // The null check lets buildPartial raise its repeat-build IllegalStateException instead of
        // a NullPointerException from isInitialized.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    @Override
    public MessageRouting$HeartbeatResponse buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Handing over the instance and dropping the reference keeps later setter calls on this
        // builder from mutating the returned message.
        MessageRouting$HeartbeatResponse returnMe = result;
        result = null;
        return returnMe;
    }

    public MessageRouting$HeartbeatResponse$Builder mergeFrom(MessageRouting$HeartbeatResponse other) {
        // Compared by reference to the shared default, whose delay is unset, so merging it could
        // change nothing.
        if (other == MessageRouting$HeartbeatResponse.getDefaultInstance())
            return this;
        if (other.hasDelay()) {
            setDelay(other.getDelay());
        }
        return this;
    }

    @Override
    public AbstractMessageLiteBuilder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((MessageRouting$HeartbeatResponse) other);
    }

    @Override
    public MessageRouting$HeartbeatResponse$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            {
        // Reads tags until readTag returns 0, which ends the input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                // Any tag other than 8 goes to parseUnknownField; a false result stops parsing and
                // returns what was read so far.
                if (!parseUnknownField(input, extensionRegistry, tag)) {
                    return this;
                }
                break;
            }
            // Tag 8 is field 1 times 8 plus wire type 0 (varint), the encoding of delay.
            case 8: {
                setDelay(input.readInt32());
                break;
            }
            }
        }
            }


    // int32 delay = 1;
    public boolean hasDelay() {
        return result.hasDelay();
    }

    public int getDelay() {
        return result.getDelay();
    }

    public MessageRouting$HeartbeatResponse$Builder setDelay(int value) {
        // The presence flag is what isInitialized checks, so a builder that never called setDelay
        // cannot build; a delay of 0 still counts as set.
        result.hasDelay = true;
        result.delay_ = value;
        return this;
    }

    public MessageRouting$HeartbeatResponse$Builder clearDelay() {
        // Clearing makes build fail again until setDelay is called.
        result.hasDelay = false;
        result.delay_ = 0;
        return this;
    }
}
