package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

/**
 * Stand-in for the trade SDK's AlibcLogin (Alibaba Baichuan 5.x, not served): the Taobao sign-in, which is not rebuilt. No
 * one is signed in, a sign-in reports failure, and a sign-out succeeds at once.
 */
public class AlibcLogin {

    private static final int ERROR_NOT_AVAILABLE = -1;
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_NOT_AVAILABLE, "Taobao sign-in is not available");
        }
    }

    public void logout(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onSuccess(null, null);
        }
    }
}
