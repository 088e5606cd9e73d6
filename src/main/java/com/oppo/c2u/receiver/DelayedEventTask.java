/*
 * Runs a push-service restart or resume that was scheduled after a system event, but only if no
 * later event has replaced it. Under the shared lock it compares its timestamp with the receiver's
 * last-event time, and after acting it resets that time to 0 so the event cannot fire twice.
 */
package com.oppo.c2u.receiver;

import com.oppo.c2u.service.PushService;

class DelayedEventTask implements Runnable {
  final SystemEventReceiver receiver;
  final long                time;
  final boolean             restart;
  final String              reason;

  DelayedEventTask(SystemEventReceiver r, long ts, boolean isRestart,
      String cause) {
    receiver = r;
    this.time = ts;
    this.restart = isRestart;
    this.reason = cause;
  }

  @Override
  public void run() {
    SystemEventReceiver.eventLock.lock();
    try {
      if (SystemEventReceiver.lastEventTime != this.time) {
        // a newer event has arrived since this task was posted
        return;
      }

      if (SystemEventReceiver.lastEventTime == this.time) {
        if (restart) {
          PushService.restartPushService(reason);
        } else {
          PushService.resumePushService(reason);
        }

        SystemEventReceiver.lastEventTime = 0;
      }
    } finally {
      SystemEventReceiver.eventLock.unlock();
    }
  }
}
