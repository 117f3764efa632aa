package com.rendalia.nok.webview;

import androidx.annotation.Keep;

@Keep
public class YbWebFeatureBean {
    /**
     * Defaults: sm is 1, tl is 0 and tc is null.
     */
    public int sm = 1;
    public int tl;
    public String tc;
}
