/*
 * Checks UNREGISTER handling. A package that did not register the app is answered, but the binding
 * stays. The registering package gets an unregistered result once the gateway confirms the unbind,
 * and every local record of the app is cleared. An unknown app id is answered as unregistered
 * without any SERVICE_UNBIND.
 */
package com.oppo.c2u.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.tunnel.PreferenceStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnregisterTest {

	@Rule
	public final GatewayFixture fixture = new GatewayFixture();

	@Test
	public void unregisteringUnbindsTheAppOnceTheGatewayConfirms() throws Exception {
		fixture.register("app1", "com.example.one");

		// com.example.other asks to unregister app1, which was registered by com.example.one.
		GatewayFixture.startRegistrationService("com.oppo.c2u.intent.UNREGISTER", "app1", null, "com.example.other");
		GatewayFixture.waitFor("the answer to an app that did not register app1",
				() -> GatewayFixture.broadcasts("com.example.other.REGISTRATION").size() == 1);
		// The answer to the wrong package leaves app1 bound at the gateway.
		assertTrue(fixture.gateway.bindings.containsKey("app1"));

		GatewayFixture.startRegistrationService("com.oppo.c2u.intent.UNREGISTER", "app1", null, "com.example.one");
		GatewayFixture.waitFor("the unregistered answer",
				() -> GatewayFixture.broadcasts("com.example.one.REGISTRATION").size() == 2);
		// Index 1 is the answer to this request; index 0 is the result from the original
		// registration.
		assertEquals("1", GatewayFixture.broadcasts("com.example.one.REGISTRATION").get(1).getStringExtra("unregistered"));
		assertFalse(fixture.gateway.bindings.containsKey("app1"));
		assertNull(RegistrationService.getClientIdOf("app1"));
		assertTrue(PreferenceStore.getSubscribedApps().isEmpty());
		// The pending-unbind record is cleared once the gateway has confirmed the unbind.
		assertTrue(PreferenceStore.getUnbindingApps().isEmpty());
		// app1 was the only registration, so the flag drops to false.
		assertFalse(RegistrationService.hasRegistrations);

		GatewayFixture.startRegistrationService("com.oppo.c2u.intent.UNREGISTER", "ghost", null, "com.example.ghost");
		GatewayFixture.waitFor("the answer to an app that is not registered",
				() -> GatewayFixture.broadcasts("com.example.ghost.REGISTRATION").size() == 1);
		assertEquals("1", GatewayFixture.broadcasts("com.example.ghost.REGISTRATION").get(0).getStringExtra("unregistered"));
		// The single SERVICE_UNBIND is com.example.one's; neither the wrong-package request nor
		// the unknown app sent one.
		assertEquals(1, fixture.frames(MessageRouting$MessageCMD.SERVICE_UNBIND).size());
	}
}
