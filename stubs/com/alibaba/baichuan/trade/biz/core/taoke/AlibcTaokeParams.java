package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

/**
 * Stand-in for the trade SDK's AlibcTaokeParams (Alibaba Baichuan 4.x, not served): the affiliate ids a trade page is
 * opened with.
 */
public class AlibcTaokeParams {

    public Map<String, String> extraParams;

    private String pid;
    private String subPid;
    private String unionId;
    private String adzoneid;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSubPid(String subPid) {
        this.subPid = subPid;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setAdzoneid(String adzoneid) {
        this.adzoneid = adzoneid;
    }
}
