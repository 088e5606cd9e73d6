/*
 * Collects a routed message's fields into one mutable Message held in result and hands it out on
 * build: uid, to, from, replyFor and parentId strings, bytes content, a long date, a repeated via
 * list, an int expire, a message type and a broadcast flag. Setters write the message's
 * package-private fields and presence flags directly; mergeFrom copies only the fields the other
 * message has set and appends its via entries; the stream variant decodes wire tags into those
 * same setters. buildPartial makes via read-only and sets result to null, so each builder yields
 * one message.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.AbstractMessageLiteBuilder;
import com.oppo.tunnel.ByteString;
import com.oppo.tunnel.CodedInputStream;
import com.oppo.tunnel.ExtensionRegistryLite;
import com.oppo.tunnel.GeneratedMessageLite;
import com.oppo.tunnel.InvalidProtocolBufferException;

/**
 * Protobuf type {@code MessageRouting.Message}
 */
public final class MessageRouting$Message$Builder extends AbstractMessageLiteBuilder {
    // Construct using MessageRouting.Message.newBuilder()
    private MessageRouting$Message result;

    /**
     * Private, so builders come only from create, which installs a fresh result.
     */
    private MessageRouting$Message$Builder() {
    }

    /**
     * Parse paths go through here, so a message failing isInitialized surfaces as
     * InvalidProtocolBufferException.
     */
    final MessageRouting$Message buildParsed()
            throws InvalidProtocolBufferException {
        if (!isInitialized()) {
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    static MessageRouting$Message$Builder create() {
        MessageRouting$Message$Builder builder = new MessageRouting$Message$Builder();
        builder.result = new MessageRouting$Message();
        return builder;
    }

    @Override
    protected MessageRouting$Message internalGetResult() {
        return result;
    }

    @Override
    public MessageRouting$Message$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new MessageRouting$Message();
        return this;
    }

    @Override
    public MessageRouting$Message$Builder clone() {
        return create().mergeFrom(result);
    }

    @Override
    public MessageRouting$Message getDefaultInstanceForType() {
        return MessageRouting$Message.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    @Override
    public MessageRouting$Message build() {
        // The null check routes a second build to buildPartial's IllegalStateException instead of
        // a NullPointerException.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    @Override
    public MessageRouting$Message buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // The comparison is by reference: the shared empty list stays as it is, and any other
        // list, even an empty ArrayList, is wrapped so the built message's via cannot be changed
        // through list methods.
        if (result.via_ != java.util.Collections.EMPTY_LIST) {
            result.via_ =
                    java.util.Collections.unmodifiableList(result.via_);
        }
        MessageRouting$Message returnMe = result;
        // Dropping the reference stops later setter calls from reaching the returned message.
        result = null;
        return returnMe;
    }

    public MessageRouting$Message$Builder mergeFrom(MessageRouting$Message other) {
        // Skipped by reference identity with the shared default instance.
        if (other == MessageRouting$Message.getDefaultInstance())
            return this;
        if (other.hasUid()) {
            setUid(other.getUid());
        }
        if (other.hasTo()) {
            setTo(other.getTo());
        }
        if (other.hasFrom()) {
            setFrom(other.getFrom());
        }
        if (other.hasContent()) {
            setContent(other.getContent());
        }
        if (other.hasDate()) {
            setDate(other.getDate());
        }
        if (other.hasReplyFor()) {
            setReplyFor(other.getReplyFor());
        }
        // Via entries are appended, not replaced: merging [a, b] into a builder holding [c] gives
        // [c, a, b]. An empty current list is swapped for a new ArrayList first, since it may be
        // the immutable empty list.
        if (!other.via_.isEmpty()) {
            if (result.via_.isEmpty()) {
                result.via_ = new java.util.ArrayList<String>();
            }
            result.via_.addAll(other.via_);
        }
        if (other.hasExpire()) {
            setExpire(other.getExpire());
        }
        if (other.hasMessageType()) {
            setMessageType(other.getMessageType());
        }
        if (other.hasParentId()) {
            setParentId(other.getParentId());
        }
        if (other.hasBroadcast()) {
            setBroadcast(other.getBroadcast());
        }
        return this;
    }

    @Override
    public AbstractMessageLiteBuilder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((MessageRouting$Message) other);
    }

    @Override
    public MessageRouting$Message$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
                    {
        // Reads tags until readTag returns 0 at the end of input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                // Unrecognised tags go to parseUnknownField; a false result ends parsing and
                // returns the builder as filled so far.
                if (!parseUnknownField(input, extensionRegistry, tag)) {
                    return this;
                }
                break;
            }
            // Each tag is field number times 8 plus wire type: 10 is field 1 with type 2
            // (length-delimited), 40 is field 5 with type 0 (varint), 88 is field 11 with type 0.
            case 10: {
                setUid(input.readString());
                break;
            }
            case 18: {
                setTo(input.readString());
                break;
            }
            case 26: {
                setFrom(input.readString());
                break;
            }
            case 34: {
                // Content is read as raw bytes, not decoded as a string.
                setContent(input.readBytes());
                break;
            }
            case 40: {
                setDate(input.readInt64());
                break;
            }
            case 50: {
                setReplyFor(input.readString());
                break;
            }
            case 58: {
                // Each tag-58 occurrence appends one entry, so repeated entries build up in input
                // order.
                addVia(input.readString());
                break;
            }
            case 64: {
                setExpire(input.readInt32());
                break;
            }
            case 72: {
                // When valueOf yields null for the read number, the number is consumed but
                // messageType is left as it was.
                MessageRouting$MessageType value = MessageRouting$MessageType.valueOf(input.readEnum());
                if (value != null) {
                    setMessageType(value);
                }
                break;
            }
            case 82: {
                setParentId(input.readString());
                break;
            }
            case 88: {
                setBroadcast(input.readBool());
                break;
            }
            }
        }
                    }


    // string uid = 1;
    // 消息ID
    public boolean hasUid() {
        return result.hasUid();
    }

    public String getUid() {
        return result.getUid();
    }

    public MessageRouting$Message$Builder setUid(String value) {
        // Null is rejected at once; to unset the field, use clearUid.
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasUid = true;
        result.uid_ = value;
        return this;
    }

    public MessageRouting$Message$Builder clearUid() {
        result.hasUid = false;
        // Resets to the default instance's uid instead of null, so getUid still returns a string.
        result.uid_ = MessageRouting$Message.getDefaultInstance().getUid();
        return this;
    }

    // string to = 2;
    public boolean hasTo() {
        return result.hasTo();
    }

    public String getTo() {
        return result.getTo();
    }

    public MessageRouting$Message$Builder setTo(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasTo = true;
        result.to_ = value;
        return this;
    }

    public MessageRouting$Message$Builder clearTo() {
        result.hasTo = false;
        result.to_ = MessageRouting$Message.getDefaultInstance().getTo();
        return this;
    }

    // string from = 3;
    public boolean hasFrom() {
        return result.hasFrom();
    }

    public String getFrom() {
        return result.getFrom();
    }

    public MessageRouting$Message$Builder setFrom(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasFrom = true;
        result.from_ = value;
        return this;
    }

    public MessageRouting$Message$Builder clearFrom() {
        result.hasFrom = false;
        result.from_ = MessageRouting$Message.getDefaultInstance().getFrom();
        return this;
    }

    // bytes content = 4;
    public boolean hasContent() {
        return result.hasContent();
    }

    public ByteString getContent() {
        return result.getContent();
    }

    public MessageRouting$Message$Builder setContent(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasContent = true;
        result.content_ = value;
        return this;
    }

    public MessageRouting$Message$Builder clearContent() {
        result.hasContent = false;
        result.content_ = MessageRouting$Message.getDefaultInstance().getContent();
        return this;
    }

    // int64 date = 5;
    public boolean hasDate() {
        return result.hasDate();
    }

    public long getDate() {
        return result.getDate();
    }

    public MessageRouting$Message$Builder setDate(long value) {
        result.hasDate = true;
        result.date_ = value;
        return this;
    }

    public MessageRouting$Message$Builder clearDate() {
        result.hasDate = false;
        result.date_ = 0L;
        return this;
    }

    // string replyFor = 6;
    public boolean hasReplyFor() {
        return result.hasReplyFor();
    }

    public String getReplyFor() {
        return result.getReplyFor();
    }

    public MessageRouting$Message$Builder setReplyFor(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasReplyFor = true;
        result.replyFor_ = value;
        return this;
    }

    public MessageRouting$Message$Builder clearReplyFor() {
        result.hasReplyFor = false;
        result.replyFor_ = MessageRouting$Message.getDefaultInstance().getReplyFor();
        return this;
    }

    // repeated string via = 7;
    public java.util.List getViaList() {
        // Read-only view of the builder's current list; changes have to go through setVia, addVia,
        // addAllVia or clearVia.
        return java.util.Collections.unmodifiableList(result.via_);
    }

    public int getViaCount() {
        return result.getViaCount();
    }

    public String getVia(int index) {
        return result.getVia(index);
    }

    /**
     * Replaces an existing position only; it does not grow the list, so the index must already
     * exist.
     */
    public MessageRouting$Message$Builder setVia(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.via_.set(index, value);
        return this;
    }

    public MessageRouting$Message$Builder addVia(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The list may be the immutable empty list set by clearVia, so a fresh ArrayList goes in
        // before the first add.
        if (result.via_.isEmpty()) {
            result.via_ = new java.util.ArrayList<String>();
        }
        result.via_.add(value);
        return this;
    }

    public MessageRouting$Message$Builder addAllVia(Iterable values) {
        if (result.via_.isEmpty()) {
            result.via_ = new java.util.ArrayList<String>();
        }
        // The inherited addAll appends the given values onto the mutable via_ prepared just above.
        addAll(values, result.via_);
        return this;
    }

    public MessageRouting$Message$Builder clearVia() {
        // Shares the immutable empty list; the next addVia, addAllVia or merge swaps in a new
        // ArrayList.
        result.via_ = java.util.Collections.emptyList();
        return this;
    }

    // int32 expire = 8;
    // 过期时长
    public boolean hasExpire() {
        return result.hasExpire();
    }

    public int getExpire() {
        return result.getExpire();
    }

    public MessageRouting$Message$Builder setExpire(int value) {
        result.hasExpire = true;
        result.expire_ = value;
        return this;
    }

    public MessageRouting$Message$Builder clearExpire() {
        result.hasExpire = false;
        result.expire_ = 0;
        return this;
    }

    // .MessageRouting.MessageType message_type = 9;
    public boolean hasMessageType() {
        return result.hasMessageType();
    }

    public MessageRouting$MessageType getMessageType() {
        return result.getMessageType();
    }

    public MessageRouting$Message$Builder setMessageType(MessageRouting$MessageType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasMessageType = true;
        result.messageType_ = value;
        return this;
    }

    public MessageRouting$Message$Builder clearMessageType() {
        result.hasMessageType = false;
        // Resets to the BINARY constant rather than reading the default instance.
        result.messageType_ = MessageRouting$MessageType.BINARY;
        return this;
    }

    // string parent_id = 10;
    // 父消息ID
    public boolean hasParentId() {
        return result.hasParentId();
    }

    public String getParentId() {
        return result.getParentId();
    }

    public MessageRouting$Message$Builder setParentId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasParentId = true;
        result.parentId_ = value;
        return this;
    }

    public MessageRouting$Message$Builder clearParentId() {
        result.hasParentId = false;
        result.parentId_ = MessageRouting$Message.getDefaultInstance().getParentId();
        return this;
    }

    // bool broadcast = 11;
    // 是否为广播消息
    public boolean hasBroadcast() {
        return result.hasBroadcast();
    }

    public boolean getBroadcast() {
        return result.getBroadcast();
    }

    public MessageRouting$Message$Builder setBroadcast(boolean value) {
        result.hasBroadcast = true;
        result.broadcast_ = value;
        return this;
    }

    public MessageRouting$Message$Builder clearBroadcast() {
        result.hasBroadcast = false;
        result.broadcast_ = false;
        return this;
    }
}
