/*
 * Serializable record of WeChat login results held in public mutable String fields. expires_in is
 * kept as a String, so callers must parse it themselves.
 */
package com.rendalia.common.data;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class WeixinData implements Serializable {
    public String openid;   // 微信的openid
    public String access_token; // 微信的access_token
    public String refresh_token;    // 微信的refresh_token
    public String expires_in;   // 微信的access_token过期时间
    public String unionid;   // 微信的unionid
    public String avatar;  // 微信头像的链接
    public String nickname; // 微信昵称
}
