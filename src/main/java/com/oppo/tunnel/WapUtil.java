package com.oppo.tunnel;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the data connection goes through the carrier's WAP proxy.
 */
public class WapUtil {

	/** A mobile network on a WAP access point (its name ends in "wap"). */
	public boolean isWapConnection() {
		NetworkInfo info = NetworkUtil.getActiveNetworkInfo();
		return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE
				&& info.getExtraInfo() != null && info.getExtraInfo().toLowerCase().endsWith("wap");
	}
}
