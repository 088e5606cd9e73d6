/*
 * Checks that an app's upstream message reaches the gateway. SendMessageService takes SEND_MSG
 * intents carrying app id, client id and bytes. An empty message produces no frame, and the one
 * sent carries the content and a from address of clientId.appId@deviceId.
 */
package com.oppo.c2u.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.oppo.messaging.bean.MessageRouting$Message;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.tunnel.PreferenceStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {

	@Rule
	public final GatewayFixture fixture = new GatewayFixture();

	/**
	 * Puts the app id, client id and payload into the appId, clientId and sendmsg extras of a
	 * SEND_MSG intent.
	 */
	private static Intent sendIntent(String appId, String clientId, byte[] message) {
		return new Intent("com.oppo.c2u.intent.SEND_MSG").putExtra("appId", appId)
				.putExtra("clientId", clientId).putExtra("sendmsg", message);
	}

	@Test
	public void anAppsMessageReachesTheGatewayFromItsClient() throws Exception {
		String clientId = fixture.register("app1", "com.example.one");

		// one service handles its intents in order: the empty message first
		SendMessageService service = Robolectric.buildService(SendMessageService.class).create().get();
		service.onStartCommand(sendIntent("app1", clientId, new byte[0]), 0, 1);
		service.onStartCommand(sendIntent("app1", clientId, "up".getBytes()), 0, 2);
		GatewayFixture.waitFor("the upstream message", () -> fixture.frames(MessageRouting$MessageCMD.MESSAGE).size() > 0);
		// Since the empty message was handled first, exactly one MESSAGE frame once the wait ends
		// shows the empty one produced none.
		assertEquals(1, fixture.frames(MessageRouting$MessageCMD.MESSAGE).size());
		MessageRouting$Message message = (MessageRouting$Message) fixture.frames(MessageRouting$MessageCMD.MESSAGE).get(0).body;
		assertArrayEquals("up".getBytes(), message.getContent().toByteArray());
		// For example, client c1 of app1 on device d1 gives the from address c1.app1@d1.
		assertEquals(clientId + ".app1@" + PreferenceStore.getDeviceId(), message.getFrom());
	}
}
