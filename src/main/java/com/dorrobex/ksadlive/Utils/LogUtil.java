/*
 * Static helpers that write to the Android log under a fixed tag or a given one, log the time
 * elapsed between calls, and append timestamped lines to a file in external storage. The constant
 * DEBUG gates the log methods, while IN_DEBUG, which can be changed at run time, gates only
 * writeToFile.
 */
package com.dorrobex.ksadlive.Utils;

import android.util.Log;

import com.uzmap.pkg.uzkit.UZUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil {
    private final static boolean DEBUG = true;
    private final static String TAG = "uz_ksAdLive";
    /**
     * Time of the previous logTimeCamp call, starting at class load.
     */
    static long sLastTimeCamp = System.currentTimeMillis();
    private static DateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd HH-mm-ss", Locale.getDefault());

    public static void log(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        // Concatenating with an empty string turns a null msg into the text "null".
        Log.i(tag, "" + msg);
    }

    public static void logi(String msg) {
        if (!DEBUG) {
            return;
        }
        Log.i(TAG, "" + msg);
    }

    public static void logd(String msg) {
        if (!DEBUG) {
            return;
        }
        Log.d(TAG, "" + msg);
    }

    public static void logw(String msg) {
        if (!DEBUG) {
            return;
        }
        Log.w(TAG, "" + msg);
    }

    public static void loge(String msg) {
        if (!DEBUG) {
            return;
        }
        Log.e(TAG, "" + msg);
    }

    public static void logv(String msg) {
        if (!DEBUG) {
            return;
        }
        Log.v(TAG, "" + msg);
    }

    /**
     * Not gated by DEBUG; logs whole seconds since the previous call, truncated, so 2,999 ms later
     * it logs "2s".
     */
    public static void logTimeCamp(String comment) {
        long now = System.currentTimeMillis();
        int step = (int) ((now - sLastTimeCamp) / 1000);
        sLastTimeCamp = now;
        Log.v(TAG, step + "s" + ", " + comment);
    }

    private static String nowTimeFormatStr() {
        return formatter.format(new Date());
    }

    /**
     * Starts equal to DEBUG; setDebug changes only this, turning file writing on or off without
     * touching the log methods.
     */
    private static boolean IN_DEBUG =  DEBUG;

    public static void setDebug(boolean flag) {
        IN_DEBUG = flag;
    }

    public final static void writeToFile(String str) {
        if (IN_DEBUG) {
            logv(str);
            try {
                String infoPath = UZUtility.getExternaStoragePath()
                        + ".timer/";
                File path = new File(infoPath, "info.log");
                // Creates the .timer folder on the first write.
                if (!path.getParentFile().exists()) {
                    path.getParentFile().mkdirs();
                }
                // Opens in append mode, so each call adds one "time:text" line and keeps earlier
                // lines; any failure, such as missing storage, is only printed.
                FileOutputStream fos = new FileOutputStream(path, true);
                try {
                    fos.write((nowTimeFormatStr() + ":" + str + "\n").getBytes());
                    fos.flush();
                } finally {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
