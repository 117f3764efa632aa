package com.meituan.auth.sdk;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the Meituan auth SDK's MtAuthSdk (the SDK is not served). The Meituan app can't be
 * opened from here, so a sign-in fails at once with the code for that (-2); with no sign-in ever
 * pending, a callback intent has nothing to answer.
 */
public class MtAuthSdk {

    private static final int ERROR_OPEN_APP = -2;

    public static void startAuth(FragmentActivity activity, MtAuthRequest request, MtAuthCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_OPEN_APP, "Meituan app is not available");
        }
    }

    public static void handleCallback(Intent intent, MtAuthCallback callback) {
    }
}
