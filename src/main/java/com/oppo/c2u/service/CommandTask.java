/*
 * Runs one PushService command by calling handleCommand with the service and its start intent. It
 * catches and logs any Throwable so that nothing propagates out of run.
 */
package com.oppo.c2u.service;

import android.app.Service;
import android.content.Intent;

import com.oppo.tunnel.Logger;

class CommandTask implements Runnable {
  final PushService pushService;
  final Service   service;
  final Intent    intent;

  CommandTask(PushService ps, Service s, Intent i) {
    pushService = ps;
    service = s;
    intent = i;
  }

  @Override
  public void run() {
    try {
      pushService.handleCommand(service, intent);
    } catch (Throwable th) {
      Logger.info("PushService", "[qpl]onHandleCommand error", th);
    }
  }
}
