package com.umeng.socialize.media;

/**
 * Stand-in for UMeng U-Share's UMQQMini (the share SDK is not served): a shared QQ mini program. The app only tells it
 * apart from the other kinds and hands it to ShareAction.
 */
public class UMQQMini extends BaseMediaObject {
}
