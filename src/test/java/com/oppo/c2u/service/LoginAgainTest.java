package com.oppo.c2u.service;

import static org.junit.Assert.assertEquals;

import com.oppo.messaging.bean.MessageRouting$Credential;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.tunnel.MessageSender;
import com.oppo.tunnel.PreferenceStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginAgainTest {

	@Rule
	public final GatewayFixture fixture = new GatewayFixture();

	@Test
	public void aNewConnectionLogsInWithTheStoredCredentialAndBindsAppsRegisteredMeanwhile() throws Exception {
		fixture.register("app1", "com.example.one");
		PushService.stopPushService("test");
		GatewayFixture.waitFor("the tunnel closed", () -> !MessageSender.getInstance().isConnected());

		GatewayFixture.passConnectInterval();
		String clientId = fixture.register("app2", "com.example.two");

		assertEquals(1, fixture.frames(MessageRouting$MessageCMD.DEVICE_REGISTER).size());
		MessageRouting$Credential auth = (MessageRouting$Credential) fixture.frames(MessageRouting$MessageCMD.AUTH).get(0).body;
		assertEquals(PreferenceStore.getDeviceId(), auth.getId());
		assertEquals(fixture.gateway.credentials.get(auth.getId()), auth.getSecureKey());
		assertEquals(fixture.gateway.bindings.get("app2"), clientId);
	}
}
