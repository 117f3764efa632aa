// Stand-in for AgentWeb (com.just.agentweb, not served here): gives the web view it made.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();

    WebParentLayout getWebParentLayout();
}
