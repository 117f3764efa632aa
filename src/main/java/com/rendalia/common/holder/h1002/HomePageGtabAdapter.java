/*
 * Shows a list of items in item_home_page_gtab rows, each with a name and an icon loaded from its
 * URL. The layout is given in the constructor, and convert fills one row per item.
 */
package com.rendalia.common.holder.h1002;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendalia.common.data.item.ItemHB1002Item;

import app.clipboard2.ImageLoader;

import app.res.AppResources;

public class HomePageGtabAdapter extends BaseQuickAdapter<ItemHB1002Item, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemHB1002Item item) {
        // These assume iv_img is an ImageView and tv_title is a TextView in that layout.
        ImageView imgView = helper.findView(AppResources.Id.iv_img);
        TextView tv = helper.findView(AppResources.Id.tv_title);
        tv.setText(item.getName());
        // getContext comes from the adapter, so the image load uses the context of the
        // RecyclerView it is attached to.
        ImageLoader.load(
                getContext(), item.getIcon_url(), imgView
        );
    }

    /**
     * Passes the row layout to the base adapter, which inflates one for each item.
     */
    public HomePageGtabAdapter() {
        super(AppResources.Layout2.item_home_page_gtab);
    }
}
