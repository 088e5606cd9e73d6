/*
 * Keeps one PushConnection alive through one-shot wakeup alarms. start, stop, restart, pause and
 * resume change the started and paused flags under a ReentrantLock and drive the connection to
 * match. A WakeupReceiver registered for the wakeup action hands each alarm to a WakeupTask, which
 * reschedules and then calls the connection's onWakeup. ConnectionListener reports heartbeats,
 * which store the interval and clear the error state, and disconnects while online, which set it.
 * nextInterval turns that state into the delay before the next alarm.
 */
package com.oppo.tunnel;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Push connection manage <br/> Schedule heartbeat check via AlarmManage, reset
 * network parameters. <p>
 * 
 */
public class PushManager {

	private static AlarmManager alarmManager;

	private static PendingIntent wakeupIntent;

	/**
	 * Connection where data is sent and received.
	 */
	protected PushConnection connection;

	private WakeupReceiver wakeupReceiver = new WakeupReceiver(this);

	/**
	 * Seconds, as nextInterval multiplies it by 1000; it starts from the persisted value.
	 */
	private int heartbeatInterval = PreferenceStore.getHeartbeatInterval();

	private boolean networkError = false;

	/**
	 * Counts wakeups scheduled while in the error state, capped at 25; only clearNetworkError
	 * resets it.
	 */
	private int retryCount = 0;

	boolean started = false;

	boolean paused = false;

	/**
	 * Monitor 
	 */
	Lock lock = new ReentrantLock();

	/** Reset heartbeat interval and persistence <br/>
	 * read by MessageSender
	 * @param interval
	 */
	void setHeartbeatInterval(int interval) {
		lock.lock();
		try {
			// The value is persisted and pushed to MessageSender only when it changes, so repeated
			// heartbeats with the same delay cause no write.
			if (this.heartbeatInterval != interval) {
				PreferenceStore.setHeartbeatInterval(interval);
				MessageSender.heartbeatInterval = interval;
				this.heartbeatInterval = interval;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Post the next wakeup alarm
	 * @param reason
	 */
	void scheduleWakeup(String reason) {
		// Before start and after stop no alarm is posted, so a late heartbeat or disconnect cannot
		// revive wakeups.
		if (!started) {
			return;
		}
		int interval = nextInterval();
		Logger.info("PushManager", "post wakeup alarm, cause:" + reason + ", next interval is " + interval);
		// A 600 s heartbeat gives 600000 ms, shortened to 590000; the capped retry of 325000 ms
		// becomes 315000, while a 13000 ms retry is left unchanged.
		if (interval >= 300000) {
			//interval of at least 5 min, wake 10 s earlier
			interval -= 10000;
		}
		long triggerAt = SystemClock.elapsedRealtime() + interval;
		PendingIntent pi = getWakeupIntent();
		// An ELAPSED_REALTIME_WAKEUP alarm fires even while the device sleeps, and reusing the
		// same PendingIntent replaces any alarm already pending.
		getAlarmManager().set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, pi);
	}

	private void createConnection() {
		this.connection = new PushConnection();
		connection.setListener(new ConnectionListener(this));
	}

	/**
	 * Errors are logged and swallowed, so callers still mark the manager started.
	 */
	private void startConnection() {
		if (connection == null) {
			createConnection();
		}
		try {
			connection.start();
		} catch (Throwable t) {
			Logger.error("PushManager", "start conn failed", t);
		}
	}

	private void stopConnection() {
		if (connection != null) {
			try {
				connection.stop();
			} catch (Throwable t) {
				Logger.error("PushManager", "stop conn err", t);
			}
		}
	}

	private void pauseConnection() {
		if (connection != null) {
			try {
				connection.pause();
			} catch (Throwable t) {
				Logger.error("PushManager", "pause conn err", t);
			}
		}
	}

	/**
	 * With no connection yet, resuming becomes a full start.
	 */
	private void resumeConnection() {
		if (connection == null) {
			this.startConnection();
			return;
		}
		try {
			connection.resume();
		} catch (Throwable t) {
			Logger.error("PushManager", "resume conn failed", t);
		}
	}

	/**
	 * Unregistering first keeps repeated starts from registering the receiver twice; unregistering
	 * a receiver that was never registered throws, and that is logged at debug level.
	 */
	private void startWakeup() {
		unregisterWakeupReceiver();
		registerWakeupReceiver();
		scheduleWakeup("startWakeupProcess");
	}

	private void stopWakeup() {
		unregisterWakeupReceiver();
		cancelAlarm();
	}

	private static void cancelAlarm() {
		try {
			getAlarmManager().cancel(getWakeupIntent());
		} catch (Exception e) {
			Logger.error("PushManager", "cancel alarm failed", e);
		}
	}

	private static AlarmManager getAlarmManager() {
		if (alarmManager == null) {
			alarmManager = (AlarmManager) Application.context.getSystemService(Context.ALARM_SERVICE);
		}
		return alarmManager;
	}

	private static PendingIntent getWakeupIntent() {
		if (wakeupIntent == null) {
			Intent intent = new Intent("com.oppo.c2u.intent.WAKEUP_EVENT");
			// A fixed request code and action give the same PendingIntent identity each time, so
			// cancel matches the alarm posted by set.
			wakeupIntent = PendingIntent.getBroadcast(Application.context, 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
		}
		return wakeupIntent;
	}

	private void unregisterWakeupReceiver() {
		try {
			Application.context.unregisterReceiver(wakeupReceiver);
		} catch (Exception e) {
			Logger.debug("PushManager", "unregister receiver err", e);
		}
	}

	/**
	 * calculate the next wakeup interval in milliseconds
	 * @return
	 */
	private int nextInterval() {
		// In the error state the delay grows by 13 s per call (13000 ms, then 26000 ms, and so on)
		// up to 25 × 13000 = 325000 ms; otherwise it is the heartbeat interval in milliseconds.
		lock.lock();
		try {
			if (!networkError) {
				return this.heartbeatInterval * 1000;
			}
			if (this.retryCount >= 25) {
				retryCount = 25;
			} else {
				this.retryCount++;
			}

			int nextInterval  = (this.retryCount * 13 * 1000);
			Logger.info("PushManager", "network or server error , go to retry :"+nextInterval);
			return nextInterval;
		} finally {
			lock.unlock();
		}
	}

	final void markNetworkError() {
		lock.lock();
		try {
			this.networkError = true;
		} finally {
			lock.unlock();
		}
	}

	final void clearNetworkError() {
		lock.lock();
		try {
			this.networkError = false;
			this.retryCount = 0;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A repeated start only resumes when paused; the finally block always clears paused and
	 * re-registers and reschedules the alarm, even if starting threw.
	 */
	public void start() {
		lock.lock();
		try {
			if (started) {
				if (paused)
					resumeConnection();
			} else {
				startConnection();
				started = true;
			}
		} finally {
			paused = false;

			this.startWakeup();
			lock.unlock();
		}
	}

	public void stop() {
		lock.lock();
		try {
			stopWakeup();
			// The flags are cleared even when the connection was never started.
			if (started)
				stopConnection();
			started = false;
			paused = false;
		} finally {
			lock.unlock();

		}
	}

	/**
	 * Unlike start, it always tears down and reopens the connection, whatever the flags say.
	 */
	public void restart() {
		lock.lock();
		try {
			Logger.info("PushManager", "restart push connection");
			stopConnection();
			Logger.info("PushManager", "connection stoped");
			startConnection();
			Logger.info("PushManager", "connection restarted");
			started = true;
			paused = false;
			startWakeup();
			Logger.info("PushManager", "wakeup processor started");
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Only the reader is paused; alarms keep firing, but WakeupTask skips onWakeup while paused is
	 * set.
	 */
	public void pause() {
		lock.lock();
		try {
			pauseConnection();
			paused = true;
		} finally {
			lock.unlock();

		}
	}

	/**
	 * Sets started even if start was never called, but registers no receiver and posts no alarm.
	 */
	public void resume() {
		lock.lock();
		try {
			resumeConnection();
			started = true;
			paused = false;
		} finally {
			lock.unlock();

		}
	}

	public void registerWakeupReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.oppo.c2u.intent.WAKEUP_EVENT");
		Application.context.registerReceiver(wakeupReceiver, intentFilter);
	}
}
