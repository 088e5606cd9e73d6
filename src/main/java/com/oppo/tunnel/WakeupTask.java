/*
 * Handles one alarm: it first posts the next alarm, then, holding the manager's lock, runs the
 * connection's heartbeat check only when the manager is started, not paused, and no reopen is in
 * progress.
 */
package com.oppo.tunnel;

class WakeupTask implements Runnable {

	final WakeupReceiver receiver;

	WakeupTask(WakeupReceiver receiver) {
		this.receiver = receiver;
	}

	public void run() {
		/**
		 * Calculate and change next start time <br/>
		 * Prepare heartbeat check
		 */
		receiver.manager.scheduleWakeup("receive wakeup alarm");
		if (receiver.manager.connection == null) {
			return;
		}
		receiver.manager.lock.lock();
		try {
			// reopening is raised by the reader while it waits to reconnect, so a wakeup cannot
			// start a second reopen alongside that one.
			if (!receiver.manager.started || receiver.manager.paused || receiver.manager.connection == null
					|| MessageSender.reopening)
				return;
			// initiate heartbeat check
			receiver.manager.connection.onWakeup();
		} catch (Throwable t) {
			Logger.error("PushManager", "onWakeup err", t);
		} finally {
			receiver.manager.lock.unlock();
		}
	}
}
