package com.oppo.tunnel;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Reads protocol buffer fields; the wire decoding is protobuf's. The builders
 * declare no exception, so malformed input is thrown unchecked.
 */
public final class CodedInputStream {

	private final com.google.protobuf.CodedInputStream input;

	private CodedInputStream(com.google.protobuf.CodedInputStream input) {
		this.input = input;
	}

	public static CodedInputStream newInstance(byte[] buf) {
		return new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(buf));
	}

	public static CodedInputStream newInstance(InputStream input) {
		return new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(input));
	}

	/** Returns 0 at the end of input. */
	public int readTag() {
		try {
			return input.readTag();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int readInt32() {
		try {
			return input.readInt32();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public long readInt64() {
		try {
			return input.readInt64();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean readBool() {
		try {
			return input.readBool();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int readEnum() {
		try {
			return input.readEnum();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String readString() {
		try {
			return input.readString();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ByteString readBytes() {
		try {
			return new ByteString(input.readBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Skips the field of the given tag; false when the tag ends a group. */
	public boolean skipField(int tag) {
		try {
			return input.skipField(tag);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
