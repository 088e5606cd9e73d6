package com.oppo.tunnel;

import java.io.IOException;

/**
 * Writes protocol buffer fields into a flat array; the wire encoding is protobuf's.
 */
public final class CodedOutputStream {

	private final com.google.protobuf.CodedOutputStream output;

	private CodedOutputStream(com.google.protobuf.CodedOutputStream output) {
		this.output = output;
	}

	public static CodedOutputStream newInstance(byte[] flatArray) {
		return new CodedOutputStream(com.google.protobuf.CodedOutputStream.newInstance(flatArray));
	}

	public static int computeStringSize(int fieldNumber, String value) {
		return com.google.protobuf.CodedOutputStream.computeStringSize(fieldNumber, value);
	}

	public static int computeStringSizeNoTag(String value) {
		return com.google.protobuf.CodedOutputStream.computeStringSizeNoTag(value);
	}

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
		try {
			output.writeString(fieldNumber, value);
		} catch (com.google.protobuf.CodedOutputStream.OutOfSpaceException e) {
			throw new OutOfSpaceException();
		}
	}

	public void writeInt32(int fieldNumber, int value) throws IOException {
		try {
			output.writeInt32(fieldNumber, value);
		} catch (com.google.protobuf.CodedOutputStream.OutOfSpaceException e) {
			throw new OutOfSpaceException();
		}
	}

	public void writeInt64(int fieldNumber, long value) throws IOException {
		try {
			output.writeInt64(fieldNumber, value);
		} catch (com.google.protobuf.CodedOutputStream.OutOfSpaceException e) {
			throw new OutOfSpaceException();
		}
	}

	public void writeBool(int fieldNumber, boolean value) throws IOException {
		try {
			output.writeBool(fieldNumber, value);
		} catch (com.google.protobuf.CodedOutputStream.OutOfSpaceException e) {
			throw new OutOfSpaceException();
		}
	}

	public void writeEnum(int fieldNumber, int value) throws IOException {
		try {
			output.writeEnum(fieldNumber, value);
		} catch (com.google.protobuf.CodedOutputStream.OutOfSpaceException e) {
			throw new OutOfSpaceException();
		}
	}

	public void writeBytes(int fieldNumber, ByteString value) throws IOException {
		try {
			output.writeBytes(fieldNumber, value.bytes);
		} catch (com.google.protobuf.CodedOutputStream.OutOfSpaceException e) {
			throw new OutOfSpaceException();
		}
	}

	/** Throws when the array was not filled exactly. */
	public void checkNoSpaceLeft() {
		output.checkNoSpaceLeft();
	}
}
