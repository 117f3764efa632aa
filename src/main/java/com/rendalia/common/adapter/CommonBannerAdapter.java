/*
 * Feeds image URLs to a banner: each page is a single ImageView made in code, and each URL is
 * loaded into it with the context given at construction.
 */
package com.rendalia.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.clipboard2.ImageLoader;

/**
 * Banner adapter that shows each image URL as a full-page image.
 */
public class CommonBannerAdapter extends BannerAdapter<String, CommonBannerAdapter.ImageHolder> {
    public Context context;

    public CommonBannerAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // ViewPager2 requires match_parent pages.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Center-crop fills the whole page and trims the overflow while keeping the image's aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        ImageLoader.load(context, data, holder.imageView);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The holder takes the view itself as its image, so onCreateHolder must pass an
            // ImageView or this cast fails.
            this.imageView = (ImageView) view;
        }
    }
}
