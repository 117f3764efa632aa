package com.umeng.socialize;

/**
 * Stand-in for UMeng U-Share's UMShareConfig (the share SDK is not served): the share options
 * the app sets. Nothing here reads them, as no platform is reached.
 */
public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
