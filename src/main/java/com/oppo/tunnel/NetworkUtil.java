/*
 * Reports whether the device has a connected active network. Resolves the push gateway's address
 * and keeps the last resolved address in PreferenceStore, so a later DNS failure can fall back to
 * it.
 */
package com.oppo.tunnel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkUtil {

	
	public static String fallbackAddress = "10.0.0.172";

	public static boolean isNetworkAvailable() {
		NetworkInfo info = getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

    
    public static InetAddress resolvePushHost() throws UnknownHostException {
    	InetAddress addr = null;
    	try {
			addr = InetAddress.getByName("msg-gateway.example");
			String newHost = addr.getHostAddress();
			
			String oldHost = PreferenceStore.getHost();
			// The stored address is rewritten only when the lookup returns a different one.
			if(! oldHost.equals(newHost)){
				PreferenceStore.setHost(newHost);
			}
			
		} catch (UnknownHostException e) {
			Logger.error("NetWorkUtil","UnknownHost error-> "+e.toString());
			// If this fallback lookup also fails, its UnknownHostException reaches the caller.
			addr = InetAddress.getByName(PreferenceStore.getHost());
		} 
    	
    	return addr;
    }

	public static NetworkInfo getActiveNetworkInfo() {
		ConnectivityManager cm = (ConnectivityManager) Application.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo();
	}

}
