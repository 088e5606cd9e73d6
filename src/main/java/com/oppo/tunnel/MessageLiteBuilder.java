package com.oppo.tunnel;

public abstract interface MessageLiteBuilder extends Cloneable {

	public abstract MessageLite build();

	public abstract MessageLiteBuilder mergeFrom(byte[] paramArrayOfByte);
}
