package com.umeng.socialize.media;

/**
 * Stand-in for UMeng U-Share's UMMin (the share SDK is not served): a shared WeChat mini program,
 * with the web page that stands for it where mini programs can't be opened.
 */
public class UMMin extends BaseMediaObject {

    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
