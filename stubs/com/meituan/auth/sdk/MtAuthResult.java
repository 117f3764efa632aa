package com.meituan.auth.sdk;

/**
 * Stand-in for the Meituan auth SDK's MtAuthResult (the SDK is not served): the code Meituan
 * grants, with the state of the request.
 */
public class MtAuthResult {

    public String state;

    public String code;
}
