package com.bytedance.sdk.open.douyin;

/**
 * Stand-in for the Douyin OpenSDK's DouYinOpenConfig (the SDK is not served): the client key an
 * API is made for.
 */
public class DouYinOpenConfig {

    private final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
