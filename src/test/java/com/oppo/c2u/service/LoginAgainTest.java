/*
 * Checks a login on a second connection. After the tunnel is stopped and another app registers,
 * the device sends AUTH with its stored id and key instead of registering again. The new app is
 * bound, and an app bound on the first connection still receives pushes.
 */
package com.oppo.c2u.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.oppo.messaging.bean.MessageRouting$Acknowledgement;
import com.oppo.messaging.bean.MessageRouting$Credential;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.tunnel.MessageSender;
import com.oppo.tunnel.PreferenceStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginAgainTest {

	@Rule
	public final GatewayFixture fixture = new GatewayFixture();

	@Test
	public void aNewConnectionLogsInWithTheStoredCredentialKeepsEarlierBindingsAndBindsAppsRegisteredMeanwhile() throws Exception {
		fixture.register("app1", "com.example.one");
		// Stopping and waiting for the disconnect means app2's registration can only be handled
		// over a new connection.
		PushService.stopPushService("test");
		GatewayFixture.waitFor("the tunnel closed", () -> !MessageSender.getInstance().isConnected());

		// Without this, the sender's 8 s gap between connections would hold back the reconnect.
		GatewayFixture.passConnectInterval();
		String clientId = fixture.register("app2", "com.example.two");

		// One DEVICE_REGISTER across both connections shows the second connection logged in with
		// the stored credential rather than registering anew.
		assertEquals(1, fixture.frames(MessageRouting$MessageCMD.DEVICE_REGISTER).size());
		MessageRouting$Credential auth = (MessageRouting$Credential) fixture.frames(MessageRouting$MessageCMD.AUTH).get(0).body;
		assertEquals(PreferenceStore.getDeviceId(), auth.getId());
		// The key sent in AUTH must be the one the gateway issued for that device id.
		assertEquals(fixture.gateway.credentials.get(auth.getId()), auth.getSecureKey());
		assertEquals(fixture.gateway.bindings.get("app2"), clientId);

		// app1, bound before the new login, still gets its pushes
		assertTrue(fixture.gateway.push("app1", "uid-1", "hello"));
		// The wait ends on the ACK for uid-1 specifically, after which the broadcast to
		// com.example.one is expected to be there already.
		GatewayFixture.waitFor("the device's ACK", () -> fixture.frames(MessageRouting$MessageCMD.ACKNOWLEDGEMENT).stream()
				.anyMatch(frame -> ((MessageRouting$Acknowledgement) frame.body).getUid().equals("uid-1")));
		List<Intent> delivered = GatewayFixture.broadcasts("com.example.one.MESSAGE");
		assertEquals(1, delivered.size());
		assertEquals("uid-1", delivered.get(0).getStringExtra("msgId"));
	}
}
