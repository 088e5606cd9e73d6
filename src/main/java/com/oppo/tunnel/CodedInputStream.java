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

	private interface Reader<T> {
		T read() throws IOException;
	}

	private static <T> T unchecked(Reader<T> reader) {
		try {
			return reader.read();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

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
		return unchecked(input::readTag);
	}

	public int readInt32() {
		return unchecked(input::readInt32);
	}

	public long readInt64() {
		return unchecked(input::readInt64);
	}

	public boolean readBool() {
		return unchecked(input::readBool);
	}

	public int readEnum() {
		return unchecked(input::readEnum);
	}

	public String readString() {
		return unchecked(input::readString);
	}

	public ByteString readBytes() {
		return new ByteString(unchecked(input::readBytes));
	}

	/** Skips the field of the given tag; false when the tag ends a group. */
	public boolean skipField(int tag) {
		return unchecked(() -> input.skipField(tag));
	}
}
