/*
 * Drives PushService through its intent actions and checks the engine and the gateway after each
 * one. With no app registered, the static start helpers start no service, and a start without a
 * network sends no frame. Pause holds back frames until resume, and restart produces a second
 * HEARTBEAT_INIT. A manual stop sends a false PUSH_STATE and refuses registrations until the next
 * start. An unknown action makes the service stop itself, and destroying it closes the tunnel.
 */
package com.oppo.c2u.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.tunnel.MessageIdCounter;
import com.oppo.tunnel.MessageSender;
import com.oppo.tunnel.PreferenceStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

	@Rule
	public final GatewayFixture fixture = new GatewayFixture();

	/**
	 * Builds a PushService intent for the action, adds the cause extra only when one is given, and
	 * starts the service as the system would. It then runs the queued background tasks, so the
	 * engine has acted before the caller asserts.
	 */
	private static ServiceController<PushService> command(String action, String cause) throws Exception {
		Intent intent = new Intent("com.oppo.c2u.intent." + action);
		if (cause != null) {
			intent.putExtra("com.oppo.c2u.data.PUSH_SERVICE_CAUSE", cause);
		}
		ServiceController<PushService> service = Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1);
		GatewayFixture.runQueuedTasks();
		return service;
	}

	/**
	 * Returns the state extra of the newest PUSH_STATE broadcast, or null when none has been sent.
	 */
	private static Boolean lastPushState() {
		java.util.List<Intent> states = GatewayFixture.broadcasts("com.oppo.c2u.intent.PUSH_STATE");
		return states.isEmpty() ? null : states.get(states.size() - 1).getBooleanExtra("state", false);
	}

	@Test
	public void commandsReachTheEngine() throws Exception {
		PushService.startPushService("test");
		PushService.restartPushService("test");
		PushService.resumePushService("test");
		// No app is registered yet, so the three static helpers must leave the started-service
		// queue empty.
		assertNull("a service started with no app registered", GatewayFixture.application().getNextStartedService());

		GatewayFixture.connectNetwork(false);
		command("START_PUSH_SERVICE", "test");
		assertTrue(fixture.gateway.received.isEmpty());
		GatewayFixture.connectNetwork(true);
		command("START_PUSH_SERVICE", "test");
		GatewayFixture.waitFor("the device registered", () -> PreferenceStore.getDeviceId() != null);

		// The counter is read before pausing. An unchanged value after the wakeup shows that no
		// frame was labelled, and so none was sent, while paused.
		int labels = MessageIdCounter.nextId;
		command("PAUSE_PUSH_SERVICE", "test");
		GatewayFixture.wakeUp();
		GatewayFixture.runQueuedTasks();
		assertEquals("a frame sent while paused", labels, MessageIdCounter.nextId);
		command("RESUME_PUSH_SERVICE", "test");
		GatewayFixture.wakeUp();
		GatewayFixture.waitFor("a heartbeat", () -> fixture.frames(MessageRouting$MessageCMD.HEARTBEAT).size() == 1);

		// Passing the connect interval lets the restart open its new connection at once.
		GatewayFixture.passConnectInterval();
		command("RESTART_PUSH_SERVICE", "test");
		// One HEARTBEAT_INIT comes from the first connection and one from the connection the
		// restart opened.
		assertEquals(2, fixture.frames(MessageRouting$MessageCMD.HEARTBEAT_INIT).size());

		command("STOP_PUSH_SERVICE", null);
		assertFalse(MessageSender.getInstance().isConnected());
		assertEquals(false, lastPushState());
		RegistrationService registration = GatewayFixture.startRegistrationService("com.oppo.c2u.intent.REGISTER", "app1", null, "com.example.one");
		// The wait ends once RegistrationService stops itself, meaning the request was handled and
		// then dropped because of the manual stop.
		GatewayFixture.waitFor("the registration handled", () -> shadowOf(registration).isStoppedBySelf());
		assertTrue("a registration taken while stopped by hand", PreferenceStore.getRegisteredApps().isEmpty());

		GatewayFixture.passConnectInterval();
		command("START_PUSH_SERVICE", "test");
		assertTrue(MessageSender.getInstance().isConnected());
		assertEquals(true, lastPushState());
		// A start command clears the manual-stop flag that blocked registrations.
		assertFalse(PushService.manualStop);

		ServiceController<PushService> unknown = command("SOMETHING_ELSE", null);
		// An action the service does not know makes it stop itself.
		assertTrue(shadowOf(unknown.get()).isStoppedBySelf());

		// Destroying the service takes the connection down; the queued tasks run first so the
		// disconnect is visible.
		unknown.destroy();
		GatewayFixture.runQueuedTasks();
		assertFalse(MessageSender.getInstance().isConnected());
	}
}
