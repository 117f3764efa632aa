package com.alibaba.baichuan.trade.biz.login;

/**
 * Stand-in for the trade SDK's AlibcLogin (Alibaba Baichuan 4.x, not served): the Taobao sign-in, which is not rebuilt,
 * so no one is signed in.
 */
public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }
}
