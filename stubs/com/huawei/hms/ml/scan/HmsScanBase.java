package com.huawei.hms.ml.scan;

/**
 * Stand-in for HMS ScanKit's HmsScanBase (the kit is not served): the code types a scan names.
 */
public class HmsScanBase {

    public static final int QRCODE_SCAN_TYPE = 1;
}
