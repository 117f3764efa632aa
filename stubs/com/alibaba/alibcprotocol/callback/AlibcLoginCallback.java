package com.alibaba.alibcprotocol.callback;

/**
 * Stand-in for the trade SDK's AlibcLoginCallback (Alibaba Baichuan 5.x, not served): how a Taobao sign-in or sign-out
 * reports back.
 */
public interface AlibcLoginCallback {

    void onSuccess(String userId, String nick);

    void onFailure(int code, String msg);
}
