/*
 * Wraps protobuf's array-backed CodedOutputStream. The static compute methods give each field's
 * encoded size including its tag, so a caller can size the array before writing. Every write goes
 * through intoArray, so overrunning the array surfaces as the project's OutOfSpaceException. Bytes
 * fields unwrap the project ByteString to the protobuf one it holds.
 */
package com.oppo.tunnel;

import java.io.IOException;

/**
 * Writes protocol buffer fields into a flat array; the wire encoding is protobuf's.
 */
public final class CodedOutputStream {

	private final com.google.protobuf.CodedOutputStream output;

	private interface Writer {
		void write() throws IOException;
	}

	/** Reports running out of the flat array as the project's OutOfSpaceException. */
	private static void intoArray(Writer writer) throws IOException {
		try {
			writer.write();
		} catch (com.google.protobuf.CodedOutputStream.OutOfSpaceException e) {
			throw new OutOfSpaceException();
		}
	}

	private CodedOutputStream(com.google.protobuf.CodedOutputStream output) {
		this.output = output;
	}

	/**
	 * Writing starts at the beginning of flatArray, and the array is never grown.
	 */
	public static CodedOutputStream newInstance(byte[] flatArray) {
		return new CodedOutputStream(com.google.protobuf.CodedOutputStream.newInstance(flatArray));
	}

	/**
	 * The size is the tag plus the length prefix plus the UTF-8 bytes. computeStringSizeNoTag
	 * below leaves out only the tag.
	 */
	public static int computeStringSize(int fieldNumber, String value) {
		return com.google.protobuf.CodedOutputStream.computeStringSize(fieldNumber, value);
	}

	public static int computeStringSizeNoTag(String value) {
		return com.google.protobuf.CodedOutputStream.computeStringSizeNoTag(value);
	}

	/**
	 * For example, field 1 with value 150 takes one tag byte plus a two-byte varint, giving 3. A
	 * negative value is sign-extended to a ten-byte varint, giving 11.
	 */
	public static int computeInt32Size(int fieldNumber, int value) {
		return com.google.protobuf.CodedOutputStream.computeInt32Size(fieldNumber, value);
	}

	public static int computeInt64Size(int fieldNumber, long value) {
		return com.google.protobuf.CodedOutputStream.computeInt64Size(fieldNumber, value);
	}

	public static int computeBoolSize(int fieldNumber, boolean value) {
		return com.google.protobuf.CodedOutputStream.computeBoolSize(fieldNumber, value);
	}

	public static int computeEnumSize(int fieldNumber, int value) {
		return com.google.protobuf.CodedOutputStream.computeEnumSize(fieldNumber, value);
	}

	public static int computeBytesSize(int fieldNumber, ByteString value) {
		return com.google.protobuf.CodedOutputStream.computeBytesSize(fieldNumber, value.bytes);
	}

	public void writeString(int fieldNumber, String value) throws IOException {
		intoArray(() -> output.writeString(fieldNumber, value));
	}

	public void writeInt32(int fieldNumber, int value) throws IOException {
		intoArray(() -> output.writeInt32(fieldNumber, value));
	}

	public void writeInt64(int fieldNumber, long value) throws IOException {
		intoArray(() -> output.writeInt64(fieldNumber, value));
	}

	public void writeBool(int fieldNumber, boolean value) throws IOException {
		intoArray(() -> output.writeBool(fieldNumber, value));
	}

	public void writeEnum(int fieldNumber, int value) throws IOException {
		intoArray(() -> output.writeEnum(fieldNumber, value));
	}

	public void writeBytes(int fieldNumber, ByteString value) throws IOException {
		intoArray(() -> output.writeBytes(fieldNumber, value.bytes));
	}

	/** Throws when the array was not filled exactly. */
	public void checkNoSpaceLeft() {
		// This call is not wrapped by intoArray, so protobuf's unchecked exception reaches the
		// caller unchanged.
		output.checkNoSpaceLeft();
	}
}
