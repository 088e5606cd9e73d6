/*
 * Contract for messages that report their size, serialize themselves and create builders.
 */
package com.oppo.tunnel;

import java.io.IOException;

public interface MessageLite {

	int getSerializedSize();

	MessageLiteBuilder newBuilderForType();

	byte[] toByteArray();

	void writeTo(CodedOutputStream output)
			throws IOException;
}
