package com.oppo.tunnel;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs short tasks on the main thread and network work on a background thread.
 */
public class TaskExecutor {

	private static final ExecutorService background = Executors.newSingleThreadExecutor();

	public static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}

	public static void postDelayed(Runnable task, long delayMillis) {
		new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
	}

	public static void execute(Runnable task) {
		background.execute(task);
	}
}
