/*
 * Turns connection events into PushManager's retry and wakeup scheduling. A heartbeat stores the
 * server's interval and clears the error state, and every event reschedules the next wakeup alarm.
 */
package com.oppo.tunnel;

import com.oppo.c2u.service.RegistrationService;

class ConnectionListener implements PushListener {

	final PushManager manager;

	ConnectionListener(PushManager manager) {
		this.manager = manager;
	}

	@Override
	public void onDisconnected() {
		// With no network at all, the error flag is left as it is, so the backoff does not advance
		// because of this event.
		if (NetworkUtil.isNetworkAvailable()) {
			this.manager.markNetworkError();
		}

		this.manager.scheduleWakeup("conn failed");
	}

	@Override
	public void onHeartbeat(int delay) {
		manager.setHeartbeatInterval(delay);
		this.manager.clearNetworkError();

		this.manager.scheduleWakeup("recv hb:" + delay);
	}

	@Override
	public void onMessage(String appKey, String clientId, String msgId, byte[] msg) {
		Logger.info("PushManager", "app msg:" + msg + " to " + clientId + "@" + appKey + "--> msgUUID:" + msgId);
		this.manager.scheduleWakeup("recv app msg");
		RegistrationService.deliverMessage(msgId, appKey, clientId, msg);
	}
}
