/*
 * Tests RegistrationService's static lookup rules without a gateway. Registered entries are stored
 * as key:package and subscribed ones as clientId:package. The tests cover how null, empty or
 * differing keys and client ids match, that markSubscribed moves an entry only when its key
 * matches, and that unregisterAll broadcasts an unregistered result. They also check that no
 * service starts while the single-instance local socket name is held.
 */
package com.oppo.c2u.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.LocalServerSocket;

import com.oppo.tunnel.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegistrationRulesTest {

	@Test
	public void entriesMatchOnlyTheirOwnKeyOrClient() {
		// app1's entry carries the text null as its key, and app2's carries the key wanted.
		RegistrationService.registeredApps.put("app1", "null:com.example.one");
		RegistrationService.registeredApps.put("app2", "wanted:com.example.two");
		// An entry whose key part is the text null is matched by a null key and, on the next line,
		// by an empty one.
		assertEquals("com.example.one", RegistrationService.getRegisteredPackage("app1", null));
		assertEquals("com.example.one", RegistrationService.getRegisteredPackage("app1", ""));
		// A key other than wanted finds no package for app2.
		assertNull(RegistrationService.getRegisteredPackage("app2", "other"));

		// A bind under the wrong key is ignored, and app2 stays unbound.
		RegistrationService.markSubscribed("app2", "other", "c2");
		assertNull("bound under a key it was not registered with", RegistrationService.getClientIdOf("app2"));
		// With the matching key the entry moves: it appears in subscribed apps as
		// c2:com.example.two and is removed from registered apps.
		RegistrationService.markSubscribed("app2", "wanted", "c2");
		assertEquals("c2", RegistrationService.getClientIdOf("app2"));
		assertEquals("c2:com.example.two", PreferenceStore.getSubscribedApps().get("app2"));
		assertNull(PreferenceStore.getRegisteredApps().get("app2"));

		// A null client id matches any subscribed client, a matching one finds the package, and a
		// different one such as c9 finds nothing.
		assertEquals("com.example.two", RegistrationService.getSubscribedClient("app2", null));
		assertEquals("com.example.two", RegistrationService.getSubscribedClient("app2", "c2"));
		assertNull(RegistrationService.getSubscribedClient("app2", "c9"));
	}

	@Test
	public void unregisteringAllTellsEachSubscribedAppItIsUnregistered() {
		RegistrationService.subscribedApps.put("app1", "c1:com.example.one");
		RegistrationService.unregisterAll("app1");
		List<Intent> results = GatewayFixture.broadcasts("com.example.one.REGISTRATION");
		assertEquals(1, results.size());
		// The result is broadcast to the package after the colon, with the unregistered extra set
		// to "1".
		assertEquals("1", results.get(0).getStringExtra("unregistered"));
	}

	@Test
	public void noServiceStartsWhileAnotherCopyHoldsTheSingleInstanceName() throws Exception {
		// The socket stays open for the test, so the single-instance name remains taken.
		new LocalServerSocket("com.oppo.c2u.single.local.server");
		RegistrationService.registeredApps.put("app3", "null:com.example.three");
		// Registrations exist, so the held socket name is the only thing left to keep the services
		// from starting.
		RegistrationService.hasRegistrations = true;
		PushService.startPushService("test");
		PushService.restartPushService("test");
		assertNull(GatewayFixture.application().getNextStartedService());
	}
}
