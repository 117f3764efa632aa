package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the trade SDK's AlibcMiniDetailPage (Alibaba Baichuan 4.x, not served): the small item detail page.
 */
public class AlibcMiniDetailPage extends AlibcBasePage {

    private final String itemId;

    public AlibcMiniDetailPage(String itemId) {
        this.itemId = itemId;
    }
}
