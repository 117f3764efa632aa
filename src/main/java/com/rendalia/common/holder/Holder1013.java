/*
 * Shows an ad cell of type 1013 either as a text placeholder with the ad name or as an icon image,
 * depending on whether the bean has an icon URL. Both the close view and the icon navigate to the
 * redirect target. Each then reports a "close" action with cell type 1013 to the list's action
 * listener.
 */
package com.rendalia.common.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.andy.wang.multitype_annotations.CellType;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.rendalia.common.data.HomeAdBean;
import com.rendalia.common.databinding.Item1013Binding;
import com.rendalia.common.list.BaseViewHolder;
import com.rendalia.common.utils.ExtensionKt;

import navigation.RedirectNavigator;

import app.res.AppResources;

@CellType(1013)
public class Holder1013 extends BaseViewHolder<HomeAdBean> {
    public final Item1013Binding binding;

    public Holder1013(@NonNull ViewGroup parent) {
        super(parent, AppResources.Layout2.item_1013);
        binding = Item1013Binding.bind(itemView);
    }

    @Override
    public void bindData(HomeAdBean data) {
        if (data == null) {
            return;
        }
        // Both listeners are set before the branch, so they are in place whichever form is shown.
        ExtensionKt.setDebouncedClickListener(binding.closeView, v -> onActionClick(data, v));
        ExtensionKt.setDebouncedClickListener(binding.iconImage, v -> onIconClick(data, v));
        if (TextUtils.isEmpty(data.getIcon_url())) {
            binding.placeholderView.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.GONE);
            binding.nameText.setText(data.getName());
            // Selecting the name lets a TextView that uses marquee ellipsizing scroll its text.
            binding.nameText.setSelected(true);
            // The close view is only touched in placeholder form, where it appears only when the
            // bean has redirect data.
            binding.closeView.setVisibility(data.getRedirect_data() == null ? View.GONE : View.VISIBLE);
        } else {
            binding.placeholderView.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.VISIBLE);
            // Glide loads the icon URL as a drawable, tied to the item view's context.
            Glide.with(itemView.getContext()).asDrawable().load(data.getIcon_url()).into(binding.iconImage);
        }
    }

    @SensorsDataInstrumented
    private void onActionClick(HomeAdBean data, View view) {
        // Navigation starts before the listener is told, so the host hears of the close after the
        // redirect has begun.
        RedirectNavigator.navigate(itemView.getContext(), data.getRedirect_data());
        viewHolderActionListener.onViewHolderAction("close", 1013, data, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onIconClick(HomeAdBean data, View view) {
        RedirectNavigator.navigate(itemView.getContext(), data.getRedirect_data());
        viewHolderActionListener.onViewHolderAction("close", 1013, data, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
