package com.randy.alibcextend.auth;

/**
 * Stand-in for alibcextend's AuthCallback (not served): how the Taobao authorization dialog
 * reports back.
 */
public interface AuthCallback {

    void onSuccess(String accessToken, String expireTime);

    void onError(String code, String msg);
}
