package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for JCore's JCollectionAuth (the push SDK is not served): the user's consent to data
 * collection and the background wake-up switch. No push SDK collects or wakes anything here.
 */
public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
