package com.valdanor.duoduojinbao;

/**
 * Stand-in for the Pinduoduo promotion SDK's JinbaoUtil (not served). Without the SDK there is
 * no device risk token, so getPati answers an empty one, and openPdd cannot hand a page to the
 * Pinduoduo app, so it opens nothing and answers false.
 */
public class JinbaoUtil {

    /** The SDK's device risk token, sent as the "risk-token" header; empty without the SDK. */
    public static String getPati() {
        return "";
    }

    /** Opens url in the Pinduoduo app, returning through clientScheme; the app is not reached here. */
    public static boolean openPdd(String url, String clientScheme) {
        return false;
    }
}
