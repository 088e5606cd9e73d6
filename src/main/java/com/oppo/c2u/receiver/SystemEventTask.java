/*
 * Handles one system broadcast. It first stamps the shared last-event time under the receiver's
 * lock. Then, by action, it schedules a delayed restart or resume through the receiver, stops the
 * push service at once, or only logs. Each run overwrites the stamp, so among delayed tasks posted
 * within the delay only the latest one acts; the earlier ones see a mismatch and return.
 */
package com.oppo.c2u.receiver;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.oppo.tunnel.Logger;
import com.oppo.c2u.service.PushService;

class SystemEventTask implements Runnable {
  final SystemEventReceiver receiver;
  final Intent              intent;

  SystemEventTask(SystemEventReceiver r, Intent i) {
    receiver = r;
    intent = i;
  }

  @Override
  public void run() {
    long ts = 0;
    SystemEventReceiver.eventLock.lock();
    try {
      // DelayedEventTask only compares this stamp for equality, so a monotonic clock is enough.
      ts = System.nanoTime();
      SystemEventReceiver.lastEventTime = ts;
    } finally {
      SystemEventReceiver.eventLock.unlock();
    }

    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent
        .getAction()))
    {
      try {
        NetworkInfo info = intent
            .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        boolean failover = intent.getBooleanExtra(
            ConnectivityManager.EXTRA_IS_FAILOVER, false);
        boolean noConn = intent.getBooleanExtra(
            ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        String infoExtra = intent
            .getStringExtra(ConnectivityManager.EXTRA_EXTRA_INFO);
        String reason = intent
            .getStringExtra(ConnectivityManager.EXTRA_REASON);
        NetworkInfo otherInfo = intent
            .getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);

        Logger.warning(
            SystemEventReceiver.class.getSimpleName(),
            "new network event, cur net:" + info + ", is failover:"
                + failover + ", is no conn:" + noConn
                + ", extra info:" + infoExtra + ", reason:" + reason
                + ", other net:" + otherInfo);

        // Events that report another network, or that concern the MMS network type, return before
        // scheduling anything, so they neither restart nor stop the service.
        if (otherInfo != null
            || (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE_MMS))
        {
          // other network or MMS related changes, ignore
          return;
        }

        // A connected network schedules a restart after the delay. A null or disconnected network
        // stops the service immediately, without waiting.
        if (info != null && info.isConnected()) {
          // data network has been established
          receiver.postDelayedEvent(ts, true, "new data network");
        } else {
          PushService
              .stopPushService("data network lost");
        }
      } catch (SecurityException e) {
        Logger.info("SystemEventReceiver", "", e);
      }
    } else if (Intent.ACTION_BOOT_COMPLETED.equals(intent
        .getAction()))
    {
      // Boot schedules a resume, not a restart, while a package replacement schedules a restart.
      receiver.postDelayedEvent(ts, false, "system bootup");
    } else if (Intent.ACTION_PACKAGE_REPLACED.equals(intent
        .getAction()))
    {
      receiver.postDelayedEvent(ts, true, "software updated");
    } else if (Intent.ACTION_PACKAGE_DATA_CLEARED.equals(intent
        .getAction()))
    {
      Logger.info("SystemEventReceiver", "data cleared");
    } else {
      Logger.info("SystemEventReceiver", "unexpected intent:"
          + intent.getAction());
    }
  }
}
