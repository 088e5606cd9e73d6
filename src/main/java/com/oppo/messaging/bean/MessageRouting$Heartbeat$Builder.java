/*
 * Holds one mutable Heartbeat in result, which the setters write into directly. A builder comes
 * from create, gets lastDelay set, cleared or merged from another message or a coded stream, and
 * is then finished once by build or buildPartial. After that, result is null and the builder is
 * spent. The parseFrom methods finish through buildParsed, which reports an incomplete message as
 * an InvalidProtocolBufferException.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.CodedInputStream;
import com.oppo.tunnel.ExtensionRegistryLite;
import com.oppo.tunnel.GeneratedMessageLite;
import com.oppo.tunnel.AbstractMessageLiteBuilder;
import com.oppo.tunnel.InvalidProtocolBufferException;

public final class MessageRouting$Heartbeat$Builder extends AbstractMessageLiteBuilder {
    /**
     * The message being filled in; it is null once build or buildPartial has handed it out.
     */
    private MessageRouting$Heartbeat result;

    private MessageRouting$Heartbeat$Builder() {
    }

    final MessageRouting$Heartbeat buildParsed() throws InvalidProtocolBufferException {
        if (isInitialized()) {
            return buildPartial();
        }
        throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
    }

    static MessageRouting$Heartbeat$Builder create() {
        MessageRouting$Heartbeat$Builder builder = new MessageRouting$Heartbeat$Builder();
        // The private constructor leaves result null, so a usable builder has to come from create.
        builder.result = new MessageRouting$Heartbeat();
        return builder;
    }

    public MessageRouting$Heartbeat$Builder clear() {
        if (this.result == null) {
            throw new IllegalStateException("Cannot call clear() after build().");
        }
        this.result = new MessageRouting$Heartbeat();
        return this;
    }

    @Override
    public MessageRouting$Heartbeat$Builder clone() {
        // Copies by merging the current message into a fresh builder, so only fields whose has
        // flag is set carry over.
        return create().mergeFrom(this.result);
    }

    @Override
    public MessageRouting$Heartbeat getDefaultInstanceForType() {
        return MessageRouting$Heartbeat.getDefaultInstance();
    }

    @Override
    public MessageRouting$Heartbeat build() {
        // A null result still goes to buildPartial, which then raises the already-built
        // IllegalStateException instead of an uninitialized-message error.
        if (this.result == null || isInitialized()) {
            return buildPartial();
        }
        throw newUninitializedMessageException(this.result);
    }

    public MessageRouting$Heartbeat buildPartial() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        MessageRouting$Heartbeat returnMe = this.result;
        // Dropping the reference gives the message to the caller, so later edits through this
        // builder cannot alter it.
        this.result = null;
        return returnMe;
    }

    @Override
    protected MessageRouting$Heartbeat internalGetResult() {
        return this.result;
    }

    @Override
    public MessageRouting$Heartbeat$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Reads fields until tag 0 (end of input) or an unknown field that ends the message
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // This break leaves only the switch and reaches return this, while continue
                    // goes on to read the next tag.
                    break;
                // Tag 8 is field 1 with varint wire type, (1 << 3) | 0, which matches
                // LAST_DELAY_FIELD_NUMBER.
                case 8:
                    setLastDelay(input.readInt32());
                    continue;
                default:
                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public boolean hasLastDelay() {
        return this.result.hasLastDelay();
    }

    public int getLastDelay() {
        return this.result.getLastDelay();
    }

    public MessageRouting$Heartbeat$Builder setLastDelay(int value) {
        // Setting the flag together with the value makes a value of 0 still count as present when
        // it is written or merged.
        this.result.hasLastDelay = true;
        this.result.lastDelay_ = value;
        return this;
    }

    public MessageRouting$Heartbeat$Builder clearLastDelay() {
        this.result.hasLastDelay = false;
        this.result.lastDelay_ = 0;
        return this;
    }

    public boolean isInitialized() {
        return this.result.isInitialized();
    }

    public MessageRouting$Heartbeat$Builder mergeFrom(MessageRouting$Heartbeat other) {
        // Merging the default instance is skipped because it has nothing set; otherwise only a
        // present lastDelay overwrites this builder's value.
        if (other != MessageRouting$Heartbeat.getDefaultInstance() && other.hasLastDelay()) {
            setLastDelay(other.getLastDelay());
        }
        return this;
    }

    @Override
    public AbstractMessageLiteBuilder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((MessageRouting$Heartbeat) other);
    }
}
