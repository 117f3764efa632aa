package com.umeng.socialize.media;

/**
 * Stand-in for UMeng U-Share's UMVideo (the share SDK is not served): a shared video link.
 */
public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }
}
