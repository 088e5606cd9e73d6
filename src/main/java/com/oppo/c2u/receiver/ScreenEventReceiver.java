/*
 * Hands each screen broadcast to a ScreenEventTask through TaskExecutor. That task starts the push
 * service and then calls disableReceiver, which switches this component off in the package
 * manager.
 */
package com.oppo.c2u.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.oppo.tunnel.Application;
import com.oppo.tunnel.TaskExecutor;

public class ScreenEventReceiver extends BroadcastReceiver {

	final void disableReceiver() {
		ComponentName me = new ComponentName(Application.context,
				ScreenEventReceiver.class);

		PackageManager pm = Application.context.getPackageManager();
		// DONT_KILL_APP keeps the running process alive while the component is disabled.
		pm.setComponentEnabledSetting(me,
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		TaskExecutor.post(new ScreenEventTask(this, intent));
	}
}
