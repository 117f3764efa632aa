package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the trade SDK's AlibcMyCartsPage (Alibaba Baichuan 4.x, not served): the user's cart.
 */
public class AlibcMyCartsPage extends AlibcBasePage {
}
