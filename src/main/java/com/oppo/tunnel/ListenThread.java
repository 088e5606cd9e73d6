/*
 * Runs the blocking read loop for one PushConnection and hands each frame it reads to the owner's
 * handleMessage. After a read failure it waits 150 or 300 seconds and then asks the sender to
 * reconnect. pause, unpause and shutdown change synchronized flags and interrupt the thread, which
 * cuts short any sleep. While paused or disconnected the thread naps for 830 seconds. The loop
 * ends for good once shutdown is called or the network is gone, so a new thread must be created
 * afterwards.
 */
package com.oppo.tunnel;

/**
 * Listen msg thread
 */
class ListenThread extends Thread {

	private boolean running = true;

	private boolean paused = false;

	/**
	 * Set only when the loop naps while paused; PushConnection.onWakeup reads it to choose between
	 * reopening under this thread and a full stop and start.
	 */
	private boolean sleeping = false;
	
	final PushConnection owner;

	ListenThread(PushConnection owner) {
		this.owner = owner;
	}

	private synchronized boolean isRunning() {
		return running;
	}

	private synchronized boolean isPaused() {
		return paused;
	}

	final synchronized boolean isSleeping() {
		return sleeping;
	}

	public synchronized void pause() {
		paused = true;
		sleeping = false;
		interrupt();
	}

	public synchronized void unpause() {
		paused = false;
		sleeping = false;
		interrupt();
	}

	public synchronized void shutdown() {
		Logger.info("PushConnection", "Stop ListenThread.");
		running = false;
		paused = false;
		sleeping = false;
		interrupt();
	}

	public void run() {
		// Losing connectivity ends this thread rather than pausing it.
		while (isRunning() && NetworkUtil.isNetworkAvailable()) {
			if (!isPaused() && owner.connection.isConnected()) {
					try {
						Logger.info("PushConnection", "ListenThread read msg !");
						owner.handleMessage(owner.connection.read());
					} catch (Exception e) {
						try {
							if (isRunning() && !isPaused()) {
								Logger.warning("PushConnection", "Exception when readMsg, try reOpen", e);
								owner.needReconnect = true;	
								MessageSender.reopening = true;
								Logger.debug("PushConnection","next reOpen time:" + owner.reopenFactor * 150 + "s");
								try {
									//try reopen after 150/300s
									Thread.sleep( 150000 * owner.reopenFactor);
									owner.reopenFactor++;
									if(owner.reopenFactor > 2)
									{owner.reopenFactor = 1;}
								} catch (InterruptedException e1) {e1.printStackTrace();}
								// Rechecked because pause or shutdown interrupts the sleep; in
								// that case reopening is lowered so that WakeupTask stops skipping
								// heartbeat checks.
								if (isRunning() && !isPaused()) {
									owner.connection.reconnect(owner.needReconnect);
								} else {
									MessageSender.reopening = false; // stopped or paused while waiting: no reopen
								}
							}
						} catch (Exception e1) {
							Logger.warning("PushConnection", "ListenThread IOException reOpen failed. ",e1);
							// A failed reconnect closes the link, pauses this thread and tells the
							// listener, which posts a retry alarm.
							if (isRunning() && !isPaused()) {owner.resetConnection();}
						}
					}
			} else {
				try {
					Logger.info("PushConnection", "ListenThread paused.");
					if (isPaused()) { sleeping = true;}
					Thread.sleep(830000L);
				} catch (InterruptedException e) {
					Logger.info("PushConnection", "ListenThread recovered");
				}
			}
		}
		Logger.info("PushConnection", "End ListenThread run.");
	}
}
