package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the trade SDK's AlibcShopPage (Alibaba Baichuan 4.x, not served): the shop page.
 */
public class AlibcShopPage extends AlibcBasePage {

    private final String shopId;

    public AlibcShopPage(String shopId) {
        this.shopId = shopId;
    }
}
