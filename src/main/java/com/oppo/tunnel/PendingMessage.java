package com.oppo.tunnel;

/**
 * A pushed message waiting for its app to fetch it.
 */
public class PendingMessage {

	public final String messageId;
	public final String appId;
	public final String clientId;
	public final byte[] content;
	public final long timestamp;

	public PendingMessage(String messageId, String appId, String clientId, byte[] content, long timestamp) {
		this.messageId = messageId;
		this.appId = appId;
		this.clientId = clientId;
		this.content = content;
		this.timestamp = timestamp;
	}
}
