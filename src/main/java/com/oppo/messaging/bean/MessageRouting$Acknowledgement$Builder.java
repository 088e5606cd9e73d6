/*
 * Assembles an acknowledgement by writing values straight into one private message object, then
 * hands that object to the caller. Values come from the setters, from mergeFrom of another
 * message, which copies only fields flagged present, or from mergeFrom of a coded stream, which
 * maps each tag to a setter. build and buildParsed require uid and isAppAck, then call
 * buildPartial, which nulls the builder's reference, so each builder yields one message.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.AbstractMessageLiteBuilder;
import com.oppo.tunnel.CodedInputStream;
import com.oppo.tunnel.ExtensionRegistryLite;
import com.oppo.tunnel.GeneratedMessageLite;
import com.oppo.tunnel.InvalidProtocolBufferException;

public final class MessageRouting$Acknowledgement$Builder
  extends AbstractMessageLiteBuilder
{
  /**
   * The message under construction; null after buildPartial, and every getter and setter here
   * dereferences it.
   */
  private MessageRouting$Acknowledgement result;

  private MessageRouting$Acknowledgement$Builder()
  {
  }

  static MessageRouting$Acknowledgement$Builder create()
  {
    MessageRouting$Acknowledgement$Builder builder = new MessageRouting$Acknowledgement$Builder();
    MessageRouting$Acknowledgement acknowledgement = new MessageRouting$Acknowledgement();
    builder.result = acknowledgement;
    return builder;
  }

  @Override
  protected MessageRouting$Acknowledgement internalGetResult()
  {
    return this.result;
  }

  public MessageRouting$Acknowledgement$Builder clear()
  {
    if (this.result == null)
      throw new IllegalStateException("Cannot call clear() after build().");
    MessageRouting$Acknowledgement acknowledgement = new MessageRouting$Acknowledgement();
    this.result = acknowledgement;
    return this;
  }

  @Override
  public MessageRouting$Acknowledgement$Builder clone()
  {
    // The copy owns a fresh message, so later edits to either builder stay separate; only present
    // fields carry over.
    MessageRouting$Acknowledgement$Builder builder = create();
    return builder.mergeFrom(this.result);
  }

  @Override
  public MessageRouting$Acknowledgement getDefaultInstanceForType()
  {
    return MessageRouting$Acknowledgement.getDefaultInstance();
  }

  public boolean isInitialized()
  {
    return this.result.isInitialized();
  }

  @Override
  public MessageRouting$Acknowledgement build()
  {
    // With a null result the check is skipped, so buildPartial raises its already-built
    // IllegalStateException instead of isInitialized failing on null.
    if ((this.result != null) && (!isInitialized()))
      throw newUninitializedMessageException(this.result);
    return buildPartial();
  }

  final MessageRouting$Acknowledgement buildParsed()
    throws InvalidProtocolBufferException
  {
    // Used after parsing, so a missing uid or isAppAck surfaces as InvalidProtocolBufferException.
    if (!isInitialized())
      throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
    return buildPartial();
  }

  public MessageRouting$Acknowledgement buildPartial()
  {
    if (this.result == null)
      throw new IllegalStateException("build() has already been called on this Builder.");
    MessageRouting$Acknowledgement built = this.result;
    // Dropping the reference gives the message to the caller, so no later setter on this builder
    // can change it.
    this.result = null;
    return built;
  }

  public MessageRouting$Acknowledgement$Builder mergeFrom(MessageRouting$Acknowledgement other)
  {
    MessageRouting$Acknowledgement defaultInstance = MessageRouting$Acknowledgement.getDefaultInstance();
    // An identity check: the default instance has no present flags, so merging it would copy
    // nothing.
    if (other == defaultInstance)
      return this;
    // Only present fields overwrite; a builder holding uid "a" and cid "x", merged with a message
    // having only cid "y", ends with uid "a" and cid "y".
    if (other.hasUid())
    {
      String uid = other.getUid();
      setUid(uid);
    }
    if (other.hasIsAppAck())
    {
      boolean isAppAck = other.getIsAppAck();
      setIsAppAck(isAppAck);
    }
    if (other.hasCid())
    {
      String cid = other.getCid();
      setCid(cid);
    }
    return this;
  }

  @Override
  public AbstractMessageLiteBuilder mergeFrom(GeneratedMessageLite message)
  {
    return mergeFrom((MessageRouting$Acknowledgement) message);
  }

  @Override
  public MessageRouting$Acknowledgement$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    while (true)
    {
      // A tag is the field number shifted left three bits, ORed with the wire type: 10 is field 1
      // length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited.
      int tag = input.readTag();
      switch (tag)
      {
      // Unlisted tags go to parseUnknownField; if it returns false, parsing stops and fields
      // already read stay set.
      default:
        boolean handled = parseUnknownField(input, extensionRegistry, tag);
        if (!handled)
          return this;
        break;
      case 0:
        return this;
      case 10:
        String uid = input.readString();
        setUid(uid);
        break;
      case 16:
        boolean isAppAck = input.readBool();
        setIsAppAck(isAppAck);
        break;
      // No break is needed in the last case; leaving the switch loops back for the next tag.
      case 26:
        String cid = input.readString();
        setCid(cid);
      }
    }
  }

  public boolean hasUid()
  {
    return this.result.hasUid();
  }

  public String getUid()
  {
    return this.result.getUid();
  }

  public MessageRouting$Acknowledgement$Builder setUid(String value)
  {
    if (value == null)
      throw new NullPointerException();
    // The flag must be set with the value, or isInitialized, mergeFrom and writeTo treat uid as
    // absent.
    this.result.hasUid = true;
    this.result.uid_ = value;
    return this;
  }

  public MessageRouting$Acknowledgement$Builder clearUid()
  {
    // After clearing, build fails isInitialized until uid is set again.
    this.result.hasUid = false;
    MessageRouting$Acknowledgement current = this.result;
    String defaultUid = MessageRouting$Acknowledgement.getDefaultInstance().getUid();
    current.uid_ = defaultUid;
    return this;
  }

  public boolean hasIsAppAck()
  {
    return this.result.hasIsAppAck();
  }

  public boolean getIsAppAck()
  {
    return this.result.getIsAppAck();
  }

  public MessageRouting$Acknowledgement$Builder setIsAppAck(boolean value)
  {
    this.result.hasIsAppAck = true;
    this.result.isAppAck_ = value;
    return this;
  }

  public MessageRouting$Acknowledgement$Builder clearIsAppAck()
  {
    this.result.hasIsAppAck = false;
    this.result.isAppAck_ = false;
    return this;
  }

  public boolean hasCid()
  {
    return this.result.hasCid();
  }

  public String getCid()
  {
    return this.result.getCid();
  }

  public MessageRouting$Acknowledgement$Builder setCid(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.result.hasCid = true;
    this.result.cid_ = value;
    return this;
  }

  public MessageRouting$Acknowledgement$Builder clearCid()
  {
    // cid is optional, so clearing it keeps the message buildable and writeTo omits field 3.
    this.result.hasCid = false;
    MessageRouting$Acknowledgement current = this.result;
    String defaultCid = MessageRouting$Acknowledgement.getDefaultInstance().getCid();
    current.cid_ = defaultCid;
    return this;
  }
}
