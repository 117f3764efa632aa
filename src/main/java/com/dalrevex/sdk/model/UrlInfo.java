/*
 * Serializable holder for the link variants of one target: plain, deeplink, short, long,
 * universal-link, no-evoke, mini-program code and URL, and quick-app URL, plus source, traffic
 * origin and an authority flag. AuthorizeActivity receives it as an Intent extra and passes it
 * straight on to UnionSdk.jumpWithPriority. The holder itself never reads, checks or derives any
 * of its values.
 */
package com.dalrevex.sdk.model;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization carries each value through an Intent
 * extra. Each getter returns null until its setter has run, and isAuthority stays text with no
 * parsing here.
 */
public class UrlInfo implements Serializable {

    private String url;
    private String deeplinkUrl;
    private String shortUrl;
    private String longUrl;
    private String isAuthority;
    private String noEvokeUrl;
    private String vipWxCode;
    private String vipWxUrl;
    private String vipQuickAppUrl;
    private String source;
    private String ulUrl;
    private String traFrom;

    public String getIsAuthority() {
        return isAuthority;
    }

    public void setIsAuthority(String isAuthority) {
        this.isAuthority = isAuthority;
    }

    public String getTraFrom() {
        return traFrom;
    }

    public void setTraFrom(String traFrom) {
        this.traFrom = traFrom;
    }

    public String getUlUrl() {
        return ulUrl;
    }

    public void setUlUrl(String ulUrl) {
        this.ulUrl = ulUrl;
    }

    public String getNoEvokeUrl() {
        return noEvokeUrl;
    }

    public void setNoEvokeUrl(String noEvokeUrl) {
        this.noEvokeUrl = noEvokeUrl;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getLongUrl() {
        return longUrl;
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }



    public String getVipWxCode() {
        return vipWxCode;
    }

    public void setVipWxCode(String vipWxCode) {
        this.vipWxCode = vipWxCode;
    }

    public String getVipWxUrl() {
        return vipWxUrl;
    }

    public void setVipWxUrl(String vipWxUrl) {
        this.vipWxUrl = vipWxUrl;
    }

    public String getVipQuickAppUrl() {
        return vipQuickAppUrl;
    }

    public void setVipQuickAppUrl(String vipQuickAppUrl) {
        this.vipQuickAppUrl = vipQuickAppUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
