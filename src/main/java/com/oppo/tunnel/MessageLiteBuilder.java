/*
 * Builder contract: merge serialized bytes, then build a message.
 */
package com.oppo.tunnel;

public interface MessageLiteBuilder extends Cloneable {

	MessageLite build();

	MessageLiteBuilder mergeFrom(byte[] data);
}
