package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.model.OpenRecord;

/**
 * Stand-in for the Douyin OpenSDK's DouYinOpenApiFactory (the SDK is not served). The API it
 * makes reaches no Douyin app: the record page is not supported and is never opened, so the app
 * asks the user to install Douyin.
 */
public class DouYinOpenApiFactory {

    public static DouYinOpenApi create(Activity activity) {
        return create(activity, null);
    }

    public static DouYinOpenApi create(Activity activity, DouYinOpenConfig config) {
        return new DouYinOpenApi() {
            @Override
            public boolean isSupportOpenRecordPage() {
                return false;
            }

            @Override
            public boolean openRecordPage(OpenRecord.Request request) {
                return false;
            }
        };
    }
}
