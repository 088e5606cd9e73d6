/*
 * Checks that when no gateway answers at the configured host, the first retry alarm is set exactly
 * 13 s ahead. After that alarm fires, the next retry comes later but is still a whole multiple of
 * 13 s.
 */
package com.oppo.c2u.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatBackOffTest {

	@After
	public void tearDown() {
		// No GatewayFixture rule runs in this class, so the engine is stopped by hand after the
		// test.
		PushService.engine.stop();
	}

	@Test
	public void wakeupsBackOffIn13SecondStepsWhileTheGatewayCannotBeReached() throws Exception {
		GatewayFixture.pointAt("127.0.0.1");
		GatewayFixture.startRegistrationService("com.oppo.c2u.intent.REGISTER", "app1", null, "com.example.one");
		GatewayFixture.waitFor("the retry alarm", () -> GatewayFixture.alarms().peekNextScheduledAlarm() != null);
		assertEquals(13000, GatewayFixture.nextWakeup());

		GatewayFixture.wakeUp();
		// The null check comes first because nextWakeup reads the peeked alarm, and there is no
		// alarm between firing one and scheduling the next.
		GatewayFixture.waitFor("a longer retry", () -> GatewayFixture.alarms().peekNextScheduledAlarm() != null && GatewayFixture.nextWakeup() > 13000);
		long next = GatewayFixture.nextWakeup();
		assertTrue(next + " is not a step of 13 s", next % 13000 == 0);
	}
}
