package com.dalrevex.sdk.callback;

/**
 * Stand-in for the union SDK's GenCpsUrlCallback (not served): how a link jump reports back.
 */
public interface GenCpsUrlCallback {

    void onFail(String code, String message);

    void onSuccess();
}
