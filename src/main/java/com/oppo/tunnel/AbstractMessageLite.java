/*
 * Serializes a message into an array sized exactly by getSerializedSize. checkNoSpaceLeft then
 * rejects a writeTo that wrote fewer bytes. An IOException from writing to the array is rethrown
 * unchecked.
 */
package com.oppo.tunnel;

import java.io.IOException;

public abstract class AbstractMessageLite implements MessageLite {

	public abstract MessageLite getDefaultInstanceForType();

	public byte[] toByteArray() {
		try {
			byte[] result = new byte[getSerializedSize()];
			CodedOutputStream output = CodedOutputStream.newInstance(result);
			writeTo(output);
			output.checkNoSpaceLeft();
			return result;
		} catch (IOException e) {
			throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
		}
	}
}
