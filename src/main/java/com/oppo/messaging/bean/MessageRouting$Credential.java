/*
 * Holds one credential as an id, which isInitialized requires, and an optional secureKey, each
 * with a present flag. Only the builder fills instances, writing the package-private fields
 * directly. Every parseFrom overload chains newBuilder, a merge from the source and buildParsed,
 * so input missing id is rejected. writeTo emits present fields in field-number order, and
 * getSerializedSize caches its total. The shared default instance is the reset value for the clear
 * methods and the no-op case in mergeFrom.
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

public final class MessageRouting$Credential extends GeneratedMessageLite
{
	public static final int ID_FIELD_NUMBER = 1;
	public static final int SECURE_KEY_FIELD_NUMBER = 2;
	/**
	 * Created with the constructor that skips initFields; the static block calls initFields on it
	 * after MessageRouting loads.
	 */
	private static final MessageRouting$Credential defaultInstance = new MessageRouting$Credential(true);
	boolean hasId;
	String id_;
	boolean hasSecureKey;
	String secureKey_;
	/**
	 * A value of -1 means not computed; nothing resets it, so it keeps the size from the first
	 * getSerializedSize call.
	 */
	private int memoizedSerializedSize;

	MessageRouting$Credential()
	{
		this.id_ = "";
		this.secureKey_ = "";
		this.memoizedSerializedSize = -1;
		initFields();
	}

	private MessageRouting$Credential(boolean noInit)
	{

		this.id_ = "";
		this.secureKey_ = "";
		this.memoizedSerializedSize = -1;
	}

	public static MessageRouting$Credential getDefaultInstance()
	{
		return defaultInstance;
	}

	public MessageRouting$Credential getDefaultInstanceForType()
	{
		return defaultInstance;
	}

	public boolean hasId()
	{
		return this.hasId;
	}

	public String getId()
	{
		return this.id_;
	}

	public boolean hasSecureKey()
	{
		return this.hasSecureKey;
	}

	public String getSecureKey()
	{
		return this.secureKey_;
	}

	private void initFields()
	{
	}

	public final boolean isInitialized()
	{
		// secureKey is not checked, so a credential with only id is complete.
		if (!this.hasId)
			return false;
		return true;
	}

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException
  {
    // The result is discarded; the call fills the size cache before writing.
    getSerializedSize();
    // Presence, not value, decides output, so an id set to its default is still written.
    if (hasId())
    {
      String id = getId();
      output.writeString(1, id);
    }
    if (hasSecureKey())
    {
      String secureKey = getSecureKey();
      output.writeString(2, secureKey);
    }
  }

  @Override
  public int getSerializedSize()
  {
    int notComputed = -1;
    int size = this.memoizedSerializedSize;
    if (size != notComputed)
      return size;
    size = 0;
    int value;
    // Each present field adds tag, length and bytes; id "ab" alone gives 1 + 1 + 2 = 4.
    if (hasId())
    {
      value = 1;
      String id = getId();
      value = CodedOutputStream.computeStringSize(value, id);
      size += value;
    }
    if (hasSecureKey())
    {
      value = 2;
      String secureKey = getSecureKey();
      value = CodedOutputStream.computeStringSize(value, secureKey);
      size += value;
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  public static MessageRouting$Credential parseFrom(ByteString data)
      throws InvalidProtocolBufferException
  {
    // The cast is needed because the inherited mergeFrom overloads return the base builder type,
    // which has no buildParsed.
    return ((MessageRouting$Credential$Builder) newBuilder().mergeFrom(data)).buildParsed();
  }

  public static MessageRouting$Credential parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return ((MessageRouting$Credential$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static MessageRouting$Credential parseFrom(byte[] data)
      throws InvalidProtocolBufferException
  {
    return ((MessageRouting$Credential$Builder) newBuilder().mergeFrom(data)).buildParsed();
  }

  public static MessageRouting$Credential parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return ((MessageRouting$Credential$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static MessageRouting$Credential parseFrom(InputStream input)
      throws InvalidProtocolBufferException
  {
    return ((MessageRouting$Credential$Builder) newBuilder().mergeFrom(input)).buildParsed();
  }

  public static MessageRouting$Credential parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return ((MessageRouting$Credential$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }

  public static MessageRouting$Credential parseDelimitedFrom(InputStream input)
      throws IOException
  {
    MessageRouting$Credential$Builder builder = newBuilder();
    boolean merged = builder.mergeDelimitedFrom(input);
    // A false result from mergeDelimitedFrom yields null instead of a message, so callers must
    // test for null.
    if (merged)
      return builder.buildParsed();
    return null;
  }

  public static MessageRouting$Credential parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    MessageRouting$Credential$Builder builder = newBuilder();
    boolean merged = builder.mergeDelimitedFrom(input, extensionRegistry);
    if (merged)
      return builder.buildParsed();
    return null;
  }

  public static MessageRouting$Credential parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException
  {
    return ((MessageRouting$Credential$Builder) newBuilder().mergeFrom(input)).buildParsed();
  }

  public static MessageRouting$Credential parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    // No cast, since the builder declares this overload with its own return type.
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static MessageRouting$Credential$Builder newBuilder()
  {
    return MessageRouting$Credential$Builder.create();
  }

  @Override
  public MessageRouting$Credential$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static MessageRouting$Credential$Builder newBuilder(MessageRouting$Credential prototype)
  {
    MessageRouting$Credential$Builder builder = newBuilder();
    // The new builder owns a fresh message, so edits never reach the prototype; only present
    // fields are copied.
    return builder.mergeFrom(prototype);
  }

  public MessageRouting$Credential$Builder toBuilder()
  {
    return newBuilder(this);
  }

  static
  {
    // The empty call makes the JVM load MessageRouting before initFields runs on the default
    // instance, whose flags stay false.
    MessageRouting.internalForceInit();
    defaultInstance.initFields();
  }
}
