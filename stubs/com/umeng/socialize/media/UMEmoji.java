package com.umeng.socialize.media;

/**
 * Stand-in for UMeng U-Share's UMEmoji (the share SDK is not served): a shared sticker. The app only tells it
 * apart from the other kinds and hands it to ShareAction.
 */
public class UMEmoji extends BaseMediaObject {
}
