package com.mobile.auth.gatewayauth;

import android.app.Activity;

/**
 * Stand-in for the Aliyun number auth SDK's LoginAuthActivity (the SDK is not served): the
 * one-tap sign-in page the SDK shows. The app only checks whether it is in front; with no such
 * SDK here, nothing starts it.
 */
public class LoginAuthActivity extends Activity {

    /** The page's own loading indicator; the stand-in page has none to show. */
    public void showLoadingDialog() {
    }

    public void hideLoadingDialog() {
    }
}
