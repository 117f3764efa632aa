package com.huawei.hms.ml.scan;

/**
 * Stand-in for HMS ScanKit's HmsScanAnalyzerOptions (the kit is not served): how an image is
 * read; photo mode marks a still picture rather than a camera frame, and pictures are all this
 * stand-in reads.
 */
public class HmsScanAnalyzerOptions {

    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {

        public Creator setPhotoMode(boolean photoMode) {
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
