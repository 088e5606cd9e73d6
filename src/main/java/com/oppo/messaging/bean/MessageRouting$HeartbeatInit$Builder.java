/*
 * Builds HeartbeatInit messages, which have three fields: lastException as an enum, lastTimeout as
 * an int and cause as a string. All three fields are written directly into the single result
 * object. Fields can come from setters, from another message through mergeFrom, or from a coded
 * stream read tag by tag. Both build and buildParsed refuse a message that is missing
 * lastException or lastTimeout, because HeartbeatInit.isInitialized requires both of them. Once
 * build or buildPartial returns, result is null and the builder cannot be reused, and clear then
 * throws.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.CodedInputStream;
import com.oppo.tunnel.ExtensionRegistryLite;
import com.oppo.tunnel.GeneratedMessageLite;
import com.oppo.tunnel.AbstractMessageLiteBuilder;
import com.oppo.tunnel.InvalidProtocolBufferException;

public final class MessageRouting$HeartbeatInit$Builder extends AbstractMessageLiteBuilder {
    /**
     * Shared target for every setter and for the merge and parse paths; it is null after the
     * message has been handed out.
     */
    private MessageRouting$HeartbeatInit result;

    private MessageRouting$HeartbeatInit$Builder() {
    }

    /**
     * Used by the parse methods: input that lacks field 1 or field 2 fails here as an
     * InvalidProtocolBufferException rather than an unchecked exception.
     */
    final MessageRouting$HeartbeatInit buildParsed() throws InvalidProtocolBufferException {
        if (isInitialized()) {
            return buildPartial();
        }
        throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
    }

    static MessageRouting$HeartbeatInit$Builder create() {
        MessageRouting$HeartbeatInit$Builder builder = new MessageRouting$HeartbeatInit$Builder();
        builder.result = new MessageRouting$HeartbeatInit();
        return builder;
    }

    public MessageRouting$HeartbeatInit$Builder clear() {
        if (this.result == null) {
            throw new IllegalStateException("Cannot call clear() after build().");
        }
        this.result = new MessageRouting$HeartbeatInit();
        return this;
    }

    @Override
    public MessageRouting$HeartbeatInit$Builder clone() {
        return create().mergeFrom(this.result);
    }

    @Override
    public MessageRouting$HeartbeatInit getDefaultInstanceForType() {
        return MessageRouting$HeartbeatInit.getDefaultInstance();
    }

    @Override
    public MessageRouting$HeartbeatInit build() {
        // A null result is passed on to buildPartial, which reports that build was already called.
        if (this.result == null || isInitialized()) {
            return buildPartial();
        }
        // This is reached when lastException or lastTimeout was never set, for example when only
        // setCause was called.
        throw newUninitializedMessageException(this.result);
    }

    public MessageRouting$HeartbeatInit buildPartial() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        MessageRouting$HeartbeatInit returnMe = this.result;
        // Clearing the reference means the caller owns the returned message, and this builder
        // cannot alter it.
        this.result = null;
        return returnMe;
    }

    @Override
    protected MessageRouting$HeartbeatInit internalGetResult() {
        return this.result;
    }

    public boolean hasLastException() {
        return this.result.hasLastException();
    }

    public MessageRouting$HeartbeatInit$HeartbeatException getLastException() {
        return this.result.getLastException();
    }

    public MessageRouting$HeartbeatInit$Builder setLastException(MessageRouting$HeartbeatInit$HeartbeatException value) {
        // Null is rejected up front, so the getter never returns null after a set and writeTo can
        // call getNumber on the value safely.
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasLastException = true;
        this.result.lastException_ = value;
        return this;
    }

    public MessageRouting$HeartbeatInit$Builder clearLastException() {
        this.result.hasLastException = false;
        // Resets to none, the same value that HeartbeatInit.initFields puts in a new message.
        this.result.lastException_ = MessageRouting$HeartbeatInit$HeartbeatException.none;
        return this;
    }

    public boolean hasLastTimeout() {
        return this.result.hasLastTimeout();
    }

    public int getLastTimeout() {
        return this.result.getLastTimeout();
    }

    public MessageRouting$HeartbeatInit$Builder setLastTimeout(int value) {
        this.result.hasLastTimeout = true;
        this.result.lastTimeout_ = value;
        return this;
    }

    public MessageRouting$HeartbeatInit$Builder clearLastTimeout() {
        this.result.hasLastTimeout = false;
        this.result.lastTimeout_ = 0;
        return this;
    }

    public boolean hasCause() {
        return this.result.hasCause();
    }

    public String getCause() {
        return this.result.getCause();
    }

    public MessageRouting$HeartbeatInit$Builder setCause(String value) {
        // Null is refused so that writeTo and getSerializedSize always get a real string once
        // hasCause is true.
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasCause = true;
        this.result.cause_ = value;
        return this;
    }

    public MessageRouting$HeartbeatInit$Builder clearCause() {
        this.result.hasCause = false;
        // Takes the reset value from the default instance, whose cause_ starts as the empty string
        // from its field initializer.
        this.result.cause_ = MessageRouting$HeartbeatInit.getDefaultInstance().getCause();
        return this;
    }

    public boolean isInitialized() {
        return this.result.isInitialized();
    }

    public MessageRouting$HeartbeatInit$Builder mergeFrom(MessageRouting$HeartbeatInit other) {
        // Merging the default instance is skipped since none of its flags are set; otherwise each
        // present field overwrites this builder's value, and absent fields leave it alone.
        if (other != MessageRouting$HeartbeatInit.getDefaultInstance()) {
            if (other.hasLastException()) {
                setLastException(other.getLastException());
            }
            if (other.hasLastTimeout()) {
                setLastTimeout(other.getLastTimeout());
            }
            if (other.hasCause()) {
                setCause(other.getCause());
            }
        }
        return this;
    }

    @Override
    public AbstractMessageLiteBuilder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((MessageRouting$HeartbeatInit) other);
    }

    @Override
    public MessageRouting$HeartbeatInit$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Reads fields until tag 0 (end of input) or an unknown field that ends the message
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // Leaves the switch and falls through to return this; every handled field uses
                    // continue to read another tag.
                    break;
                // Tag 8 is field 1 as a varint: (1 << 3) | 0.
                case 8:
                    // valueOf maps only the numbers 0 to 4; any other number gives null.
                    MessageRouting$HeartbeatInit$HeartbeatException value = MessageRouting$HeartbeatInit$HeartbeatException.valueOf(input.readEnum());
                    // unknown enum numbers are skipped
                    if (value != null) {
                        setLastException(value);
                    }
                    continue;
                // Tag 16 is field 2 as a varint, (2 << 3) | 0, for lastTimeout.
                case 16:
                    setLastTimeout(input.readInt32());
                    continue;
                // Tag 26 is field 3 with length-delimited wire type, (3 << 3) | 2, which suits a
                // string.
                case 26:
                    setCause(input.readString());
                    continue;
                default:
                    // Unrecognized tags go to parseUnknownField, and a false return stops parsing
                    // with the fields read so far.
                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
