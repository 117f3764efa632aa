package com.alibaba.alibcprotocol.callback;

/**
 * Stand-in for the trade SDK's AlibcTradeCallback (Alibaba Baichuan 5.x, not served): how an opened URL reports back.
 */
public interface AlibcTradeCallback {

    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
