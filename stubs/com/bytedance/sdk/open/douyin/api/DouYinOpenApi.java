package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.douyin.model.OpenRecord;

/**
 * Stand-in for the Douyin OpenSDK's DouYinOpenApi (the SDK is not served): what the app asks of
 * the Douyin app.
 */
public interface DouYinOpenApi {

    boolean isSupportOpenRecordPage();

    boolean openRecordPage(OpenRecord.Request request);
}
