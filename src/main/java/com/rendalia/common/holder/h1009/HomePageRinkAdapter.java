/*
 * Feeds a banner of ranking pages, where each page shows two product cards side by side. The data
 * for each page is a pair whose second element is the product list; only its first two products
 * are shown, and the integer first element is not read here. onCreateHolder inflates the two-card
 * row and RinkViewHolder binds it. onBindView fills both cards and sets click handlers that
 * navigate to the product's redirect data and record a click. onViewAttachedToWindow records an
 * exposure for both products when a page is attached.
 */
package com.rendalia.common.holder.h1009;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.adapter.BannerAdapter;
import com.rendalia.common.YbBaseApplication;
import com.rendalia.common.data.item.ProductBean;
import com.rendalia.common.databinding.ItemHomePageRinkBinding;

import app.clipboard2.ImageLoader;
import app.clipboard2.EventTracker;

import java.util.List;

import kotlin.Pair;

import navigation.RedirectNavigator;

import com.rendalia.nok.R;
import com.rendalia.common.utils.ExtensionKt;

public class HomePageRinkAdapter extends BannerAdapter<Pair<Integer, List<ProductBean>>, HomePageRinkAdapter.RinkViewHolder> {
    /**
     * Used for navigation and image loading. It is the context given at construction, not the
     * parent's context that onCreateHolder uses.
     */
    public Context context;

    public HomePageRinkAdapter(Context context) {
        // Starts without a page list; the other constructor passes one to the banner adapter.
        super(null);
        this.context = context;
    }

    @SensorsDataInstrumented
    private void onFirstItemClick(ProductBean productBean, int position, View view) {
        RedirectNavigator.navigate(this.context, productBean.getRedirect_data());
        EventTracker.INSTANCE.trackClick("\u9996\u9875", 1009, position + 1, productBean, "\u6392\u884c\u699c");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSecondItemClick(ProductBean productBean, int position, View view) {
        RedirectNavigator.navigate(this.context, productBean.getRedirect_data());
        EventTracker.INSTANCE.trackClick("\u9996\u9875", 1009, position + 1, productBean, "\u6392\u884c\u699c");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBindView(RinkViewHolder rinkViewHolder, Pair<Integer, List<ProductBean>> pair, final int position, int size) {
        // A null pair, a null list or an empty list returns before any view is touched, so the
        // holder keeps whatever it showed last.
        if (pair == null || pair.getSecond() == null || pair.getSecond().isEmpty()) {
            return;
        }
        // Any exception thrown while binding is caught below and ignored, so every view after the
        // failing step keeps its previous value.
        try {
            ProductBean productBean = pair.getSecond().get(0);
            // A null first product leaves the first card's views and click listener as they were,
            // and the second card is still handled.
            if (productBean != null) {
                // The lambda captures this product and position, so each rebind replaces the
                // listener with one for the current page.
                ExtensionKt.setDebouncedClickListener(rinkViewHolder.binding.firstItem.getRoot(), view -> onFirstItemClick(productBean, position, view));
                ImageLoader.loadImage(this.context, productBean.getGoods_img_url(), rinkViewHolder.binding.firstItem.image);
                rinkViewHolder.binding.firstItem.tagTextView.setTitleWithImg(productBean.getGoods_type_icon_url(), productBean.getGoods_title(), ExtensionKt.dpToPxInt(14), 10);
                rinkViewHolder.binding.firstItem.tvPrice.setText(productBean.getAfter_coupon_price());
                // A null or empty original price hides the view with GONE so that it takes no
                // space. Otherwise the price is shown after a fixed prefix character.
                if (TextUtils.isEmpty(productBean.getPrice())) {
                    rinkViewHolder.binding.firstItem.tvPriceOrigin.setVisibility(View.GONE);
                } else {
                    rinkViewHolder.binding.firstItem.tvPriceOrigin.setVisibility(View.VISIBLE);
                    rinkViewHolder.binding.firstItem.tvPriceOrigin.setText("\u00a5" + productBean.getPrice());
                    // setFlags replaces all of the paint's flags with exactly strikethrough and
                    // anti-aliasing, so the original price is drawn struck through.
                    rinkViewHolder.binding.firstItem.tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }
                // The login state is read at each bind and passed to the coupon view together with
                // the product's coupon and commission values.
                rinkViewHolder.binding.firstItem.fanQuanView.setValue(productBean.getHas_coupon(), productBean.getCoupon_type(), productBean.getPre_commission(), productBean.getCoupon_discount(), "\u8fd4", YbBaseApplication.getInstance().isLoggedIn());
                String sales_num = productBean.getSales_num();
                if (TextUtils.isEmpty(sales_num)) {
                    rinkViewHolder.binding.firstItem.tvSaleNum.setVisibility(View.GONE);
                } else {
                    rinkViewHolder.binding.firstItem.tvSaleNum.setVisibility(View.VISIBLE);
                    // For example, a sales_num of 120 produces 120 followed by the fixed suffix.
                    rinkViewHolder.binding.firstItem.tvSaleNum.setText(String.format("%s\u4eba\u5df2\u8d2d", sales_num));
                }
            }
            // The second item is bound only when the list holds at least two products. Otherwise it
            // is left invisible, so a recycled holder shows and opens no product of an earlier page.
            rinkViewHolder.binding.secondItem.getRoot().setVisibility(pair.getSecond().size() > 1 && pair.getSecond().get(1) != null ? View.VISIBLE : View.INVISIBLE);
            // The size is checked again because get(1) on a one-item list would throw, and the
            // catch below would absorb that silently.
            if (pair.getSecond().size() > 1) {
                ProductBean productBean2 = pair.getSecond().get(1);
                if (productBean2 != null) {
                    ExtensionKt.setDebouncedClickListener(rinkViewHolder.binding.secondItem.getRoot(), view -> onSecondItemClick(productBean2, position, view));
                    ImageLoader.loadImage(this.context, productBean2.getGoods_img_url(), rinkViewHolder.binding.secondItem.image);
                    rinkViewHolder.binding.secondItem.tagTextView.setTitleWithImg(productBean2.getGoods_type_icon_url(), productBean2.getGoods_title(), ExtensionKt.dpToPxInt(14), 10);
                    rinkViewHolder.binding.secondItem.tvPrice.setText(productBean2.getAfter_coupon_price());
                    if (TextUtils.isEmpty(productBean2.getPrice())) {
                        rinkViewHolder.binding.secondItem.tvPriceOrigin.setVisibility(View.GONE);
                    } else {
                        rinkViewHolder.binding.secondItem.tvPriceOrigin.setVisibility(View.VISIBLE);
                        rinkViewHolder.binding.secondItem.tvPriceOrigin.setText("\u00a5" + productBean2.getPrice());
                        rinkViewHolder.binding.secondItem.tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    }
                    rinkViewHolder.binding.secondItem.tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    rinkViewHolder.binding.secondItem.fanQuanView.setValue(productBean2.getHas_coupon(), productBean2.getCoupon_type(), productBean2.getPre_commission(), productBean2.getCoupon_discount(), "\u8fd4", YbBaseApplication.getInstance().isLoggedIn());
                    String sales_num2 = productBean2.getSales_num();
                    if (TextUtils.isEmpty(sales_num2)) {
                        rinkViewHolder.binding.secondItem.tvSaleNum.setVisibility(View.GONE);
                    } else {
                        rinkViewHolder.binding.secondItem.tvSaleNum.setVisibility(View.VISIBLE);
                        rinkViewHolder.binding.secondItem.tvSaleNum.setText(String.format("%s\u4eba\u5df2\u8d2d", sales_num2));
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public RinkViewHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new RinkViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_page_rink, viewGroup, false));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RinkViewHolder rinkViewHolder) {
        // The banner's loop pads the pages, so the adapter position is mapped to the page's real
        // position, as onBindView gets it. A holder at no position fails mDatas.get inside the try.
        int position = getRealPosition(rinkViewHolder.getBindingAdapterPosition());
        try {
            Pair<Integer, List<ProductBean>> pair = mDatas.get(position);
            // Exposures are recorded in order. For a page with one product, get(1) throws after
            // the first exposure is recorded, so only that one is sent and the stack trace is
            // printed.
            EventTracker.INSTANCE.trackExposure("\u9996\u9875", 1009, position + 1, pair.getSecond().get(0), "\u6392\u884c\u699c");
            EventTracker.INSTANCE.trackExposure("\u9996\u9875", 1009, position + 1, pair.getSecond().get(1), "\u6392\u884c\u699c");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class RinkViewHolder extends RecyclerView.ViewHolder {
        public ItemHomePageRinkBinding binding;

        public RinkViewHolder(@NonNull View view) {
            super(view);
            // bind throws if the inflated row lacks either included card or any view inside one.
            this.binding = ItemHomePageRinkBinding.bind(view);
        }
    }

    public HomePageRinkAdapter(Context context, List<Pair<Integer, List<ProductBean>>> list) {
        super(list);
        this.context = context;
    }
}
