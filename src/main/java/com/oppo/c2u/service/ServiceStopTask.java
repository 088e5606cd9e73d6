/*
 * Stops the shared push engine when run; PushService.onDestroy queues it through TaskExecutor.
 */
package com.oppo.c2u.service;

class ServiceStopTask implements Runnable {
  final PushService service;

  ServiceStopTask(PushService s) {
    service = s;
  }

  @Override
  public void run() {
    PushService.engine.stop();
  }
}
