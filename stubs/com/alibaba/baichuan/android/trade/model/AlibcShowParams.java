package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the trade SDK's AlibcShowParams (Alibaba Baichuan 4.x, not served): how a trade page is opened.
 */
public class AlibcShowParams {

    private final OpenType openType;
    private final boolean needPush;
    private boolean pageClose;
    private String clientType;

    public AlibcShowParams(OpenType openType, boolean needPush) {
        this.openType = openType;
        this.needPush = needPush;
    }

    public void setPageClose(boolean pageClose) {
        this.pageClose = pageClose;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
