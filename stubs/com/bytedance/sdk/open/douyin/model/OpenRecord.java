package com.bytedance.sdk.open.douyin.model;

import com.bytedance.sdk.open.aweme.base.MicroAppInfo;

/**
 * Stand-in for the Douyin OpenSDK's OpenRecord (the SDK is not served): opening Douyin's record
 * page, with the mini app the video should link to.
 */
public class OpenRecord {

    public static class Request {
        public MicroAppInfo mMicroAppInfo;
    }
}
