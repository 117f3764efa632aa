package com.dalrevex.common.utils;

import android.util.Log;

import app.clipboard2.LogSwitch;

/**
 * The union SDK's log, written only while debug logging is on.
 */
public final class VSLog {
    private static final String TAG = "VSLog";

    private VSLog() {
    }

    public static void log(String msg) {
        if (LogSwitch.isEnabled()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        if (LogSwitch.isEnabled()) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
