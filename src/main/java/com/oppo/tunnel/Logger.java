package com.oppo.tunnel;

import android.util.Log;

import java.io.PrintStream;

public class Logger {

	static PrintStream printStream = null;

    static final  String tag = Logger.class.getName();

    static boolean enabled = true;
    public static void info(String agentId, String message) {        
        if (enabled) {
            Log.i(agentId, message);
        }
    }

    public static void info(String agentId, String message, Throwable e) {        
        if (enabled) {
            Log.i(agentId, message, e);
        }
    }

    public  static void warning(String agentId, String message) {
        if (enabled) {
            Log.w(agentId, message);
        }
    }

    public static void warning(String agentId, String message, Throwable e) {
        if (enabled) {
            Log.w(agentId, message, e);
        }
    }

    public static void debug(String agentId, String message) {
        if (enabled) {
            Log.d(agentId, message);
        }
    }

    public  static void debug(String agentId, String message, Throwable e) {
        if (enabled) {
            Log.d(agentId, message, e);
        }
    }

    public static void error(String agentId, String message) {
        if (enabled) {
            Log.e(agentId, message);
        }
    }

    public static void error(String agentId, String message, Throwable e) {
        if (enabled) {
            Log.e(agentId, message, e);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (printStream != null) {
            printStream.close();
        }
    }
}
