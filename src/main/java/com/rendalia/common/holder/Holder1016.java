/*
 * Binds an ad cell of type 1016 with an icon, a name and a sub-name. Only the close view reacts to
 * clicks, and a click both navigates to the redirect target and reports a "close" action for type
 * 1016.
 */
package com.rendalia.common.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.andy.wang.multitype_annotations.CellType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.rendalia.common.data.HomeAdBean;
import com.rendalia.common.databinding.Item1016Binding;
import com.rendalia.common.list.BaseViewHolder;
import com.rendalia.common.utils.ExtensionKt;

import navigation.RedirectNavigator;

import app.clipboard2.ImageLoader;

import app.res.AppResources;

@CellType(1016)
public class Holder1016 extends BaseViewHolder<HomeAdBean> {
    public Item1016Binding binding;

    public Holder1016(@NonNull ViewGroup parent) {
        super(parent, AppResources.Layout2.item_1016);
        binding = Item1016Binding.bind(itemView);
    }
    
    @Override
    public void bindData(HomeAdBean data) {
        if (data == null) {
            return;
        }
        ImageLoader.loadImage(itemView.getContext(), data.getIcon_url(), binding.iconImage);
        binding.nameText.setText(data.getName());
        binding.subNameText.setText(data.getSub_name());
        // The listener is set on closeView rather than the root, so taps elsewhere in the row are
        // not handled here.
        ExtensionKt.setDebouncedClickListener(binding.closeView, v -> onItemClick(data, v));
    }

    @SensorsDataInstrumented
    private void onItemClick(HomeAdBean data, View view) {
        RedirectNavigator.navigate(itemView.getContext(), data.getRedirect_data());
        // The action name is "close" even though the same click also navigates.
        viewHolderActionListener.onViewHolderAction("close", 1016, data, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
