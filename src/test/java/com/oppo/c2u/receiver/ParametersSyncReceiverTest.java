/*
 * Checks the parameter sync in both directions. broadcastParameters sends the local settings, app
 * maps and message statuses only to holders of the sync permission. The receiver applies an
 * incoming sync only when its whoamI uid differs from this process's uid. Values are seeded
 * through PreferenceStore and MessageStatusStore and read back the same way after each broadcast.
 */
package com.oppo.c2u.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;

import com.oppo.c2u.service.GatewayFixture;
import com.oppo.tunnel.Application;
import com.oppo.tunnel.MessageStatusStore;
import com.oppo.tunnel.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParametersSyncReceiverTest {

	private static HashMap<String, String> map(String key, String value) {
		HashMap<String, String> map = new HashMap<>();
		map.put(key, value);
		return map;
	}

	/**
	 * Builds an incoming sync as another copy would send it. message_status values are
	 * status|time, so uid-2 arrives with status 0.
	 */
	private static Intent parameters(int uid, String host, long messageTime) {
		return new Intent("com.oppo.c2u.sync.SYNC_PARAMS").putExtra("whoamI", uid).putExtra("server_ip", host)
				.putExtra("device_id", "device2").putExtra("device_key", "key2").putExtra("last_version", "2.0")
				.putExtra("heart_beat_interval", 300).putExtra("registered_apps", map("app2", "null:com.example.two"))
				.putExtra("subscribed_apps", map("app3", "client3:com.example.three"))
				.putExtra("message_status", map("uid-2", "0|" + messageTime));
	}

	@Test
	public void parametersGoOutAndComeInFromAnotherCopyOnly() throws Exception {
		PreferenceStore.setHost("gateway.one");
		PreferenceStore.saveDeviceId("device1");
		PreferenceStore.saveDeviceKey("key1");
		PreferenceStore.saveLastVersion("1.0");
		PreferenceStore.setHeartbeatInterval(200);
		PreferenceStore.saveRegisteredApps(map("app1", "null:com.example.one"));
		// One status row, uid-1 with status 1 at now, which must appear in the outgoing
		// message_status map as 1|now.
		MessageStatusStore store = MessageStatusStore.getInstance().open();
		long now = System.currentTimeMillis();
		store.insert("uid-1", 1, now);
		store.close();
		// An installed package that was not granted the sync permission, with a context of its own
		// to register a receiver from.
		PackageInfo other = new PackageInfo();
		other.packageName = "com.example.any"; // an app without the sync permission
		shadowOf(Application.context.getPackageManager()).installPackage(other);
		Context anyApp = Application.context.createPackageContext(other.packageName, 0);
		List<Intent> readByAnyApp = new ArrayList<>();
		anyApp.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				readByAnyApp.add(intent);
			}
		}, new IntentFilter("com.oppo.c2u.sync.SYNC_PARAMS"));

		ParametersSyncReceiver.broadcastParameters();
		// Broadcasts are delivered on the paused main looper, so it must be run before any
		// assertion.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("read by an app without the permission", 0, readByAnyApp.size());
		// GatewayFixture records the sent broadcasts, so the payload is checked from the sent
		// intent itself.
		Intent sent = GatewayFixture.broadcasts("com.oppo.c2u.sync.SYNC_PARAMS").get(0);
		// The sender stamps its own uid, which is what lets the receiver drop its own broadcast
		// below.
		assertEquals(Process.myUid(), sent.getIntExtra("whoamI", 0));
		assertEquals("gateway.one", sent.getStringExtra("server_ip"));
		assertEquals("device1", sent.getStringExtra("device_id"));
		assertEquals("key1", sent.getStringExtra("device_key"));
		assertEquals("1.0", sent.getStringExtra("last_version"));
		assertEquals(200, sent.getIntExtra("heart_beat_interval", 0));
		assertEquals(map("app1", "null:com.example.one"), sent.getSerializableExtra("registered_apps"));
		// No subscribed apps were saved, so an empty map goes out rather than a missing extra.
		assertEquals(new HashMap<>(), sent.getSerializableExtra("subscribed_apps"));
		assertEquals(map("uid-1", "1|" + now), sent.getSerializableExtra("message_status"));

		// Same uid as this process: the receiver takes it as its own broadcast and ignores it, so
		// the host and device id stay unchanged.
		Application.context.sendBroadcast(parameters(Process.myUid(), "gateway.mine", now));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("gateway.one", PreferenceStore.getHost());
		assertEquals("device1", PreferenceStore.getDeviceId());

		// A different uid is treated as another copy, so every value, both app maps and the status
		// row are taken over.
		Application.context.sendBroadcast(parameters(Process.myUid() + 1, "gateway.two", now));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("gateway.two", PreferenceStore.getHost());
		assertEquals("device2", PreferenceStore.getDeviceId());
		assertEquals("key2", PreferenceStore.getDeviceKey());
		assertEquals("2.0", PreferenceStore.getLastVersion());
		assertEquals(300, PreferenceStore.getHeartbeatInterval());
		assertEquals(map("app2", "null:com.example.two"), PreferenceStore.getRegisteredApps());
		assertEquals(map("app3", "client3:com.example.three"), PreferenceStore.getSubscribedApps());
		// The imported uid-2 status lands in the message status table with status 0.
		Cursor row = MessageStatusStore.getInstance().open().queryByUuid("uid-2");
		assertEquals(1, row.getCount());
		assertEquals(0, row.getInt(row.getColumnIndex("msg_status")));
		row.close();
	}
}
