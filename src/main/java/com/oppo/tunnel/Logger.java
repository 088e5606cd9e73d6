package com.oppo.tunnel;

import android.util.Log;

import java.io.PrintStream;

public class Logger {

	static PrintStream printStream = null;

    static final  String tag = Logger.class.getName();

    static boolean enabled = true;
    public static void info(String tag, String message) {        
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public static void info(String tag, String message, Throwable e) {        
        if (enabled) {
            Log.i(tag, message, e);
        }
    }

    public  static void warning(String tag, String message) {
        if (enabled) {
            Log.w(tag, message);
        }
    }

    public static void warning(String tag, String message, Throwable e) {
        if (enabled) {
            Log.w(tag, message, e);
        }
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public  static void debug(String tag, String message, Throwable e) {
        if (enabled) {
            Log.d(tag, message, e);
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable e) {
        if (enabled) {
            Log.e(tag, message, e);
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
