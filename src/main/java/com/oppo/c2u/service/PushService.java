/*
 * Runs the single shared PushManager engine inside an Android service. Static helpers send this
 * service an intent with a start, restart, resume or stop action and a cause extra. onStartCommand
 * or onStart hands each intent to a CommandTask, whose handleCommand maps the action to an engine
 * call. Start, restart and resume are sent only when checkSingleInstance succeeds, while stop is
 * always sent. The static manualStop flag, set by a stop without a cause, turns the next start
 * into a restart.
 */
package com.oppo.c2u.service;

import android.app.Service;
import android.content.Intent;
import android.net.LocalServerSocket;
import android.os.IBinder;

import com.oppo.tunnel.Application;
import com.oppo.tunnel.Logger;
import com.oppo.tunnel.NetworkUtil;
import com.oppo.tunnel.PushManager;
import com.oppo.tunnel.TaskExecutor;

import java.io.IOException;

/**
 * The service that is used to communicate with C2U server, to maintain a
 * persistent network connection
 */
public class PushService extends Service {

	/**
	 * the singleton push engine to communicate with C2U server
	 */
	static PushManager engine = new PushManager();

	private void postCommand(Service s, Intent intent) {
		TaskExecutor.execute(new CommandTask(this, s, intent));
	}

	public static void restartPushService(String cause) {
		Intent i = new Intent();
		i.setAction("com.oppo.c2u.intent.RESTART_PUSH_SERVICE");
		i.putExtra("com.oppo.c2u.data.PUSH_SERVICE_CAUSE", cause);
		i.setClass(Application.context, PushService.class);
		if (checkSingleInstance()) {
			Application.context.startService(i);
		}
	}

	final void handleCommand(Service service, Intent intent) {
		Logger.info("PushService", "PushService called with intent " + intent + ", cause:" + (intent==null?"":intent.getStringExtra("com.oppo.c2u.data.PUSH_SERVICE_CAUSE")));

		// A null intent is treated as a start. The system redelivers this sticky service with a
		// null intent, so a recreated service brings the engine back when a network is available.
		if (intent == null
				|| "com.oppo.c2u.intent.START_PUSH_SERVICE"
						.equals(intent.getAction())) {
		
			if (!NetworkUtil.isNetworkAvailable()) {
				Logger.info("PushService","no data network, ignore start service command");
				return;
			}
			// After a manual stop the engine is restarted instead of started, and the state
			// broadcast reports it as on. The flag is then cleared so later starts use start
			// again.
			if(manualStop){
				Logger.info("PushService","[rv]push restart");
				engine.restart();
				RegistrationService.broadcastPushState(true);
				manualStop = false;
			}else{
				engine.start();
			}
			
		} else if ("com.oppo.c2u.intent.RESTART_PUSH_SERVICE"
				.equals(intent.getAction())) {
			engine.restart();
		} else if ("com.oppo.c2u.intent.PAUSE_PUSH_SERVICE".equals(intent
				.getAction())) {
			engine.pause();
		} else if ("com.oppo.c2u.intent.RESUME_PUSH_SERVICE".equals(intent
				.getAction())) {
			engine.resume();
		} else if ("com.oppo.c2u.intent.STOP_PUSH_SERVICE"
				.equals(intent.getAction())) {
			engine.stop();
			// Only a stop without a cause extra counts as manual. stopPushService always adds a
			// cause, so its stops leave manualStop unchanged and send no state broadcast.
			if(!intent.hasExtra("com.oppo.c2u.data.PUSH_SERVICE_CAUSE")){
			PushService.manualStop = true;
			RegistrationService.broadcastPushState(false);
			}
		}else{
			// Any other action stops the service itself.
			Logger.info("PushService", "go to stop Service!");
			service.stopSelf();
		}
	}

	public static void stopPushService(String cause) {
		Logger.warning("PushService", "intent Stop Service !" + cause);
		Intent i = new Intent();
		i.setAction("com.oppo.c2u.intent.STOP_PUSH_SERVICE");
		i.putExtra("com.oppo.c2u.data.PUSH_SERVICE_CAUSE", cause);
		i.setClass(Application.context, PushService.class);
		Application.context.startService(i);
	}

	private static LocalServerSocket MYSOCKET = null;

	/**
	 * Binds the local server socket only while MYSOCKET is null, so a failed bind is retried on
	 * each call and a successful one stays in the static field. Returns true only when the socket
	 * is held and hasRegistrations is set. The socket is claimed even when there are no
	 * registrations.
	 */
	private static boolean checkSingleInstance() {

		if (MYSOCKET == null) {
			try {
				MYSOCKET = new LocalServerSocket("com.oppo.c2u.single.local.server");
				Logger.info("PushService", "get The LocalServerSocket");
			} catch (IOException e) {
				Logger.info("PushService",
						"Push Service might already has been started in other application."
								+ e);
			}
		}
		
		if(!RegistrationService.hasRegistrations){
			Logger.info("PushService","Now no one bind!");
		     		return false;
		}
		if (MYSOCKET != null) {
			return true;
		}
		return false;
	}

	public static void startPushService(String cause) {

		Intent i = new Intent();
		i.setAction("com.oppo.c2u.intent.START_PUSH_SERVICE");
		i.putExtra("com.oppo.c2u.data.PUSH_SERVICE_CAUSE", cause);
		i.setClass(Application.context, PushService.class);

		if (checkSingleInstance()) {
			Application.context.startService(i);
		}

	}

	public static void resumePushService(String cause) {
		Intent i = new Intent();
		i.setAction("com.oppo.c2u.intent.RESUME_PUSH_SERVICE");
		i.putExtra("com.oppo.c2u.data.PUSH_SERVICE_CAUSE", cause);
		i.setClass(Application.context, PushService.class);
		
		// Resume is skipped when both app maps are empty, and otherwise still requires
		// checkSingleInstance.
		if(RegistrationService.subscribedApps.size()<= 0 && RegistrationService.registeredApps.size()<=0){
			Logger.info("PushService","Now no one bind!");
		}else{
		if (checkSingleInstance()) {
			Application.context.startService(i);
		}
		
	}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		TaskExecutor.execute(new ServiceStopTask(this));
	}

	/**
	 * Shared with RegistrationService, which drops register and unregister intents while this flag
	 * is true.
	 */
	public static  boolean manualStop = false;

	@Override
	public void onStart(Intent intent, int startId) {
		postCommand(this, intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		postCommand(this, intent);
		return START_STICKY;
	}

}
