package com.oppo.tunnel;

import java.io.IOException;

public abstract interface MessageLite {

	public abstract int getSerializedSize();

	public abstract MessageLiteBuilder newBuilderForType();

	public abstract byte[] toByteArray();

	public abstract void writeTo(CodedOutputStream paramCodedOutputStream)
			throws IOException;
}
