package com.umeng.socialize.media;

/**
 * Stand-in for UMeng U-Share's BaseMediaObject (the share SDK is not served): the common part of
 * a shared item, its link, title, description and thumbnail.
 */
public abstract class BaseMediaObject {

    protected String url;
    private String title;
    private String description;
    private UMImage thumb;

    public BaseMediaObject() {
    }

    public BaseMediaObject(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
