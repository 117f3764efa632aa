package com.alibaba.baichuan.trade.biz.context;

/**
 * Stand-in for the trade SDK's AlibcResultType (Alibaba Baichuan 4.x, not served): what a trade page did.
 */
public enum AlibcResultType {
    TYPECART,
    TYPEPAY
}
