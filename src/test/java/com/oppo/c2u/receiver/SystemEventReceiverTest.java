/*
 * Checks which system broadcasts make the receiver send a push-service command, read back as
 * action plus cause from the started services. No command is sent before an app registers. New
 * networks give a single delayed restart, a lost network gives an immediate stop, and boot and
 * package replacement give a resume and a restart.
 */
package com.oppo.c2u.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.oppo.c2u.service.GatewayFixture;
import com.oppo.c2u.service.RegistrationService;
import com.oppo.tunnel.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SystemEventReceiverTest {

	/**
	 * A connectivity broadcast whose network info has the given type and is either connected or
	 * disconnected.
	 */
	private static Intent network(int type, boolean connected) {
		return new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
				ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
						type, 0, true, connected));
	}

	/** Sends the system's broadcast, then lets the given seconds pass on the main thread. */
	private static void send(Intent event, int seconds) {
		Application.context.sendBroadcast(event);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/**
	 * Pops the next started service. null means no command was sent since the last call.
	 */
	private static String nextCommand() {
		Intent started = GatewayFixture.application().getNextStartedService();
		return started == null ? null : started.getAction() + " " + started.getStringExtra("com.oppo.c2u.data.PUSH_SERVICE_CAUSE");
	}

	@Test
	public void systemEventsDriveThePushServiceOnceAnAppIsRegistered() {
		// With no registered app, a connected network brings no command even after eight seconds.
		send(network(ConnectivityManager.TYPE_WIFI, true), 8);
		assertNull(nextCommand());

		RegistrationService.registeredApps.put("app1", "null:com.example.one");
		RegistrationService.hasRegistrations = true;

		// Network events at 0 s and 3 s. By 7 s nothing has started, and three seconds later
		// exactly one restart has, so the two events yield one command.
		send(network(ConnectivityManager.TYPE_WIFI, true), 3);
		send(network(ConnectivityManager.TYPE_MOBILE, true), 4);
		assertNull("the first network event was not overtaken", nextCommand());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("com.oppo.c2u.intent.RESTART_PUSH_SERVICE new data network", nextCommand());
		assertNull(nextCommand());

		// Losing the network, and a broadcast with no network info, both stop the service at once,
		// with no waiting.
		send(network(ConnectivityManager.TYPE_WIFI, false), 0);
		assertEquals("com.oppo.c2u.intent.STOP_PUSH_SERVICE data network lost", nextCommand());
		send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION), 0); // no network info at all
		assertEquals("com.oppo.c2u.intent.STOP_PUSH_SERVICE data network lost", nextCommand());
		send(new Intent(Intent.ACTION_BOOT_COMPLETED), 7);
		assertEquals("com.oppo.c2u.intent.RESUME_PUSH_SERVICE system bootup", nextCommand());
		// Robolectric registers the manifest's filters without their data scheme: the event comes without its package
		send(new Intent(Intent.ACTION_PACKAGE_REPLACED), 7);
		assertEquals("com.oppo.c2u.intent.RESTART_PUSH_SERVICE software updated", nextCommand());

		// A connected MMS network, and Wi-Fi reported with another network's info attached, each
		// start nothing within eight seconds.
		send(network(ConnectivityManager.TYPE_MOBILE_MMS, true), 8);
		send(network(ConnectivityManager.TYPE_WIFI, true).putExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO,
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true)), 8);
		assertNull(nextCommand());
	}
}
