package com.uzmap.pkg.uzcore;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the APICloud host's UZWebView (the host is not served): the web page a module
 * belongs to.
 */
public class UZWebView extends WebView {

    public UZWebView(Context context) {
        super(context);
    }
}
