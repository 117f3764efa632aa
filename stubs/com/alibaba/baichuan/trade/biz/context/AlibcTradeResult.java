package com.alibaba.baichuan.trade.biz.context;

/**
 * Stand-in for the trade SDK's AlibcTradeResult (Alibaba Baichuan 4.x, not served): the outcome of a trade page.
 */
public class AlibcTradeResult {

    public AlibcResultType resultType;

    public AlibcPayResult payResult;
}
