package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the trade SDK's AlibcDetailPage (Alibaba Baichuan 4.x, not served): the item detail page.
 */
public class AlibcDetailPage extends AlibcBasePage {

    private final String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }
}
