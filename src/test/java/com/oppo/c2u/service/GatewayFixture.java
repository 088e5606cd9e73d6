package com.oppo.c2u.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;

import com.oppo.messaging.bean.MessageBean;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.tunnel.Application;
import com.oppo.tunnel.PreferenceStore;
import com.oppo.tunnel.TaskExecutor;

import gateway.PushGateway;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * Does the system's part for the tests: a connected network, the started
 * services run, the main looper idled, and (as a rule) the stand-in gateway on 127.0.0.1.
 */
public class GatewayFixture extends ExternalResource {

	public PushGateway gateway;

	public static void connectNetwork(boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) Application.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, connected));
	}

	/** MessageSender keeps 8 s between connections, by the (Robolectric) system clock. */
	public static void passConnectInterval() {
		ShadowSystemClock.advanceBy(Duration.ofSeconds(9));
	}

	/** A connected network, the gateway host setting pointed at the given address, the connect interval passed. */
	public static void pointAt(String host) {
		connectNetwork(true);
		PreferenceStore.setHost(host);
		passConnectInterval();
	}

	@Override
	protected void before() throws Exception {
		pointAt("127.0.0.1");
		gateway = new PushGateway("127.0.0.1", 443, 180);
	}

	@Override
	protected void after() {
		PushService.engine.stop();
		try {
			gateway.close();
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	/** Starts each service the code asked for, as Android would. */
	public static void runStartedServices() throws Exception {
		Intent intent;
		while ((intent = application().getNextStartedService()) != null) {
			Class service = Class.forName(intent.getComponent().getClassName());
			Robolectric.buildService(service, intent).create().startCommand(0, 1);
		}
	}

	/** Runs the system's part until the condition holds; fails after 20 s. */
	public static void waitFor(String what, BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			runStartedServices();
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/** Waits until the background tasks queued so far have run. */
	public static void runQueuedTasks() throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		AtomicBoolean done = new AtomicBoolean();
		TaskExecutor.execute(() -> done.set(true));
		waitFor("the queued tasks", done::get);
	}

	public static RegistrationService startRegistrationService(String action, String appId, String clientId, String pkg) {
		PendingIntent app = PendingIntent.getBroadcast(Application.context, 0, new Intent(), 0);
		shadowOf(app).setCreatorPackage(pkg);
		Intent intent = new Intent(action).putExtra("appId", appId).putExtra("app", app);
		if (clientId != null) {
			intent.putExtra("clientId", clientId);
		}
		return Robolectric.buildService(RegistrationService.class, intent).create().startCommand(0, 1).get();
	}

	/** Registers the app and waits until the gateway has bound it; returns its client id. */
	public String register(String appId, String pkg) throws Exception {
		int results = broadcasts(pkg + ".REGISTRATION").size();
		startRegistrationService("com.oppo.c2u.intent.REGISTER", appId, null, pkg);
		waitFor(appId + " bound", () -> broadcasts(pkg + ".REGISTRATION").size() > results);
		return RegistrationService.getClientIdOf(appId);
	}

	public static ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) Application.context.getSystemService(Context.ALARM_SERVICE));
	}

	/** Milliseconds from now to the wakeup alarm. */
	public static long nextWakeup() {
		return alarms().peekNextScheduledAlarm().triggerAtTime - SystemClock.elapsedRealtime();
	}

	/** Fires the wakeup alarm, as the system does when it is due. */
	public static void wakeUp() throws Exception {
		alarms().getNextScheduledAlarm().operation.send();
	}

	public static ShadowApplication application() {
		return shadowOf((android.app.Application) Application.context);
	}

	public static List<Intent> broadcasts(String action) {
		List<Intent> all = application().getBroadcastIntents();
		synchronized (all) { // background threads add to it
			return all.stream().filter(intent -> action.equals(intent.getAction())).collect(Collectors.toList());
		}
	}

	public List<MessageBean> frames(MessageRouting$MessageCMD command) {
		return gateway.received.stream().filter(frame -> frame.type == command).collect(Collectors.toList());
	}
}
