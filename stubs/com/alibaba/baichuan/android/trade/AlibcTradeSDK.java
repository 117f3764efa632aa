package com.alibaba.baichuan.android.trade;

/**
 * Stand-in for the trade SDK's AlibcTradeSDK (Alibaba Baichuan 4.x, not served): the ISV code the app reports with, kept
 * for the process.
 */
public class AlibcTradeSDK {

    private static volatile String isvCode;

    public static void setISVCode(String code) {
        isvCode = code;
    }
}
