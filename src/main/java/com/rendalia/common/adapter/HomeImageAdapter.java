/*
 * Supplies pages to a banner carousel: each BannerData's icon URL is loaded by Glide into a plain
 * ImageView that is built in code for each page. setData replaces the contents of the list
 * BannerAdapter holds and redraws every page.
 */
package com.rendalia.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.rendalia.common.data.BannerData;

import java.util.List;

public class HomeImageAdapter extends BannerAdapter<BannerData, HomeImageAdapter.ImageHolder> {
    /**
     * Passed to Glide.with on every bind.
     */
    public Context context;
    public HomeImageAdapter(Context context, List<BannerData> datas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(ImageHolder holder, BannerData data, int position, int size) {
        //图片加载自己实现
        Glide.with(context)
                .load(data.getIcon_url())
                .into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims any overflow instead of leaving bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    /**
     * Refills the existing mDatas list that BannerAdapter owns instead of replacing the reference.
     * An empty argument simply leaves the list empty.
     */
    public void setData(List<BannerData> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast holds only because onCreateHolder always passes an ImageView as the
            // holder's view.
            this.imageView = (ImageView) view;

        }
    }
}
