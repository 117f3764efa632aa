package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the Aliyun number auth SDK's TokenResultListener (the SDK is not served): both
 * callbacks get a TokenRet as JSON.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
