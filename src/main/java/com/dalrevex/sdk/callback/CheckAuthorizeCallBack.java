package com.dalrevex.sdk.callback;

/**
 * 检查授权结果回调
 *
 */

public interface CheckAuthorizeCallBack {

    //已授权
    void onAuthorizeSuccess();

    //取消授权
    void onAuthorizeCancel();

    //其他错误
    void onAuthorizeError(int code, Exception e);
}
