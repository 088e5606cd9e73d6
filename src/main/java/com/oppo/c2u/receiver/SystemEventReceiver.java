package com.oppo.c2u.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oppo.tunnel.TaskExecutor;
import com.oppo.c2u.service.RegistrationService;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SystemEventReceiver extends BroadcastReceiver {

  /**
   * timestamp of the latest event; a delayed task whose timestamp no longer
   * matches is ignored, since the later event will fire its own task
   */
  static long              lastEventTime            = 0;

  /**
   * locking is needed since this call might happen in parallel
   */
  static final Lock eventLock =
                                             new ReentrantLock(
                                          true);

  final void postDelayedEvent(long ts, boolean isRestart, String cause) {
    TaskExecutor.postDelayed(new DelayedEventTask(this, ts, isRestart,
        cause), 7000L);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!RegistrationService.hasRegistrations) {
      // no need to trigger event unless app has been registered
      return;
    }

    TaskExecutor.post(new SystemEventTask(this, intent));
  }
}
