package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng U-Share's SHARE_MEDIA (the share SDK is not served): the share targets the
 * app names.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    SINA
}
