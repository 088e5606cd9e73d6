/*
 * Shares push settings between processes by broadcast. broadcastParameters packs the sender's uid,
 * the registered and subscribed app maps, the message statuses, the server host, the device id and
 * key, the last version and the heartbeat interval into a permission-protected broadcast.
 * onReceive copies those values into the local stores. A receiver ignores a broadcast that carries
 * its own uid. Received maps and statuses replace the local ones when they are present, while each
 * single setting is saved only when it is non-empty and differs from the stored value.
 */
package com.oppo.c2u.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oppo.tunnel.Application;
import com.oppo.tunnel.MessageStatusStore;
import com.oppo.tunnel.Logger;
import com.oppo.tunnel.PreferenceStore;

import java.io.Serializable;
import java.util.HashMap;

public class ParametersSyncReceiver extends BroadcastReceiver {

	public static void broadcastParameters() {

		Intent intent = new Intent("com.oppo.c2u.sync.SYNC_PARAMS");

		Bundle params = new Bundle();

		// The uid lets onReceive tell its own broadcast apart from one sent by another process.
		params.putInt("whoamI", android.os.Process.myUid());

		params.putSerializable("registered_apps",
				PreferenceStore.getRegisteredApps());
		params.putSerializable("subscribed_apps",
				PreferenceStore.getSubscribedApps());
		MessageStatusStore mss = MessageStatusStore.getInstance();
		// The store is opened, pruned of expired entries and read before it is closed, so only
		// unexpired statuses are sent.
		mss.open();
		mss.deleteExpired();
		HashMap msgStatus = mss.loadAll();
		params.putSerializable("message_status", msgStatus);

		Logger.info(ParametersSyncReceiver.class.getSimpleName(),
				"Sync msg status!" + msgStatus.toString());
		mss.close();

		params.putString("server_ip",
				PreferenceStore.getHost());
		params.putString("device_id",
				PreferenceStore.getDeviceId());
		params.putString("device_key",
				PreferenceStore.getDeviceKey());
		params.putString("last_version",
				PreferenceStore.getLastVersion());
		params.putInt("heart_beat_interval",
				PreferenceStore.getHeartbeatInterval());

		intent.putExtras(params);
		// Only receivers that hold the sync permission get this broadcast.
		Application.context.sendBroadcast(intent, "com.oppo.c2u.permission.SYNC_PARAMS");
	}

	/**
	 * Returns false for null and for the empty string; a string of spaces counts as non-empty.
	 */
	public boolean isNotEmpty(String str) {
		return str != null && !"".equalsIgnoreCase(str);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle params = intent.getExtras();
		if (params.getInt("whoamI") != android.os.Process.myUid()) {

			String server = params.getString("server_ip");
			String deviceId = params.getString("device_id");
			String deviceKey = params.getString("device_key");
			String lastVer = params.getString("last_version");
			int hbInterval = params
					.getInt("heart_beat_interval");

			Serializable registeredApps = params
					.getSerializable("registered_apps");

			if (registeredApps != null) {
				PreferenceStore.saveRegisteredApps((HashMap) registeredApps);
			}

			Serializable subscribedApps = params
					.getSerializable("subscribed_apps");

			if (subscribedApps != null) {
				PreferenceStore.saveSubscribedApps((HashMap) subscribedApps);
			}

			Serializable msgStatus = params.getSerializable("message_status");

			if (msgStatus != null) {
				MessageStatusStore mss = MessageStatusStore.getInstance();
				mss.open();
				mss.restoreAll((HashMap) msgStatus);
				mss.close();
			}

			if (isNotEmpty(server)
					&& !server.equals(PreferenceStore.getHost())) {
				PreferenceStore.setHost(server);

			}
			if (isNotEmpty(deviceId)
					&& !deviceId.equals(PreferenceStore.getDeviceId())) {
				PreferenceStore.saveDeviceId(deviceId);

			}
			if (isNotEmpty(deviceKey)
					&& !deviceKey.equalsIgnoreCase(PreferenceStore.getDeviceKey())) {
				PreferenceStore.saveDeviceKey(deviceKey);

			}

			// getInt returns 0 for a missing key, so an absent interval, or one sent as 0, never
			// overwrites the stored value.
			if (hbInterval != 0
					&& PreferenceStore.getHeartbeatInterval() != hbInterval) {
				PreferenceStore.setHeartbeatInterval(hbInterval);

			}
			if (isNotEmpty(lastVer)
					&& !lastVer
							.equalsIgnoreCase(PreferenceStore.getLastVersion())) {
				PreferenceStore.saveLastVersion(lastVer);
			}

		} else {
			Logger.info("ParametersSyncReceiver", "The sender is mySelf Igno!");
		}
	}
}
