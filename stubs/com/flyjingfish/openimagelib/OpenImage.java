// Stand-in for OpenImage (com.flyjingfish.openimagelib, not served here): collects the pictures and settings
// of a viewer and starts its activity (the app's OpenImageActivity subclass) on them.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.OnItemLongClickListener;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class OpenImage {
    static final String DATA_KEY = "open_image_data_key";
    static final Map<String, Data> DATA = new HashMap<>();
    private final Context context;
    private final Data data = new Data();
    private Class<? extends OpenImageActivity> activityCls;
    private String bundleKey;
    private Bundle bundle;

    /** What a viewer shows; kept here while its activity runs, since the pictures needn't be parcelable. */
    static final class Data {
        final List<OpenImageUrl> urls = new ArrayList<>();
        int clickPosition;
        int styleRes;
        int errorResId;
        long openPageAnimTimeMs;
        OnItemLongClickListener onItemLongClickListener;
    }

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    /** No view of the page is the picture's source. */
    public OpenImage setNoneClickView() {
        return this;
    }

    /**
     * This stub ignores the view, so the viewer opens with no zoom animation from the clicked
     * picture, unlike OpenImage, which animates from that view.
     */
    public OpenImage setClickImageView(ImageView imageView) {
        return this;
    }

    /**
     * Both arguments are ignored in this stub, so no list item's view is used for the opening
     * animation, unlike OpenImage.
     */
    public OpenImage setClickRecyclerView(RecyclerView recyclerView, SourceImageViewIdGet<OpenImageUrl> sourceImageViewIdGet) {
        return this;
    }

    /**
     * Ignored in this stub: no scale type is applied to the source view.
     */
    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        return this;
    }

    public OpenImage setImageUrlList(List<? extends OpenImageUrl> openImageUrls) {
        data.urls.clear();
        data.urls.addAll(openImageUrls);
        return this;
    }

    public OpenImage setImageUrl(final String imageUrl, final MediaType mediaType) {
        data.urls.clear();
        data.urls.add(new OpenImageUrl() {
            @Override public String getImageUrl() { return imageUrl; }
            @Override public String getVideoUrl() { return imageUrl; }
            @Override public String getCoverImageUrl() { return imageUrl; }
            @Override public MediaType getType() { return mediaType; }
        });
        return this;
    }

    public OpenImage setClickPosition(int clickPosition) {
        data.clickPosition = clickPosition;
        return this;
    }

    public OpenImage setOpenImageStyle(int openImageStyle) {
        data.styleRes = openImageStyle;
        return this;
    }

    public OpenImage setErrorResId(int errorResId) {
        data.errorResId = errorResId;
        return this;
    }

    public OpenImage setOpenPageAnimTimeMs(long openPageAnimTimeMs) {
        data.openPageAnimTimeMs = openPageAnimTimeMs;
        return this;
    }

    public OpenImage setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        data.onItemLongClickListener = onItemLongClickListener;
        return this;
    }

    /** The activity that shows the viewer, and a bundle handed to it under bundleKey. */
    public OpenImage setOpenImageActivityCls(Class<? extends OpenImageActivity> cls, String bundleKey, Bundle bundle) {
        this.activityCls = cls;
        this.bundleKey = bundleKey;
        this.bundle = bundle;
        return this;
    }

    public void show() {
        if (data.urls.isEmpty() || activityCls == null) return;
        String key = UUID.randomUUID().toString();
        DATA.put(key, data);
        Intent intent = new Intent(context, activityCls);
        intent.putExtra(DATA_KEY, key);
        if (bundleKey != null && bundle != null) intent.putExtra(bundleKey, bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
