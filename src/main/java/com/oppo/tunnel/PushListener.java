/*
 * Callbacks PushConnection raises for a heartbeat reply with its delay, a routed push message, and
 * a lost connection.
 */
package com.oppo.tunnel;

/**
 * Connection listener interface.
 */
public interface PushListener {

	void onHeartbeat(int delay);

	void onMessage(String appKey, String clientId, String msgId, byte[] msg);

	void onDisconnected();

}
