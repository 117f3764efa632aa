package com.umeng.socialize;

/**
 * Stand-in for UMeng U-Share's PlatformConfig (the share SDK is not served): keeps the WeChat
 * app id the app registers, for the WeChat callback activity. The secret is for the sign-in
 * that is not rebuilt here, so it is not kept.
 */
public class PlatformConfig {

    private static volatile String weixinAppId;

    public static void setWeixin(String appId, String secret) {
        weixinAppId = appId;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
