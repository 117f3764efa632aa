package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the trade SDK's AlibcPage (Alibaba Baichuan 4.x, not served): the page given by its URL.
 */
public class AlibcPage extends AlibcBasePage {

    private final String url;

    public AlibcPage(String url) {
        this.url = url;
    }
}
