/*
 * Binds a coupon ad cell of type 1017 with an icon, two text fields, a coupon badge and a price.
 * The whole row navigates to the redirect target and reports a "close" action for type 1017.
 */
package com.rendalia.common.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.andy.wang.multitype_annotations.CellType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.rendalia.common.data.HomeAdBean;
import com.rendalia.common.databinding.Item1017Binding;
import com.rendalia.common.list.BaseViewHolder;
import com.rendalia.common.utils.ExtensionKt;

import navigation.RedirectNavigator;

import app.clipboard2.ImageLoader;

import app.res.AppResources;

@CellType(1017)
public class Holder1017 extends BaseViewHolder<HomeAdBean> {
    public Item1017Binding binding;

    public Holder1017(@NonNull ViewGroup parent) {
        super(parent, AppResources.Layout2.item_1017);
        binding = Item1017Binding.bind(itemView);
    }

    @Override
    public void bindData(HomeAdBean data) {
        if (data == null) {
            return;
        }
        ImageLoader.loadImage(itemView.getContext(), data.getIcon_url(), binding.ivIcon);
        // getName goes to tvContent and getSub_name goes to tvName, so the field names do not
        // match the view names.
        binding.tvContent.setText(data.getName());
        binding.tvName.setText(data.getSub_name());
        // The badge spans two lines: a fixed label, then the discount followed by a unit suffix,
        // so a discount of "5" makes the second line "5元".
        binding.quan.setText("领券\n" + data.getCoupon_discount() + "元");
        // The price string is shown exactly as the bean gives it, with no formatting.
        binding.tvJine.setText(data.getAfter_coupon_price());
        // Set on the root, so a tap anywhere on the row runs the handler with the bean from the
        // latest bind.
        ExtensionKt.setDebouncedClickListener(binding.getRoot(), v -> onItemClick(data, v));
    }

    @SensorsDataInstrumented
    private void onItemClick(HomeAdBean data, View view) {
        RedirectNavigator.navigate(itemView.getContext(), data.getRedirect_data());
        viewHolderActionListener.onViewHolderAction("close", 1017, data, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
