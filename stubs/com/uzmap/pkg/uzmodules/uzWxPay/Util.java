package com.uzmap.pkg.uzmodules.uzWxPay;

import android.content.Context;

/**
 * Stand-in for the APICloud WeChat pay module's Util (the module is not served). The module reads
 * the WeChat app id from the APICloud widget's config, which this app does not have, so there is
 * no id to give.
 */
public class Util {

    public static String getAppId(Context context) {
        return null;
    }
}
