/*
 * Fills a two-column cell from the first two child rows of its bean. The first row supplies one
 * icon, title and up to two product slots (ms1, ms2); the second row fills the matching jx views.
 * Each filled product slot gets a debounced click handler that opens that product's redirect and
 * reports the click to the Sensors analytics helper.
 */
package com.rendalia.common.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.andy.wang.multitype_annotations.CellType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.rendalia.common.data.item.HolderBean1008;
import com.rendalia.common.data.item.ItemHB1008;
import com.rendalia.common.databinding.Item1008Binding;
import com.rendalia.common.list.BaseViewHolder;
import com.rendalia.common.utils.ExtensionKt;

import navigation.RedirectNavigator;

import app.clipboard2.ImageLoader;

import java.util.List;

import com.rendalia.nok.R;

/**
 * 一行两列竖切金刚位
 */
@CellType(1008)
public class Holder1008 extends BaseViewHolder<HolderBean1008> {


    /**
     * Bound once in the constructor and reused on every bindData call for this holder.
     */
    public Item1008Binding binding;

    public Holder1008(@NonNull ViewGroup parent) {
        super(parent, R.layout.item_1008);
        binding = Item1008Binding.bind(itemView);
    }

    @Override
    public void bindData(HolderBean1008 data) {
        // Nothing is drawn unless at least two rows exist; with zero or one row the cell keeps
        // whatever its views already show.
        List<ItemHB1008> childRows = data.getChild_rows();
        if (childRows == null) {
            return;
        }
        if (childRows.size() <= 1) {
            return;
        }

        // Position decides the role: index 0 feeds the left column, index 1 the right, and any
        // rows past these are ignored.
        ItemHB1008 seckill = childRows.get(0);
        ItemHB1008 pref = childRows.get(1);

        ImageLoader.load(itemView.getContext(), seckill.getIcon(), binding.ivSeckill);
        ImageLoader.load(itemView.getContext(), pref.getIcon(), binding.ivPref);

        binding.tvSeckill.setText(seckill.getName());

        // A slot is filled only when its row has that many products, e.g. a row with one product
        // fills ms1 and leaves ms2 untouched.
        if (seckill.getChild_rows() != null && seckill.getChild_rows().size() > 0) {
            ImageLoader.load(itemView.getContext(), seckill.getChild_rows().get(0).getGoods_img_url(), binding.ivMs1);
            // The price is shown as a currency sign followed by the after-coupon price string,
            // e.g. ￥9.9.
            binding.tvMs1.setText("￥" + seckill.getChild_rows().get(0).getAfter_coupon_price());
            ExtensionKt.setDebouncedClickListener(binding.ivMs1, v -> openFirstProduct(seckill, v));
        }

        if (seckill.getChild_rows() != null && seckill.getChild_rows().size() > 1) {
            ImageLoader.load(itemView.getContext(), seckill.getChild_rows().get(1).getGoods_img_url(), binding.ivMs2);
            binding.tvMs2.setText("￥" + seckill.getChild_rows().get(1).getAfter_coupon_price());
            ExtensionKt.setDebouncedClickListener(binding.ivMs2, v -> openSecondProduct(seckill, v));
        }


        binding.tvPref.setText(pref.getName());

        if (pref.getChild_rows() != null && pref.getChild_rows().size() > 0) {
            ImageLoader.load(itemView.getContext(), pref.getChild_rows().get(0).getGoods_img_url(), binding.ivJx1);
            binding.tvJx1.setText("￥" + pref.getChild_rows().get(0).getAfter_coupon_price());
            ExtensionKt.setDebouncedClickListener(binding.ivJx1, v -> openThirdProduct(pref, v));
        }
        if (pref.getChild_rows() != null && pref.getChild_rows().size() > 1) {
            ImageLoader.load(itemView.getContext(), pref.getChild_rows().get(1).getGoods_img_url(), binding.ivJx2);
            binding.tvJx2.setText("￥" + pref.getChild_rows().get(1).getAfter_coupon_price());
            ExtensionKt.setDebouncedClickListener(binding.ivJx2, v -> openFourthProduct(pref, v));
        }


    }

    /**
     * Each handler reads child_rows again when clicked, not when bound, so it uses the list as it
     * is at click time, then reports the click for analytics.
     */
    @SensorsDataInstrumented
    private void openFirstProduct(ItemHB1008 seckill, View v) {
        RedirectNavigator.navigate(itemView.getContext(), seckill.getChild_rows().get(0).getRedirect_data());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openSecondProduct(ItemHB1008 seckill, View v) {
        RedirectNavigator.navigate(itemView.getContext(), seckill.getChild_rows().get(1).getRedirect_data());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openThirdProduct(ItemHB1008 pref, View v) {
        RedirectNavigator.navigate(itemView.getContext(), pref.getChild_rows().get(0).getRedirect_data());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openFourthProduct(ItemHB1008 pref, View v) {
        RedirectNavigator.navigate(itemView.getContext(), pref.getChild_rows().get(1).getRedirect_data());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
