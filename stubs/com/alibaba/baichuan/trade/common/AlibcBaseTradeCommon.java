package com.alibaba.baichuan.trade.common;

/**
 * Stand-in for the trade SDK's AlibcBaseTradeCommon (Alibaba Baichuan 5.x, not served): its debug and error-log switches.
 * There is no SDK log to switch on.
 */
public class AlibcBaseTradeCommon {

    public static void turnOnDebug() {
    }

    public static void openErrorLog() {
    }
}
