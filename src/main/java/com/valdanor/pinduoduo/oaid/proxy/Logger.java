package com.valdanor.pinduoduo.oaid.proxy;

import android.util.Log;

/**
 * Log of the OAID suppliers. A message with arguments is formatted with String.format.
 */
public final class Logger {

    private Logger() {
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag, args.length == 0 ? String.valueOf(msg) : String.format(msg, args));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable th) {
        Log.e(tag, String.valueOf(th), th);
    }
}
