package com.umeng.socialize.media;

/**
 * Stand-in for UMeng U-Share's UMusic (the share SDK is not served): a shared music link. The app only tells it
 * apart from the other kinds and hands it to ShareAction.
 */
public class UMusic extends BaseMediaObject {
}
