/*
 * Serializable options for one link request: how to jump (PRIORITY unless set), which kind of
 * target and its value, a stat parameter, and an authority flag held as text.
 */
package com.dalrevex.sdk.api.params;

import java.io.Serializable;

public final class GenCpsUrlReqConfig implements Serializable {

    public JumpType jumpType = JumpType.PRIORITY;//跳转方式
    public String targetValue;//目标参数值
    public String statParam;//统计参数
    public String needAuthority;//是否需要权限
    public TargetTag targetType;//目标标签

    public enum TargetTag {
        GOODSID,
        HOME,
        BRAND,
        BRANDSTORE,
        URL,
        WEBVIEW,
        STORE
    }

    public enum JumpType {
        VIP,
        WX,
        H5,
        PRIORITY

    }

}
