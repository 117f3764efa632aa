package com.ali.auth.third.core.model;

/**
 * Stand-in for the Taobao sign-in's Session (part of Alibaba Baichuan 4.x, not served): who is
 * signed in.
 */
public class Session {

    public String nick;
    public String avatarUrl;
    public String openSid;
    public String openId;
    public String topAccessToken;
    public String topAuthCode;
    public String topExpireTime;
    public String userid;
}
