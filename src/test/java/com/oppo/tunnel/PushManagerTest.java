/*
 * Traces how scheduleWakeup picks its interval: after a network error each call adds 13 s, capped
 * at 25 steps, once the error clears the heartbeat interval in seconds is used, and while not
 * started no new alarm is set.
 */
package com.oppo.tunnel;

import static org.junit.Assert.assertEquals;

import com.oppo.c2u.service.GatewayFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {

	@Test
	public void retriesGrowBy13SecondsUpTo25StepsAndEndOnAHeartbeat() {
		PushManager manager = new PushManager();
		manager.started = true;
		manager.markNetworkError();
		manager.scheduleWakeup("test");
		assertEquals(13000, GatewayFixture.nextWakeup());
		manager.scheduleWakeup("test");
		assertEquals(26000, GatewayFixture.nextWakeup());
		for (int i = 0; i < 30; i++) {
			manager.scheduleWakeup("test");
		}
		// 25 steps of 13 s, woken 10 s early as any interval of five minutes or more
		assertEquals(25 * 13000 - 10000, GatewayFixture.nextWakeup());

		manager.clearNetworkError();
		manager.setHeartbeatInterval(100);
		manager.scheduleWakeup("test");
		assertEquals(100000, GatewayFixture.nextWakeup());

		manager.started = false;
		manager.setHeartbeatInterval(200);
		manager.scheduleWakeup("test");
		// The wakeup stays at 100000 because a stopped manager keeps the alarm set from the
		// 100-second heartbeat.
		assertEquals("an alarm posted while stopped", 100000, GatewayFixture.nextWakeup());
	}
}
