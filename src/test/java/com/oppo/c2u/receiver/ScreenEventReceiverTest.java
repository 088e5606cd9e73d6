/*
 * Checks that a screen-on broadcast, once an app is registered, starts the push service and
 * disables the receiver's own component, so later screen events are not received.
 */
package com.oppo.c2u.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.oppo.c2u.service.GatewayFixture;
import com.oppo.c2u.service.RegistrationService;
import com.oppo.tunnel.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenEventReceiverTest {

	@Test
	public void aScreenEventStartsThePushServiceAndDisablesTheReceiver() {
		// Marks one app as registered, both in the map and through the hasRegistrations flag.
		RegistrationService.registeredApps.put("app1", "null:com.example.one");
		RegistrationService.hasRegistrations = true;

		Application.context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		// Runs the broadcast on the main looper before the started service is checked.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("com.oppo.c2u.intent.START_PUSH_SERVICE", GatewayFixture.application().getNextStartedService().getAction());
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, Application.context.getPackageManager()
				.getComponentEnabledSetting(new ComponentName(Application.context, ScreenEventReceiver.class)));
	}
}
