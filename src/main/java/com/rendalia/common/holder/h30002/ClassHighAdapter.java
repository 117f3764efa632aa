/*
 * Binds Child30001 rows into the item_class_high layout with image, title, view count and online
 * time; unlike the wide variant it has no share button or listener.
 */
package com.rendalia.common.holder.h30002;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendalia.common.data.item.Child30001;

import app.clipboard2.ImageLoader;

import app.res.AppResources;

public class ClassHighAdapter extends BaseQuickAdapter<Child30001, BaseViewHolder> {

    public ClassHighAdapter() {
        super(AppResources.Layout2.item_class_high);
    }

    @Override
    public void convert(BaseViewHolder holder, Child30001 item) {
        ImageLoader.loadImage(getContext(), item.getPicture(), holder.getView(AppResources.Id.iv_img));
        TextView tvTitle = holder.getView(AppResources.Id.tv_title);
        tvTitle.setText(item.getTitle());
        TextView tvView = holder.getView(AppResources.Id.tv_view);
        // The same fixed suffix as in the wide list follows the view count.
        tvView.setText(item.getView() + "人已学");
        TextView tvTime = holder.getView(AppResources.Id.tv_time);
        tvTime.setText(item.getOnline_time());
    }

}
