/*
 * Round-trips the registered, subscribed and unbinding app maps through PreferenceStore: each
 * saved map must be read back equal, and after the only registered entry is removed and saved, a
 * fresh read gives an empty map rather than the old entry.
 */
package com.oppo.tunnel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

	@Test
	public void appsMapsSurviveASaveAndAFreshRead() {
		// The test edits the map the getter returns and then saves it, so it relies on that map
		// being one it may change.
		HashMap registered = PreferenceStore.getRegisteredApps();
		registered.put("app1", "null:com.example.one");
		PreferenceStore.saveRegisteredApps(registered);
		HashMap subscribed = PreferenceStore.getSubscribedApps();
		subscribed.put("app2", "client7:com.example.two");
		PreferenceStore.saveSubscribedApps(subscribed);
		HashMap unbinding = PreferenceStore.getUnbindingApps();
		unbinding.put("app3", "client9");
		PreferenceStore.saveUnbindingApps(unbinding);

		assertEquals(registered, PreferenceStore.getRegisteredApps());
		assertEquals(subscribed, PreferenceStore.getSubscribedApps());
		assertEquals(unbinding, PreferenceStore.getUnbindingApps());

		registered.remove("app1");
		PreferenceStore.saveRegisteredApps(registered);
		assertEquals(new HashMap(), PreferenceStore.getRegisteredApps());
	}
}
