package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stand-in for HMS ScanKit's OnResultCallback (the kit is not served): the codes a camera scan
 * found.
 */
public interface OnResultCallback {

    void onResult(HmsScan[] result);
}
