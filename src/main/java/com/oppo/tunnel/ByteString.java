package com.oppo.tunnel;

/**
 * Immutable bytes of a bytes field, kept in protobuf's own ByteString.
 */
public final class ByteString {

	public static final ByteString EMPTY = new ByteString(com.google.protobuf.ByteString.EMPTY);

	final com.google.protobuf.ByteString bytes;

	ByteString(com.google.protobuf.ByteString bytes) {
		this.bytes = bytes;
	}

	public static ByteString copyFrom(byte[] bytes) {
		return new ByteString(com.google.protobuf.ByteString.copyFrom(bytes));
	}

	public byte[] toByteArray() {
		return bytes.toByteArray();
	}
}
