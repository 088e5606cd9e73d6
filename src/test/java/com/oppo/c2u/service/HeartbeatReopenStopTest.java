/*
 * Checks that a stop arriving while MessageSender waits to reopen a lost connection sends nothing
 * to a new gateway on the same address. It also checks that a later start logs in again, arms the
 * 180 s heartbeat alarm, and sends a heartbeat when that alarm fires.
 */
package com.oppo.c2u.service;

import static org.junit.Assert.assertEquals;

import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.tunnel.MessageSender;

import gateway.PushGateway;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatReopenStopTest {

	@Rule
	public final GatewayFixture fixture = new GatewayFixture();

	@Test
	public void aStopWhileWaitingToReopenOpensNothingAndALaterStartSendsHeartbeats() throws Exception {
		fixture.register("app1", "com.example.one");
		PushGateway gone = fixture.gateway;
		// Closing the gateway drops the tunnel, and the test then waits until
		// MessageSender.reopening is set.
		gone.close();
		GatewayFixture.waitFor("the wait before a reopen", () -> MessageSender.reopening);

		fixture.gateway = new PushGateway("127.0.0.1", 443, 180);
		// The new gateway takes over the old one's credentials, so the device id and key stored at
		// registration still match at the later login.
		fixture.gateway.credentials.putAll(gone.credentials);
		// With the 8 s connect interval already passed, only the stop can keep a reopen from
		// happening.
		GatewayFixture.passConnectInterval();
		PushService.stopPushService("data network lost");
		GatewayFixture.runStartedServices();
		GatewayFixture.runQueuedTasks();
		// The pause gives any reopen that was not held back time to connect and send frames before
		// the zero-frame check.
		Thread.sleep(1000);
		assertEquals("frames after the stop", 0, fixture.gateway.received.size());

		PushService.startPushService("new data network");
		GatewayFixture.waitFor("a new login", () -> fixture.frames(MessageRouting$MessageCMD.AUTH).size() == 1);
		GatewayFixture.waitFor("the heartbeat interval's alarm", () -> GatewayFixture.nextWakeup() == 180000);
		GatewayFixture.wakeUp();
		GatewayFixture.waitFor("a heartbeat", () -> fixture.frames(MessageRouting$MessageCMD.HEARTBEAT).size() == 1);
	}
}
