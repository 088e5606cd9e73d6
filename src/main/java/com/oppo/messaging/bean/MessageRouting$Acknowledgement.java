/*
 * Holds one acknowledgement as three fields, each with a present flag: uid and isAppAck, which
 * isInitialized requires, and an optional cid. Only the builder fills instances, writing the
 * package-private fields directly. Every parseFrom overload runs newBuilder, a merge from the
 * source, then buildParsed, so parsed input lacking a required field is rejected. writeTo emits
 * present fields in field-number order, and getSerializedSize caches its total. A shared default
 * instance is the reset value for the clear methods and the no-op case in mergeFrom.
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

public final class MessageRouting$Acknowledgement
  extends GeneratedMessageLite
{
	public static final int UID_FIELD_NUMBER = 1;
	public static final int ISAPPACK_FIELD_NUMBER = 2;
	public static final int CID_FIELD_NUMBER = 3;
	private static final MessageRouting$Acknowledgement defaultInstance;
	boolean hasUid;
	String uid_;
	boolean hasIsAppAck;
	boolean isAppAck_;
	boolean hasCid;
	String cid_;
	/**
	 * A value of -1 means not computed; nothing here resets it, so it keeps the size from the
	 * first getSerializedSize call.
	 */
	private int memoizedSerializedSize;

	MessageRouting$Acknowledgement()
	{
		this.uid_ = "";
		this.isAppAck_ = false;
		this.cid_ = "";
		this.memoizedSerializedSize = -1;
		initFields();
	}

	/**
	 * Called only from the static block, which runs initFields itself after creating the default
	 * instance.
	 */
	private MessageRouting$Acknowledgement(boolean noInit)
	{
		this.uid_ = "";
		this.isAppAck_ = false;
		this.cid_ = "";
		this.memoizedSerializedSize = -1;
	}

	public static MessageRouting$Acknowledgement getDefaultInstance()
	{
		return defaultInstance;
	}

	public MessageRouting$Acknowledgement getDefaultInstanceForType()
	{
		return defaultInstance;
	}

	public boolean hasUid()
	{
		return this.hasUid;
	}

	public String getUid()
	{
		return this.uid_;
	}

	public boolean hasIsAppAck()
	{
		return this.hasIsAppAck;
	}

	public boolean getIsAppAck()
	{
		return this.isAppAck_;
	}

	public boolean hasCid()
	{
		return this.hasCid;
	}

	public String getCid()
	{
		return this.cid_;
	}

	private void initFields()
	{
	}

	/**
	 * cid is not checked, so a message with just uid and isAppAck is complete.
	 */
	public final boolean isInitialized()
	{
		if (!this.hasUid)
			return false;
		if (!this.hasIsAppAck)
			return false;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output)
		throws IOException
	{
		// The result is discarded; the call fills the size cache before any field is written.
		getSerializedSize();
		// Presence, not value, decides output: a field set to its default is still written, a
		// cleared field is not.
		if (hasUid())
		{
			String uid = getUid();
			output.writeString(1, uid);
		}
		if (hasIsAppAck())
		{
			boolean isAppAck = getIsAppAck();
			output.writeBool(2, isAppAck);
		}
		if (hasCid())
		{
			String cid = getCid();
			output.writeString(3, cid);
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
		// Each present field adds its tag plus encoding; uid "abc" costs 1 tag + 1 length + 3
		// bytes = 5, isAppAck true costs 1 + 1 = 2, total 7.
		if (hasUid())
		{
			value = 1;
			String uid = getUid();
			value = CodedOutputStream.computeStringSize(value, uid);
			size += value;
		}
		if (hasIsAppAck())
		{
			value = 2;
			boolean isAppAck = getIsAppAck();
			value = CodedOutputStream.computeBoolSize(value, isAppAck);
			size += value;
		}
		if (hasCid())
		{
			value = 3;
			String cid = getCid();
			value = CodedOutputStream.computeStringSize(value, cid);
			size += value;
		}
		this.memoizedSerializedSize = size;
		return size;
	}

	public static MessageRouting$Acknowledgement parseFrom(ByteString data)
		throws InvalidProtocolBufferException
	{
		// The cast is needed because the inherited mergeFrom overloads return the base builder
		// type, which has no buildParsed.
		return ((MessageRouting$Acknowledgement$Builder) newBuilder().mergeFrom(data)).buildParsed();
	}

	public static MessageRouting$Acknowledgement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		return ((MessageRouting$Acknowledgement$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
	}

	public static MessageRouting$Acknowledgement parseFrom(byte[] data)
		throws InvalidProtocolBufferException
	{
		return ((MessageRouting$Acknowledgement$Builder) newBuilder().mergeFrom(data)).buildParsed();
	}

	public static MessageRouting$Acknowledgement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		return ((MessageRouting$Acknowledgement$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
	}

	public static MessageRouting$Acknowledgement parseFrom(InputStream input)
		throws InvalidProtocolBufferException
	{
		return ((MessageRouting$Acknowledgement$Builder) newBuilder().mergeFrom(input)).buildParsed();
	}

	public static MessageRouting$Acknowledgement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		return ((MessageRouting$Acknowledgement$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
	}

	public static MessageRouting$Acknowledgement parseDelimitedFrom(InputStream input)
		throws IOException
	{
		MessageRouting$Acknowledgement$Builder builder = newBuilder();
		boolean merged = builder.mergeDelimitedFrom(input);
		// A false result from mergeDelimitedFrom yields null rather than a message, so callers
		// must test for null.
		if (merged)
			return builder.buildParsed();
		return null;
	}

	public static MessageRouting$Acknowledgement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
		throws IOException
	{
		MessageRouting$Acknowledgement$Builder builder = newBuilder();
		boolean merged = builder.mergeDelimitedFrom(input, extensionRegistry);
		if (merged)
			return builder.buildParsed();
		return null;
	}

	public static MessageRouting$Acknowledgement parseFrom(CodedInputStream input)
		throws InvalidProtocolBufferException
	{
		return ((MessageRouting$Acknowledgement$Builder) newBuilder().mergeFrom(input)).buildParsed();
	}

	public static MessageRouting$Acknowledgement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		// No cast here, since the builder declares this mergeFrom overload with its own return
		// type.
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static MessageRouting$Acknowledgement$Builder newBuilder()
	{
		return MessageRouting$Acknowledgement$Builder.create();
	}

	@Override
	public MessageRouting$Acknowledgement$Builder newBuilderForType()
	{
		return newBuilder();
	}

	public static MessageRouting$Acknowledgement$Builder newBuilder(MessageRouting$Acknowledgement prototype)
	{
		MessageRouting$Acknowledgement$Builder builder = newBuilder();
		// The new builder owns a fresh message, so edits never reach the prototype; only present
		// fields are copied.
		return builder.mergeFrom(prototype);
	}

	public MessageRouting$Acknowledgement$Builder toBuilder()
	{
		return newBuilder(this);
	}

	static
	{
		// The default instance is created first; the empty internalForceInit call then makes the
		// JVM load MessageRouting before initFields runs, and all flags stay false.
		MessageRouting$Acknowledgement acknowledgement = new MessageRouting$Acknowledgement(true);
		defaultInstance = acknowledgement;
		MessageRouting.internalForceInit();
		defaultInstance.initFields();
	}
}
