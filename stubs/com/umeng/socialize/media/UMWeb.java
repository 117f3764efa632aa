package com.umeng.socialize.media;

/**
 * Stand-in for UMeng U-Share's UMWeb (the share SDK is not served): a shared web link.
 */
public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
