package com.oppo.tunnel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {

	private static long nextWakeup() {
		AlarmManager alarms = (AlarmManager) Application.context.getSystemService(Context.ALARM_SERVICE);
		return shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime - SystemClock.elapsedRealtime();
	}

	@Test
	public void retriesGrowBy13SecondsUpTo25StepsAndEndOnAHeartbeat() {
		PushManager manager = new PushManager();
		manager.started = true;
		manager.markNetworkError();
		manager.scheduleWakeup("test");
		assertEquals(13000, nextWakeup());
		manager.scheduleWakeup("test");
		assertEquals(26000, nextWakeup());
		for (int i = 0; i < 30; i++) {
			manager.scheduleWakeup("test");
		}
		// 25 steps of 13 s, woken 10 s early as any interval of five minutes or more
		assertEquals(25 * 13000 - 10000, nextWakeup());

		manager.clearNetworkError();
		manager.setHeartbeatInterval(100);
		manager.scheduleWakeup("test");
		assertEquals(100000, nextWakeup());

		manager.started = false;
		manager.setHeartbeatInterval(200);
		manager.scheduleWakeup("test");
		assertEquals("an alarm posted while stopped", 100000, nextWakeup());
	}
}
