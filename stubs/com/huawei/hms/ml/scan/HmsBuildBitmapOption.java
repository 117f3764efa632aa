package com.huawei.hms.ml.scan;

/**
 * Stand-in for HMS ScanKit's HmsBuildBitmapOption (the kit is not served): how a code bitmap is
 * drawn; the margin is the quiet zone around the code, in modules.
 */
public class HmsBuildBitmapOption {

    public final int margin;

    private HmsBuildBitmapOption(int margin) {
        this.margin = margin;
    }

    public static class Creator {
        private int margin = 1;

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(margin);
        }
    }
}
