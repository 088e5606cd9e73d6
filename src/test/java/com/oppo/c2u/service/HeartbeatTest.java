/*
 * Checks the heartbeat schedule after registration. The first alarm is an ELAPSED_REALTIME_WAKEUP
 * 180 s ahead, and a wakeup sends a heartbeat. The delay the gateway answers with, 600, becomes
 * the stored interval and sets the next alarm.
 */
package com.oppo.c2u.service;

import static org.junit.Assert.assertEquals;

import android.app.AlarmManager;

import com.oppo.messaging.bean.MessageRouting$Heartbeat;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.tunnel.PreferenceStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

	@Rule
	public final GatewayFixture fixture = new GatewayFixture();

	@Test
	public void wakeupsSendHeartbeatsAndTheGatewaysDelaySetsTheNextOne() throws Exception {
		fixture.register("app1", "com.example.one");
		GatewayFixture.waitFor("the first interval", () -> PreferenceStore.getHeartbeatInterval() == 180);
		assertEquals(180000, GatewayFixture.nextWakeup());
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, GatewayFixture.alarms().peekNextScheduledAlarm().type);

		// Set before the wakeup, so the gateway answers this heartbeat with 600 instead of 180.
		fixture.gateway.delay = 600;
		GatewayFixture.wakeUp();
		GatewayFixture.waitFor("the new interval", () -> PreferenceStore.getHeartbeatInterval() == 600);
		// The heartbeat reports the interval it was sent under, 180, not the 600 it prompted.
		assertEquals(180, ((MessageRouting$Heartbeat) fixture.frames(MessageRouting$MessageCMD.HEARTBEAT).get(0).body).getLastDelay());
		// an interval of five minutes or more wakes 10 s early
		GatewayFixture.waitFor("the next alarm", () -> GatewayFixture.nextWakeup() == 590000);
	}
}
