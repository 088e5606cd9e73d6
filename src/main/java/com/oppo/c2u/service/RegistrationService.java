/*
 * Keeps the table of apps that use push and answers them by broadcast. Two static maps loaded from
 * PreferenceStore hold registered apps as appId to "key:package", where storeRegistration uses the
 * client id or the text null as key, and subscribed apps as appId to "clientId:package".
 * markSubscribed moves an entry from the first map to the second. Changes are saved back to
 * PreferenceStore, and hasRegistrations, read by PushService and SystemEventReceiver, is set on
 * registration and cleared when both maps are empty. onHandleIntent serves register and unregister
 * requests and names the caller by its PendingIntent's creator package.
 */
package com.oppo.c2u.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;

import com.oppo.tunnel.Application;
import com.oppo.tunnel.Logger;
import com.oppo.tunnel.PreferenceStore;
import com.oppo.tunnel.PushUtils;

import java.util.Iterator;
import java.util.Map;

public class RegistrationService extends IntentService {

	public static boolean pushClosed = false;

	public static String deviceId= PreferenceStore.getDeviceId();
	public static String         deviceKey= PreferenceStore.getDeviceKey();
	public static Map registeredApps = PreferenceStore.getRegisteredApps();
	public static Map subscribedApps = PreferenceStore.getSubscribedApps();

	public static boolean        hasRegistrations;

	static {
		// hasRegistrations becomes true only when a loaded map has entries; otherwise it keeps the
		// default false.
		if (subscribedApps.size()>0 || registeredApps.size()>0) {
			hasRegistrations = true;
		}

	}
    public static void broadcastPushState(Boolean state){
    	Intent intent = new Intent("com.oppo.c2u.intent.PUSH_STATE");
    	intent.putExtra("state", state);
    	Application.context.sendBroadcast(intent);
    }
	/**
	 * getSubscribedClient with a null client id returns the package part of each entry, so every
	 * subscribed package gets an unregistered result. The maps themselves are left unchanged.
	 */
	public static void unregisterAll(String str) {
		Iterator it = subscribedApps.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			if (entry.getValue() != null) {
				sendRegistrationResult(getSubscribedClient((String) entry.getKey(), null), str,
				true, null);
			}
		}
	}

	/**
	 * Removes appId from both maps and saves only a map that actually changed. hasRegistrations is
	 * cleared once both maps are empty.
	 */
	public static void removeRegistration(String appId, String pkg) {
		if (subscribedApps.remove(appId) != null) {
			PreferenceStore.saveSubscribedApps(subscribedApps);
		}

		if (registeredApps.remove(appId) != null) {
			PreferenceStore.saveRegisteredApps(registeredApps);
		}
		if (subscribedApps.size() == 0  && registeredApps.size()==0) {
			hasRegistrations = false;
		}
	}

	public static void markSubscribed(String appId, String appKey,
			String clientId) {
		// Example: the registered value "null:com.example.app" with an empty appKey yields
		// com.example.app, which is then stored as "clientId:com.example.app". When the key does
		// not match, nothing moves.
		String pkg = getRegisteredPackage(appId, appKey);

		if (pkg != null) {
			registeredApps.remove(appId);
			subscribedApps.put(appId, clientId + ':' + pkg);

			PreferenceStore.saveRegisteredApps(registeredApps);
			PreferenceStore.saveSubscribedApps(subscribedApps);

		}
	}

	public static void deliverMessage(String msgId, String appId,
			String clientId, byte[] data) 
	{
		String targetApp = null;
		try {
			Logger.warning(RegistrationService.class.getSimpleName(),
					"notify client@app:" + PushUtils.maskString(clientId) + "@"
							+ PushUtils.maskString(appId) + ", msg:"
							+ PushUtils.maskString(new String(data)));

			targetApp = getSubscribedClient(appId, clientId);

			if (targetApp == null) {
				Logger.debug("RegistrationService",
						"app not registered:" + appId);
			} else {
				// The action is the package name plus .MESSAGE, with the package as category, sent
				// ordered to permission holders. Only msgId and appId travel in the intent; the
				// payload bytes appear only in the log.
				Intent intent = new Intent(targetApp + ".MESSAGE");
				intent.addCategory(targetApp);
				intent.putExtra("msgId", msgId);
				intent.putExtra("appId", appId);
				Logger.warning(RegistrationService.class.getSimpleName(), "Intent msg:" + new String(data));
				Application.context.sendOrderedBroadcast(intent,
						"com.oppo.c2u.permission.C2D_MESSAGE");
			}

		} catch (Exception e) {
			Logger.error("RegistrationService", "error " + e.toString());
		}
	}

	public static void sendRegistrationResult(String pkg, String appId,
			boolean unregistered, String error) {

		try {
			Logger.warning(RegistrationService.class.getSimpleName(),
					"register result: target:[" + pkg  + "],Error code:{" + error+ "}");

			// send registration result to target
			Intent intent = new Intent(pkg + ".REGISTRATION");
			intent.addCategory(pkg);
			if (error != null) {
				intent.putExtra("error", error);
			}

			if (unregistered) {
				intent.putExtra("unregistered", "1");
			}
			Application.context.sendOrderedBroadcast(intent,
					"com.oppo.c2u.permission.C2D_MESSAGE");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getClientIdOf(String appId) {

		String entry = (String) subscribedApps.get(appId);

		String clientId = null;

		if (entry != null) {
			String[] tokens = entry.split(":");
			clientId = tokens[0];
		}

		return clientId;
	}

	public static String getRegisteredPackage(String appId, String appKey) {

		String entry = (String) registeredApps.get(appId);

		if (entry != null && entry.contains(":")) {
			// A null or empty appKey becomes the text null, matching buildRegistrationValue.
			// Example: the entry "null:com.example.app" starts with "null:", so the method returns
			// com.example.app.
			appKey = (appKey == null || "".equals(appKey)) ? "null" : appKey;
			if (entry.startsWith(appKey + ':')) {
				return entry.substring(appKey.length() + 1);
			}
		}

		return null;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Logger.warning("RegistrationService", "receive intent: " + intent);
		// While push is manually stopped, every register and unregister intent is dropped after it
		// is logged.
		if(PushService.manualStop){
			Logger.debug("RegistrationService","acme pushService already manual closure, After the start pushService registration.");
		}else{
		String appId = intent.getStringExtra("appId");
		String clientId = intent.getStringExtra("clientId");
		// Intents without the PendingIntent are ignored, since its creator package is how the
		// caller is identified.
		if (intent.getParcelableExtra("app") == null) {
			Logger.warning("RegistrationService", "no app in the intent, ignored");
			return;
		}
		String pkg = ((PendingIntent)intent.getParcelableExtra("app")).getCreatorPackage();
		if ("com.oppo.c2u.intent.REGISTER".equals(intent.getAction())) {
			Logger.warning(
					"RegistrationService",
					"register app:" + PushUtils.maskString(appId)
							+ ", client id:" + PushUtils.maskString(clientId)+", intent target package: "+pkg);
			handleRegister(appId, clientId, pkg);
			PushService.startPushService("register app");
		
		} else if ("com.oppo.c2u.intent.UNREGISTER".equals(intent
				.getAction())) {

			Logger.warning(
					"RegistrationService",
					"unregister " + PushUtils.maskString(appId) + ", client id:"
							+ PushUtils.maskString(clientId)+", intent target package: "+pkg);
			// Without a client id, the part before the first colon of the stored subscribed entry
			// is used instead.
			if (clientId == null) {
				String entry = (String) PreferenceStore.getSubscribedApps().get(appId);

				if (entry != null && entry.contains(":")) {
					clientId = entry.split(":")[0];
				}
			}
			handleUnregister(appId, clientId, pkg);
		}
		}
	}

	private static String buildRegistrationValue(String appKey, String pkg) {

		appKey = (appKey == null || "".equals(appKey)) ? "null" : appKey;
		return appKey + ':' + pkg;
	}

	private void handleRegister(String appId, String clientId, String packageName) 
	{
		deviceId = PreferenceStore.getDeviceId();
		
		// An app already subscribed with this client id gets a success result and nothing is
		// stored again. Without a device id or a client id the check is skipped and the
		// registration is stored.
		if (deviceId != null && clientId != null) {
			if(getSubscribedClient(appId, clientId)!=null){
				Logger.warning("RegistrationService", PushUtils.maskString(clientId) + "@"+ PushUtils.maskString(appId) + " already registered");
			      
				sendRegistrationResult(packageName, clientId,
						false, null);
				return;
			}
		}
		Logger.warning("RegistrationService", "[Qpl]" + PushUtils.maskString(clientId) + "@"+ PushUtils.maskString(appId) + " no registered");
		storeRegistration(appId, clientId, packageName);

		if (pushClosed) {
			SubscriptionService.resubscribeAll();
		}

	}

	public static String getSubscribedClient(String appId, String clientId) {

		String entry = (String) subscribedApps.get(appId);

		// With a null clientId the part after the first colon is returned. Otherwise the entry
		// must start with the client id and a colon; for example, "c1:com.example.app" with c1
		// gives com.example.app.
		if (entry != null && entry.contains(":")) {
			if (clientId == null) {
				return entry.substring(entry.indexOf(":") + 1);
			} else if (entry.startsWith(clientId + ':')) {
				return entry.substring(clientId.length() + 1);
			}
		}
		return null;
	}

	public static void setDeviceKey(String deviceKey) 
	{

		// Storage is written only for a non-null key that differs from the cached one, but the
		// cache is always updated, so null clears the cache without touching storage.
		if (deviceKey != null) {
			if (!deviceKey.equals(RegistrationService.deviceKey)) {
				PreferenceStore.saveDeviceKey(deviceKey);
			}
		}

		RegistrationService.deviceKey = deviceKey;

	}

	public RegistrationService() {
		super(null);
	}

	private void handleUnregister(String appId, String clientId, String packageName) 
	{
		String entry = (String) PreferenceStore.getSubscribedApps().get(appId);
		if (entry == null) {
			entry = (String) PreferenceStore.getRegisteredApps().get(appId);
		}
		// An entry whose package suffix belongs to another package, or no entry at all, is
		// answered at once as already unregistered instead of being unsubscribed.
		if(entry == null || !entry.endsWith(":" + packageName)) // not registered by the calling app
		{
			Logger.info(RegistrationService.class.getSimpleName(),"Target:" + packageName + "[" + appId + "]is already unbinded!");
			sendRegistrationResult(packageName, null,
					true, null);
		}else{
		SubscriptionService.requestUnsubscribe(appId, clientId);
		}
	}

	public static void setDeviceId(String deviceId){
		if (deviceId != null) {
			if (!deviceId.equals(RegistrationService.deviceId)) {
				PreferenceStore.saveDeviceId(deviceId);
			}
		}
		
		RegistrationService.deviceId = deviceId;
		
	}
	
	private void storeRegistration(String appId, String clientId,
			String pkgName) {
		registeredApps.put(appId, buildRegistrationValue(clientId, pkgName));
		hasRegistrations = true;
		PreferenceStore.saveRegisteredApps(registeredApps);
	}
}
