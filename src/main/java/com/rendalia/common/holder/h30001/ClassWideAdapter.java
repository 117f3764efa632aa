/*
 * Binds Child30001 rows into one card layout: image, title, share count, view count and online
 * time. A debounced share tap forwards the row to the optional action listener under action
 * "share" and type 30001, then records the click for analytics.
 */
package com.rendalia.common.holder.h30001;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.rendalia.common.data.item.Child30001;
import com.rendalia.common.list.ViewHolderActionListener;
import com.rendalia.common.utils.ExtensionKt;

import app.clipboard2.ImageLoader;

import app.res.AppResources;

public class ClassWideAdapter extends BaseQuickAdapter<Child30001, BaseViewHolder> {

    public ClassWideAdapter(ViewHolderActionListener actionListener) {
        super(AppResources.Layout2.item_30001_sub);
        this.actionListener = actionListener;
    }

    /**
     * Public and may be null; onShareClick reads it at tap time, so a listener assigned after
     * construction is still used.
     */
    public ViewHolderActionListener actionListener;

    @Override
    public void convert(BaseViewHolder holder, Child30001 item) {
        ImageLoader.loadImage(getContext(), item.getPicture(), holder.getView(AppResources.Id.iv_img));
        TextView tvTitle = holder.getView(AppResources.Id.tv_title);
        tvTitle.setText(item.getTitle());
        TextView tvShare = holder.getView(AppResources.Id.tv_share);
        tvShare.setText(item.getShare_count());
        TextView tvView = holder.getView(AppResources.Id.tv_view);
        // The view count is shown with a fixed text suffix appended.
        tvView.setText(item.getView() + "人已学");
        TextView tvTime = holder.getView(AppResources.Id.tv_time);
        tvTime.setText(item.getOnline_time());
        // Bound again on every convert, so a recycled row's share tap always carries the item it
        // currently shows.
        ExtensionKt.setDebouncedClickListener(tvShare, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClick(item, view);
            }
        });
    }

    @SensorsDataInstrumented
    private void onShareClick(Child30001 item, View v) {
        // Reads the field into a local once, so the null check and the call see the same listener.
        ViewHolderActionListener listener = actionListener;
        if(listener!=null) listener.onViewHolderAction("share",30001,item,v);
        // Analytics tracking runs after the listener, and whether or not a listener was set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
