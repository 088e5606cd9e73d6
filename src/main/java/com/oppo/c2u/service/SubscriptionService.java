/*
 * Sends subscribe and unsubscribe requests for apps through MessageIdCounter. requestSubscribe and
 * requestUnsubscribe build service intents that carry appId and clientId, and handleIntent reads
 * them back. A subscribe is sent only when both the device id and the device key are known;
 * otherwise it is dropped. An unsubscribe first records the app in the persisted unbinding map and
 * then sends.
 */
package com.oppo.c2u.service;

import android.app.IntentService;
import android.content.Intent;

import com.oppo.tunnel.Application;
import com.oppo.tunnel.Logger;
import com.oppo.tunnel.MessageIdCounter;
import com.oppo.tunnel.PreferenceStore;

import java.util.Iterator;
import java.util.Map;

public class SubscriptionService extends IntentService {

	private MessageIdCounter messenger = new MessageIdCounter();

	public static Map unbindingApps = PreferenceStore.getUnbindingApps();
	
	private final String logTag = "SubscriptionService";

	public SubscriptionService() {
		super(null);

	}

	public static void resubscribeAll() {
		Iterator it = RegistrationService.registeredApps.entrySet().iterator();

		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();

			// The client id is the part before the first colon of the registered value, which may
			// be the text null; requestSubscribe then leaves it out.
			String clientId = ((String) entry.getValue()).split(":")[0];
			String appId = (String) entry.getKey();
			requestSubscribe(appId, clientId);
		}

	}

	public static void requestUnsubscribe(String appKey, String clientId) {
		Intent intent = new Intent();
		intent.setClass(Application.context, SubscriptionService.class);
		intent.setAction("com.oppo.c2u.intent.UNSUBSCRIBE");
		intent.putExtra("appId", appKey);
		intent.putExtra("clientId", clientId);
		Application.context.startService(intent);
	}

	public static void requestSubscribe(String appKey, String clientId) {
		Intent intent = new Intent();
		intent.setClass(Application.context, SubscriptionService.class);
		intent.setAction("com.oppo.c2u.intent.SUBSCRIBE");
		intent.putExtra("appId", appKey);
		// A null client id, or the text null stored for a registration without one, omits the
		// extra, so handleIntent reads null.
		if (clientId != null&&!"null".equals(clientId) ) {
			intent.putExtra("clientId", clientId);
		}
		Application.context.startService(intent);
	}

	public void handleIntent(Intent intent) {
		String appId = intent.getStringExtra("appId");
		String clientId = intent.getStringExtra("clientId");
		// The device id is reloaded from storage on every request, while the device key uses only
		// the value cached in RegistrationService.
		RegistrationService.deviceId = PreferenceStore.getDeviceId();
		// Intents without an appId are ignored.
		if (appId != null) {
			if ("com.oppo.c2u.intent.SUBSCRIBE".equals(intent.getAction())) {

				if (RegistrationService.deviceId != null
						&& RegistrationService.deviceKey != null) {
					messenger.subscribe(appId, clientId);
					
					Logger.info(logTag, "service bind is send {appId[" + appId + "]clientId[" + clientId + "]}, wait server return clientID");
				}

			} else if ("com.oppo.c2u.intent.UNSUBSCRIBE".equals(intent
					.getAction())) {

				unbindingApps.put(appId, clientId);
				
				Logger.info(logTag, "[acme]unBindAppsMap<String,String> = " + unbindingApps.toString());
				PreferenceStore
						.saveUnbindingApps(unbindingApps);
				messenger.unsubscribe(appId, clientId);
				Logger.info(logTag, "service unbind is send {appId[" + appId + "]clientId[" + clientId + "]}, wait server return reslut");
			}
		}
	}
	@Override
	protected void onHandleIntent(Intent intent) {
		handleIntent(intent);
	}
}
