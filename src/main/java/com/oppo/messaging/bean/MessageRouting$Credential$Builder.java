/*
 * Assembles a credential by writing into one private message object, then hands it to the caller.
 * Values arrive through setters, through mergeFrom of another credential, which copies present
 * fields only, or through mergeFrom of a coded stream, which maps tags to setters. build and
 * buildParsed require id before buildPartial gives up the object and nulls the reference, so a
 * builder serves one message.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.AbstractMessageLiteBuilder;
import com.oppo.tunnel.CodedInputStream;
import com.oppo.tunnel.ExtensionRegistryLite;
import com.oppo.tunnel.GeneratedMessageLite;
import com.oppo.tunnel.InvalidProtocolBufferException;

public final class MessageRouting$Credential$Builder
  extends AbstractMessageLiteBuilder
{
  /**
   * Null after buildPartial; every getter and setter dereferences it.
   */
  private MessageRouting$Credential result;

  private MessageRouting$Credential$Builder()
  {
  }

  static MessageRouting$Credential$Builder create()
  {
    MessageRouting$Credential$Builder builder = new MessageRouting$Credential$Builder();
    MessageRouting$Credential credential = new MessageRouting$Credential();
    builder.result = credential;
    return builder;
  }

  @Override
  protected MessageRouting$Credential internalGetResult()
  {
    return this.result;
  }

  public MessageRouting$Credential$Builder clear()
  {
    if (this.result == null)
      throw new IllegalStateException("Cannot call clear() after build().");
    MessageRouting$Credential credential = new MessageRouting$Credential();
    this.result = credential;
    return this;
  }

  @Override
  public MessageRouting$Credential$Builder clone()
  {
    // The clone owns a fresh message, so later changes to either builder stay separate.
    MessageRouting$Credential$Builder builder = create();
    return builder.mergeFrom(this.result);
  }

  @Override
  public MessageRouting$Credential getDefaultInstanceForType()
  {
    return MessageRouting$Credential.getDefaultInstance();
  }

  public boolean isInitialized()
  {
    return this.result.isInitialized();
  }

  @Override
  public MessageRouting$Credential build()
  {
    // Skipping the check on null lets buildPartial report the already-built IllegalStateException.
    if ((this.result != null) && (!isInitialized()))
      throw newUninitializedMessageException(this.result);
    return buildPartial();
  }

  final MessageRouting$Credential buildParsed()
    throws InvalidProtocolBufferException
  {
    // A missing id after parsing becomes an InvalidProtocolBufferException.
    if (!isInitialized())
      throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
    return buildPartial();
  }

  public MessageRouting$Credential buildPartial()
  {
    if (this.result == null)
      throw new IllegalStateException("build() has already been called on this Builder.");
    MessageRouting$Credential built = this.result;
    this.result = null;
    return built;
  }

  public MessageRouting$Credential$Builder mergeFrom(MessageRouting$Credential other)
  {
    MessageRouting$Credential defaultInstance = MessageRouting$Credential.getDefaultInstance();
    if (other == defaultInstance)
      return this;
    // Only present fields overwrite, so a builder's id survives a merge from a message that has
    // only secureKey.
    if (other.hasId())
    {
      String id = other.getId();
      setId(id);
    }
    if (other.hasSecureKey())
    {
      String secureKey = other.getSecureKey();
      setSecureKey(secureKey);
    }
    return this;
  }

  @Override
  public AbstractMessageLiteBuilder mergeFrom(GeneratedMessageLite message)
  {
    return mergeFrom((MessageRouting$Credential) message);
  }

  @Override
  public MessageRouting$Credential$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    while (true)
    {
      // A tag is the field number shifted left three bits, ORed with the wire type: 10 is field 1
      // and 18 is field 2, both length-delimited.
      int tag = input.readTag();
      switch (tag)
      {
      default:
        // Unlisted tags go to parseUnknownField; a false return stops parsing and keeps the fields
        // read so far.
        boolean handled = parseUnknownField(input, extensionRegistry, tag);
        if (!handled)
          return this;
        break;
      case 0:
        return this;
      case 10:
        String id = input.readString();
        setId(id);
        break;
      // Last case: with no break, control leaves the switch and loops back for the next tag.
      case 18:
        String secureKey = input.readString();
        setSecureKey(secureKey);
      }
    }
  }

  public boolean hasId()
  {
    return this.result.hasId();
  }

  public String getId()
  {
    return this.result.getId();
  }

  public MessageRouting$Credential$Builder setId(String value)
  {
    if (value == null)
      throw new NullPointerException();
    // The flag and the value change together so presence checks and writeTo see the field.
    this.result.hasId = true;
    this.result.id_ = value;
    return this;
  }

  public MessageRouting$Credential$Builder clearId()
  {
    // Clearing id makes build fail isInitialized until it is set again.
    this.result.hasId = false;
    MessageRouting$Credential current = this.result;
    String defaultId = MessageRouting$Credential.getDefaultInstance().getId();
    current.id_ = defaultId;
    return this;
  }

  public boolean hasSecureKey()
  {
    return this.result.hasSecureKey();
  }

  public String getSecureKey()
  {
    return this.result.getSecureKey();
  }

  public MessageRouting$Credential$Builder setSecureKey(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.result.hasSecureKey = true;
    this.result.secureKey_ = value;
    return this;
  }

  public MessageRouting$Credential$Builder clearSecureKey()
  {
    this.result.hasSecureKey = false;
    MessageRouting$Credential current = this.result;
    String defaultSecureKey = MessageRouting$Credential.getDefaultInstance().getSecureKey();
    current.secureKey_ = defaultSecureKey;
    return this;
  }
}
