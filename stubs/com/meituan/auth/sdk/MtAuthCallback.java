package com.meituan.auth.sdk;

/**
 * Stand-in for the Meituan auth SDK's MtAuthCallback (the SDK is not served): how a sign-in
 * reports back.
 */
public abstract class MtAuthCallback {

    public abstract void onSuccess(MtAuthResult result);

    public abstract void onFailure(int code, String message);
}
