package com.fm.openinstall;

import android.content.Context;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.ResultCallback;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/**
 * Stand-in for the OpenInstall SDK (install attribution and share statistics; not served): there
 * is no attribution server here, so an install carries no parameters (an AppData with empty
 * channel and data) and a share report fails through its callback.
 */
public final class OpenInstall {
    private static boolean initialized;

    private OpenInstall() {
    }

    /** Prepares the SDK without collecting anything; allowed before the privacy consent. */
    public static void preInit(Context context) {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) {
            adapter.onInstall(new AppData("", ""));
        }
    }

    public static void reportShare(String shareCode, SharePlatform platform, ResultCallback<Void> callback) {
        if (callback != null) {
            callback.onResult(null, new Error(-1, "share reports are not available"));
        }
    }
}
