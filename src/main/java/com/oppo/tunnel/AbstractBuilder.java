/*
 * Base for message builders. Each mergeFrom overload converts its input one step, from ByteString
 * to bytes and from bytes or a stream to a CodedInputStream, until it reaches the single abstract
 * mergeFrom that subclasses implement. Overloads without a registry pass the empty extension
 * registry. mergeDelimitedFrom adds length-prefixed framing, so one stream can carry several
 * messages in turn. The static helpers give subclasses an uninitialized-message exception and a
 * bulk add that rejects null elements.
 */
package com.oppo.tunnel;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

public abstract class AbstractBuilder implements MessageLiteBuilder {

	@Override
	public abstract AbstractBuilder clone();

	public abstract AbstractBuilder clear();

	public abstract MessageLite buildPartial();

	public abstract boolean isInitialized();

	public abstract AbstractBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

	public AbstractBuilder mergeFrom(CodedInputStream input) {
		return mergeFrom(input, ExtensionRegistryLite.getEmptyRegistry());
	}

	public AbstractBuilder mergeFrom(ByteString data) {
		return mergeFrom(data, ExtensionRegistryLite.getEmptyRegistry());
	}

	public AbstractBuilder mergeFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
		return mergeFrom(data.toByteArray(), extensionRegistry);
	}

	@Override
	public AbstractBuilder mergeFrom(byte[] data) {
		return mergeFrom(data, ExtensionRegistryLite.getEmptyRegistry());
	}

	public AbstractBuilder mergeFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
		return mergeFrom(CodedInputStream.newInstance(data), extensionRegistry);
	}

	public AbstractBuilder mergeFrom(InputStream input) {
		return mergeFrom(input, ExtensionRegistryLite.getEmptyRegistry());
	}

	public AbstractBuilder mergeFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
		return mergeFrom(CodedInputStream.newInstance(input), extensionRegistry);
	}

	public boolean mergeDelimitedFrom(InputStream input) throws IOException {
		return mergeDelimitedFrom(input, ExtensionRegistryLite.getEmptyRegistry());
	}

	/** Reads a varint length and then that many bytes as one message; false at end of stream. */
	public boolean mergeDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		// Reading the first byte on its own separates a clean end of stream, which returns false,
		// from a truncated message, which readFully below reports as an EOFException.
		int firstByte = input.read();
		if (firstByte == -1) {
			return false;
		}
		// The varint continues from firstByte. For example, the bytes 0xAC 0x02 give 0x2C + (0x02
		// << 7) = 300, so 300 message bytes follow.
		byte[] data = new byte[com.google.protobuf.CodedInputStream.readRawVarint32(firstByte, input)];
		new DataInputStream(input).readFully(data);
		mergeFrom(data, extensionRegistry);
		return true;
	}

	protected static UninitializedMessageException newUninitializedMessageException(MessageLite message) {
		return new UninitializedMessageException(message);
	}

	/**
	 * A null element throws NullPointerException, but only after the earlier elements have already
	 * been added to list.
	 */
	protected static void addAll(Iterable values, Collection list) {
		for (Object value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			list.add(value);
		}
	}
}
