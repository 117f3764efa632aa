package com.baichuan.nb_trade.callback;

/**
 * Stand-in for the trade SDK's AlibcTradeInitCallback (Alibaba Baichuan 5.x, not served): how init reports back.
 */
public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
