package com.jd.webtools.impl;

/**
 * Stand-in for JD's web tools JDJSCallback (not served): what a JD page's script calls on the app.
 * callNative hands a call over and answers whether the app took it; callNativeForResult answers
 * the call with a string for the script.
 */
public interface JDJSCallback {

    boolean callNative(String methodName, String paramsJson);

    String callNativeForResult(String methodName, String paramsJson);
}
