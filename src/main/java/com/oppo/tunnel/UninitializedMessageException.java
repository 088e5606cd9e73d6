/*
 * Unchecked error for a message missing required fields; its field list is always null.
 */
package com.oppo.tunnel;

import java.util.List;

public class UninitializedMessageException extends RuntimeException {
	private final List missingFields = null;

	public UninitializedMessageException(MessageLite message) {
		super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
	}

	/**
	 * Converts to the checked protocol exception, reusing this exception's message text.
	 */
	public InvalidProtocolBufferException asInvalidProtocolBufferException() {
		return new InvalidProtocolBufferException(getMessage());
	}
}
