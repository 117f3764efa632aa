package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the trade SDK's OpenType (Alibaba Baichuan 4.x, not served): open in the Taobao client when it can, always,
 * or as a web page.
 */
public enum OpenType {
    Auto,
    Native,
    H5
}
