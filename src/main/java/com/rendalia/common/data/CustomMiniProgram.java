/*
 * Holds the parameters for a custom mini program entry: eight strings plus one bitmap thumbnail.
 * Every value comes in through the constructor and is read back through getters. Only the bitmap
 * has a setter, so a caller can build the object with a thumbnail string and a null bitmap and
 * attach a bitmap later.
 */
package com.rendalia.common.data;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

/**
 * <---------- 自定义小程序参数 ---------->
 */
@Keep
public final class CustomMiniProgram {
    @Nullable
    private final String mini_default_url;
    @Nullable
    private final String mini_thumb;
    /**
     * Left non-final so setMini_thumb_bitmap can replace it. It is the one field whose value can
     * change after construction; the string fields keep whatever the constructor received.
     */
    @Nullable
    private Bitmap mini_thumb_bitmap;
    @Nullable
    private final String mini_title;
    @Nullable
    private final String mini_description;
    @Nullable
    private final String mini_path;
    @Nullable
    private final String mini_user_name;
    @Nullable
    private final String mini_position;
    @Nullable
    private final String mini_channel;

    /**
     * Stores each argument as given, with no checks, so any of the nine values, including the
     * bitmap, may be null and readers must test for it.
     */
    public CustomMiniProgram(@Nullable String mini_default_url,
                             @Nullable String mini_thumb,
                             @Nullable Bitmap mini_thumb_bitmap,
                             @Nullable String mini_title,
                             @Nullable String mini_description,
                             @Nullable String mini_path,
                             @Nullable String mini_user_name,
                             @Nullable String mini_position,
                             @Nullable String mini_channel) {
        this.mini_default_url = mini_default_url;
        this.mini_thumb = mini_thumb;
        this.mini_thumb_bitmap = mini_thumb_bitmap;
        this.mini_title = mini_title;
        this.mini_description = mini_description;
        this.mini_path = mini_path;
        this.mini_user_name = mini_user_name;
        this.mini_position = mini_position;
        this.mini_channel = mini_channel;
    }


    @Nullable
    public final String getMini_channel() {
        return mini_channel;
    }

    @Nullable
    public final String getMini_default_url() {
        return mini_default_url;
    }

    @Nullable
    public final String getMini_description() {
        return mini_description;
    }

    @Nullable
    public final String getMini_path() {
        return mini_path;
    }

    @Nullable
    public final String getMini_position() {
        return mini_position;
    }

    @Nullable
    public final String getMini_thumb() {
        return mini_thumb;
    }

    @Nullable
    public final Bitmap getMini_thumb_bitmap() {
        return mini_thumb_bitmap;
    }

    /**
     * Replacing the bitmap does not touch mini_thumb, so the string and the bitmap can go out of
     * step. Passing null clears the bitmap.
     */
    public final void setMini_thumb_bitmap(@Nullable Bitmap mini_thumb_bitmap) {
        this.mini_thumb_bitmap = mini_thumb_bitmap;
    }

    @Nullable
    public final String getMini_title() {
        return mini_title;
    }

    @Nullable
    public final String getMini_user_name() {
        return mini_user_name;
    }

}
