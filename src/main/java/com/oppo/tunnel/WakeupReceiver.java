/*
 * Receives the wakeup alarm broadcast and hands the work to TaskExecutor as a WakeupTask instead
 * of doing it inside onReceive.
 */
package com.oppo.tunnel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class WakeupReceiver extends BroadcastReceiver {

	final PushManager manager;

	WakeupReceiver(PushManager manager) {
		this.manager = manager;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		TaskExecutor.execute(new WakeupTask(this));
	}
}
