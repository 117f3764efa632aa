/*
 * Binds a card of type 30003 with a title, an online time, a share count and a picture. Tapping
 * the share area reports a "share" action to the list's action listener when one is set. Tapping
 * anywhere else on the card navigates to the redirect target.
 */
package com.rendalia.common.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.andy.wang.multitype_annotations.CellType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.rendalia.common.data.item.HolderBean30003;
import com.rendalia.common.databinding.Item30003Binding;
import com.rendalia.common.list.BaseViewHolder;
import com.rendalia.common.utils.ExtensionKt;

import navigation.RedirectNavigator;

import app.clipboard2.ImageLoader;

import app.res.AppResources;

@CellType(30003)
public class Holder30003 extends BaseViewHolder<HolderBean30003> {
    public Item30003Binding binding;

    public Holder30003(@NonNull ViewGroup parent) {
        super(parent, AppResources.Layout2.item_30003);
        binding = Item30003Binding.bind(itemView);
    }

    @Override
    public void bindData(HolderBean30003 data) {
        binding.tvTitle.setText(data.getTitle());
        binding.tvTime.setText(data.getOnline_time());
        // The share count is concatenated as given, so a count of 12 shows as "12人已学".
        binding.tvGoing.setText(data.getShare_count() + "人已学");
        ImageLoader.loadImage(itemView.getContext(), data.getPicture(), binding.ivImg);
        ExtensionKt.setDebouncedClickListener(binding.llShare, v -> onShareClick(data, v));
        // Both listeners are set again on every bind, so clicks on a recycled card use the current
        // bean.
        ExtensionKt.setDebouncedClickListener(itemView, v -> onItemClick(data, v));
    }

    @SensorsDataInstrumented
    private void onShareClick(HolderBean30003 data, View view) {
        // The listener may be unset, in which case the share action is dropped instead of failing.
        if (viewHolderActionListener != null) {
            viewHolderActionListener.onViewHolderAction("share", 30003, data, view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onItemClick(HolderBean30003 data, View view) {
        RedirectNavigator.navigate(itemView.getContext(), data.getRedirect_data());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
