package com.dalrevex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalrevex.sdk.api.params.JumpCustomUrlConfig;
import com.dalrevex.sdk.callback.GenCpsUrlCallback;
import com.dalrevex.sdk.model.UrlInfo;
import com.dalrevex.sdk.ui.SimpleWebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the union SDK's entry point, UnionSdk (the app ships the SDK's other parts, this
 * one is not served). Nothing initialises the SDK here, so instance stays null. A jump cannot
 * reach the shop's app: jumpWithPriority opens the link's web page in the SDK's own browser, and
 * jumpByCustomUrl reports the failure through the callback, whose fallback the caller handles.
 */
public class UnionSdk {

    public static UnionSdk instance;

    private Context context;
    private Config config;

    /** The SDK's settings; userId is the signed-in user's id. */
    public static class Config {
        public String userId;
    }

    public Context getContext() {
        return context;
    }

    public Config getConfig() {
        return config;
    }

    /** Common fields for the SDK's tracking events; none are known without the SDK. */
    public static Map<String, String> buildCommonParams() {
        return new HashMap<>();
    }

    /** Opens urlInfo's page: the shop's app and mini program are not there, so its web page. */
    public static void jumpWithPriority(Context context, UrlInfo urlInfo, GenCpsUrlCallback callback) {
        String url = urlInfo == null ? null : urlInfo.getUrl();
        if (context == null || TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFail("-1", "url is empty");
            }
            return;
        }
        Intent intent = new Intent(context, SimpleWebViewActivity.class);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Opens a custom link in the shop's app, which cannot be reached here: always a failure. */
    public static void jumpByCustomUrl(Activity activity, JumpCustomUrlConfig config, GenCpsUrlCallback callback) {
        if (callback != null) {
            callback.onFail("-1", "union sdk not available");
        }
    }
}
