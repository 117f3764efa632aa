/*
 * Binds a notice row of type 10009 with a title, optional content, an optional button label and a
 * date. A click anywhere on the row goes to the bean's redirect target, and the button text gets
 * no listener of its own here.
 */
package com.rendalia.common.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.andy.wang.multitype_annotations.CellType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.rendalia.common.data.item.HolderBean10009;
import com.rendalia.common.databinding.Item10009Binding;
import com.rendalia.common.list.BaseViewHolder;
import com.rendalia.common.utils.ExtensionKt;

import navigation.RedirectNavigator;

import app.res.AppResources;

@CellType(10009)
public class Holder10009 extends BaseViewHolder<HolderBean10009> {
    public Item10009Binding binding;

    public Holder10009(@NonNull ViewGroup parent) {
        super(parent, AppResources.Layout2.item_10009);
        binding = Item10009Binding.bind(itemView);
    }

    @Override
    public void bindData(HolderBean10009 data) {
        try {
            binding.titleText.setText(data.getTitle());
            // Content and button are each hidden when their text is null or empty. Both branches
            // set visibility, so a recycled row never keeps the last bean's state.
            if (!TextUtils.isEmpty(data.getContent())) {
                binding.contentText.setVisibility(View.VISIBLE);
                binding.contentText.setText(data.getContent());
            } else {
                binding.contentText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getButton_name())) {
                binding.buttonText.setVisibility(View.VISIBLE);
                binding.buttonText.setText(data.getButton_name());
            } else {
                binding.buttonText.setVisibility(View.GONE);
            }
            binding.dateText.setText(data.getDate_time());
            // Reset on every bind so that the handler receives the current bean.
            ExtensionKt.setDebouncedClickListener(binding.getRoot(), v -> onItemClick(data, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    private void onItemClick(HolderBean10009 data, View view) {
        RedirectNavigator.navigate(itemView.getContext(), data.getRedirect_data());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
