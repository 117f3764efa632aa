package com.alibaba.alibcprotocol.param;

/**
 * Stand-in for the trade SDK's AlibcShowParams (Alibaba Baichuan 5.x, not served): how a Taobao URL is opened.
 */
public class AlibcShowParams {

    private String backUrl;
    private String clientType;

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
