// Stand-in for AgentWeb (com.just.agentweb, not served here): puts Java objects into the page's script.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String key, Object o);
}
