// Stand-in for AgentWeb (com.just.agentweb, not served here): the web view client the app's
// clients extend.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {

    /** The client this one hands on to; the stand-in wraps none. */
    public android.webkit.WebViewClient getDelegate() {
        return null;
    }
}
