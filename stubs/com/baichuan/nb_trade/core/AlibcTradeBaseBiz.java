package com.baichuan.nb_trade.core;

/**
 * Stand-in for the trade SDK's AlibcTradeBaseBiz (Alibaba Baichuan 5.x, not served): its debug switch. There is no SDK log
 * to switch on.
 */
public class AlibcTradeBaseBiz {

    public static void turnOnDebug() {
    }
}
