package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * Stand-in for the Aliyun number auth SDK's PhoneNumberAuthHelper (the SDK is not served): there
 * is no carrier gateway here, so the environment check and every token request fail through the
 * listener's onTokenFailed, and no sign-in page is shown.
 */
public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    /** The code the SDK gives when the device's network cannot reach the carrier's gateway. */
    static final String CODE_ENV_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int serviceType) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void quitLoginPage() {
    }

    private void fail() {
        if (listener != null) {
            TokenRet ret = new TokenRet();
            ret.setCode(CODE_ENV_UNAVAILABLE);
            ret.setMsg("number authentication is not available");
            listener.onTokenFailed(ret.toJsonString());
        }
    }
}
