/*
 * Binds a row of type 10007 that shows an order message. The row has a type tag for two known type
 * values, an optional order-type label, the content and the order number. A copy button puts an
 * order reference on the clipboard and shows a toast.
 */
package com.rendalia.common.holder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.andy.wang.multitype_annotations.CellType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.rendalia.common.data.item.HolderBean10007;
import com.rendalia.common.databinding.Item10007Binding;
import com.rendalia.common.list.BaseViewHolder;
import com.rendalia.common.utils.ExtensionKt;

import app.clipboard2.ClipboardHelper;
import app.clipboard2.ToastUtil;

import app.res.AppResources;

@CellType(10007)
public class Holder10007 extends BaseViewHolder<HolderBean10007> {
    public final Item10007Binding binding;

    public Holder10007(@NonNull ViewGroup parent) {
        super(parent, AppResources.Layout2.item_10007);
        binding = Item10007Binding.bind(itemView);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bindData(HolderBean10007 data) {
        if (data == null) {
            return;
        }
        // showLabel records whether any part of the label strip has something to show. The strip
        // is visible when the type is "profits" or "refund" or when the order type is non-empty.
        // For type "other" with order type "A", the type tag is hidden but the strip stays
        // visible.
        boolean showLabel = false;
        if (TextUtils.equals(data.getType(), "profits")) {
            showLabel = true;
            binding.typeText.setVisibility(View.VISIBLE);
            binding.typeText.setText("收益");
        } else if (TextUtils.equals(data.getType(), "refund")) {
            showLabel = true;
            binding.typeText.setVisibility(View.VISIBLE);
            binding.typeText.setText("违规维权");
        } else {
            binding.typeText.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(data.getOrder_type())) {
            // Clearing the text keeps a recycled row from showing the previous bean's order type.
            binding.typeLabel.setText("");
        } else {
            binding.typeLabel.setText("订单类型：" + data.getOrder_type());
            showLabel = true;
        }
        binding.labelView.setVisibility(showLabel ? View.VISIBLE : View.GONE);
        binding.contentText.setText(data.getContent());
        binding.orderSnText.setText("订单号：" + data.getOrder_sn());
        ExtensionKt.setDebouncedClickListener(binding.copyView, v -> onCopyClick(data, v));
    }

    @SensorsDataInstrumented
    private void onCopyClick(HolderBean10007 data, View view) {
        // Copies getView_order_sn, not the getOrder_sn value shown in the row.
        ClipboardHelper.copyToClipboard(itemView.getContext(), data.getView_order_sn());
        ToastUtil.show("复制成功");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
