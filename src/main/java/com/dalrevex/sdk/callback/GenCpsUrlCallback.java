package com.dalrevex.sdk.callback;

/**
 * 生成链接回调接口
 */

public interface GenCpsUrlCallback {


    /**
     * 请求成功回调
     * 返回对应的链接
     * @param shortUrl  短链链接
     * @param url  一般链接
     */
    void onUrlGenerated(String shortUrl, String url);

    /**
     * 请求成功回调。已处理跳转
     */
    void onSuccess();

    /**
     * 请求失败回调
     */
    void onFail(String code, String message);
}
