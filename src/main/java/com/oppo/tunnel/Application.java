package com.oppo.tunnel;

import android.content.Context;

/**
 * The application the manifest names: keeps its context for the static helpers.
 */
public class Application extends android.app.Application {

	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
	}
}
