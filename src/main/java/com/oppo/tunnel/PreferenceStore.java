package com.oppo.tunnel;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The client's settings and state, kept in SharedPreferences. Each apps map has
 * a preferences file of its own, one entry an app.
 */
public class PreferenceStore {

	private static SharedPreferences prefs() {
		return prefs("c2u");
	}

	private static SharedPreferences prefs(String name) {
		return Application.context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private static HashMap getApps(String name) {
		return new HashMap(prefs(name).getAll());
	}

	private static void saveApps(String name, Map apps) {
		SharedPreferences.Editor editor = prefs(name).edit().clear();
		Iterator it = apps.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			editor.putString((String) entry.getKey(), (String) entry.getValue());
		}
		editor.commit();
	}

	/** appId -> "clientId:package" ("null" for no client id) of apps not bound yet */
	public static HashMap getRegisteredApps() {
		return getApps("registered_apps");
	}

	public static void saveRegisteredApps(Map apps) {
		saveApps("registered_apps", apps);
	}

	/** appId -> "clientId:package" of apps the gateway has bound */
	public static HashMap getSubscribedApps() {
		return getApps("subscribed_apps");
	}

	public static void saveSubscribedApps(Map apps) {
		saveApps("subscribed_apps", apps);
	}

	/** appId -> clientId of apps whose unbind waits for the gateway */
	public static HashMap getUnbindingApps() {
		return getApps("unbinding_apps");
	}

	public static void saveUnbindingApps(Map apps) {
		saveApps("unbinding_apps", apps);
	}

	public static String getDeviceId() {
		return prefs().getString("device_id", null);
	}

	public static void saveDeviceId(String deviceId) {
		prefs().edit().putString("device_id", deviceId).commit();
	}

	public static String getDeviceKey() {
		return prefs().getString("device_key", null);
	}

	public static void saveDeviceKey(String deviceKey) {
		prefs().edit().putString("device_key", deviceKey).commit();
	}

	public static String getLastVersion() {
		return prefs().getString("last_version", null);
	}

	public static void saveLastVersion(String lastVersion) {
		prefs().edit().putString("last_version", lastVersion).commit();
	}

	/** in seconds */
	public static int getHeartbeatInterval() {
		return prefs().getInt("heart_beat_interval", 240);
	}

	public static void setHeartbeatInterval(int interval) {
		prefs().edit().putInt("heart_beat_interval", interval).commit();
	}

	/** The gateway's address, used when its name does not resolve. */
	public static String getHost() {
		return prefs().getString("server_ip", "localhost");
	}

	public static void setHost(String host) {
		prefs().edit().putString("server_ip", host).commit();
	}

	/** in milliseconds */
	public static int getConnectTimeout() {
		return prefs().getInt("connect_timeout", 30000);
	}
}
