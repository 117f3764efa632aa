// Stand-in for AgentWeb (com.just.agentweb, not served here): passes the page's host life to the web view.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
