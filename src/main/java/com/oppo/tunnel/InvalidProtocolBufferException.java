/*
 * A checked IOException that carries only a message string.
 */
package com.oppo.tunnel;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {

	public InvalidProtocolBufferException(String description) {
		super(description);
	}
}
