// Stand-in for AgentWeb (com.just.agentweb, not served here): how links that leave the web
// (other apps' schemes) are opened.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** Open the other app at once. */
        DERECT,
        /** Ask first, through the UI controller. */
        ASK,
        /** Never leave the page. */
        DISALLOW
    }
}
