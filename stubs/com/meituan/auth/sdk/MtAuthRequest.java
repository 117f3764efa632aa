package com.meituan.auth.sdk;

/**
 * Stand-in for the Meituan auth SDK's MtAuthRequest (the SDK is not served): the scope asked for
 * and the state the answer must carry back.
 */
public class MtAuthRequest {

    public String scope;

    public String state;
}
