/*
 * Checks a first registration end to end. The device registers once and stores the key the gateway
 * issued, and the app is bound under the gateway's client id and saved as clientId:package. A
 * second app binds on the same device. A bound app that registers again with its client id gets an
 * answer, but no further SERVICE_BIND goes to the gateway.
 */
package com.oppo.c2u.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.oppo.c2u.communication.AidlServiceImpl;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.tunnel.PreferenceStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	@Rule
	public final GatewayFixture fixture = new GatewayFixture();

	@Test
	public void registeringAnAppRegistersTheDeviceAndBindsTheApp() throws Exception {
		String clientId = fixture.register("app1", "com.example.one");

		assertEquals(1, fixture.frames(MessageRouting$MessageCMD.DEVICE_REGISTER).size());
		String deviceId = PreferenceStore.getDeviceId();
		// The device key kept locally must equal the credential the gateway recorded for this
		// device id.
		assertEquals(fixture.gateway.credentials.get(deviceId), PreferenceStore.getDeviceKey());
		assertEquals(fixture.gateway.bindings.get("app1"), clientId);
		// Subscribed entries are stored as the client id and the package joined by a colon, e.g.
		// c1:com.example.one.
		assertEquals(clientId + ":com.example.one", PreferenceStore.getSubscribedApps().get("app1"));
		assertEquals(clientId, new AidlServiceImpl(null).getClientId("app1"));

		String secondClientId = fixture.register("app2", "com.example.two");
		assertNotNull(secondClientId);
		assertEquals(fixture.gateway.bindings.get("app2"), secondClientId);

		// app1 registers again, this time passing the client id it was bound under.
		GatewayFixture.startRegistrationService("com.oppo.c2u.intent.REGISTER", "app1", clientId, "com.example.one");
		GatewayFixture.waitFor("the answer to a bound app",
				() -> GatewayFixture.broadcasts("com.example.one.REGISTRATION").size() == 2);
		// The two SERVICE_BIND frames are app1's and app2's first binds, so the repeat
		// registration was answered without a new bind.
		assertEquals(2, fixture.frames(MessageRouting$MessageCMD.SERVICE_BIND).size());
	}
}
