package com.huawei.hms.hmsscankit;

/**
 * Stand-in for HMS ScanKit's OnLightVisibleCallBack (the kit is not served): whether the scan
 * view thinks the flashlight should be offered.
 */
public interface OnLightVisibleCallBack {

    void onVisibleChanged(boolean visible);
}
