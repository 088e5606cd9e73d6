/*
 * Gates Android's Log: each level and overload forwards the tag, the message and an optional
 * throwable only while the static enabled flag is true, so clearing that flag silences all output
 * that goes through here.
 */
package com.oppo.tunnel;

import android.util.Log;

import java.io.PrintStream;

public class Logger {

	static PrintStream printStream = null;

    static final  String tag = Logger.class.getName();

    /**
     * Checked on every call, so a change affects only later calls.
     */
    static boolean enabled = true;
    public static void info(String logTag, String message) {        
        if (enabled) {
            Log.i(logTag, message);
        }
    }

    public static void info(String logTag, String message, Throwable e) {        
        if (enabled) {
            Log.i(logTag, message, e);
        }
    }

    public  static void warning(String logTag, String message) {
        if (enabled) {
            Log.w(logTag, message);
        }
    }

    public static void warning(String logTag, String message, Throwable e) {
        if (enabled) {
            Log.w(logTag, message, e);
        }
    }

    public static void debug(String logTag, String message) {
        if (enabled) {
            Log.d(logTag, message);
        }
    }

    public  static void debug(String logTag, String message, Throwable e) {
        if (enabled) {
            Log.d(logTag, message, e);
        }
    }

    public static void error(String logTag, String message) {
        if (enabled) {
            Log.e(logTag, message);
        }
    }

    public static void error(String logTag, String message, Throwable e) {
        if (enabled) {
            Log.e(logTag, message, e);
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
