/*
 * Forwards a send-message request to MessageIdCounter.sendMessage, passing the appId extra as the
 * app key along with the client id and the payload. A request with another action, a missing or
 * empty payload, or a missing app or client id is dropped silently.
 */
package com.oppo.c2u.service;

import android.app.IntentService;
import android.content.Intent;

import com.oppo.tunnel.MessageIdCounter;

public class SendMessageService extends IntentService {
	private MessageIdCounter messenger = new MessageIdCounter();

	public SendMessageService() {
		super(null);
	}
	
	public void handleSendIntent(Intent intent) {
		if ("com.oppo.c2u.intent.SEND_MSG".equals(intent
				.getAction())) {
			byte[] msg = intent
					.getByteArrayExtra("sendmsg");

			String clientId = intent
					.getStringExtra("clientId");

			String appKey = intent
					.getStringExtra("appId");

			if (msg != null && msg.length != 0 && appKey != null
					&& clientId != null) {
				messenger.sendMessage(appKey, clientId, msg);

			}
		}
	}
	@Override
	protected void onHandleIntent(Intent intent) {
		handleSendIntent(intent);
	}
}
