package com.oppo.tunnel;

import java.io.PrintStream;

public class Logger {

	static PrintStream printStream = null;

    static final  String tag = Logger.class.getName();

    static boolean enabled = true;
    public static void info(String agentId, String message) {        

    }

    public static void info(String agentId, String message, Throwable e) {        

    }

    public  static void warning(String agentId, String message) {

    }

    public static void warning(String agentId, String message, Throwable e) {

    }

    public static void debug(String agentId, String message) {

    }

    public  static void debug(String agentId, String message, Throwable e) {

    }

    public static void error(String agentId, String message) {

    }

    public static void error(String agentId, String message, Throwable e) {

    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (printStream != null) {
            printStream.close();
        }
    }
}
