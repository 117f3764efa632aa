package com.randy.alibcextend.auth;

import android.app.Activity;

/**
 * Stand-in for alibcextend's TopAuth (not served): the dialog that authorizes the app on the
 * Taobao open platform. That sign-in is not rebuilt, so it reports an error at once.
 */
public class TopAuth {

    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey,
                                      AuthCallback callback) {
        if (callback != null) {
            callback.onError("-1", "Taobao authorization is not available");
        }
    }
}
