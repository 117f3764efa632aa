package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the trade SDK's AlibcBasePage (Alibaba Baichuan 4.x, not served): the Taobao page to open.
 */
public abstract class AlibcBasePage {
}
