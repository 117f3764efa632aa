package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the trade SDK's AlibcAddCartPage (Alibaba Baichuan 4.x, not served): the add-to-cart page.
 */
public class AlibcAddCartPage extends AlibcBasePage {

    private final String itemId;

    public AlibcAddCartPage(String itemId) {
        this.itemId = itemId;
    }
}
