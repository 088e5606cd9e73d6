/*
 * Does the background work for a screen-on or screen-off broadcast. It asks PushService to start,
 * then disables the screen receiver so later screen changes no longer reach it. Any other action
 * does nothing.
 */
package com.oppo.c2u.receiver;

import android.content.Intent;

import com.oppo.c2u.service.PushService;

class ScreenEventTask implements Runnable {
  final ScreenEventReceiver receiver;
  final Intent              intent;

  ScreenEventTask(ScreenEventReceiver r, Intent i) {
    receiver = r;
    intent = i;
  }

  @Override
  public void run() {
    if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
        || Intent.ACTION_SCREEN_ON.equals(intent.getAction()))
    {
      PushService
          .startPushService("software updated");

      // disables the receiver
      receiver.disableReceiver();
    }
  }
}
