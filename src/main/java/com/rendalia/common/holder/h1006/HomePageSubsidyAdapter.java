/*
 * Fills an item_home_page_subsidy row for each product: image, title, coupon price, original price
 * and a coupon badge. The badge gets the coupon and commission fields plus the login state taken
 * from the application instance.
 */
package com.rendalia.common.holder.h1006;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendalia.common.YbBaseApplication;
import com.rendalia.common.data.item.ProductBean;
import com.rendalia.common.view.SmallFanQuanView;

import app.clipboard2.ImageLoader;

import com.rendalia.nok.R;

public class HomePageSubsidyAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, ProductBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.load(getContext(), item.getGoods_img_url(), imageView);
        SmallFanQuanView fanQuanView = helper.getView(R.id.quanView);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvPriceOrigin = helper.getView(R.id.tvPriceOrigin);

        tvTitle.setText(item.getGoods_title());
        // The after-coupon price is shown as given, with no currency sign, unlike the original
        // price below.
        tvPrice.setText(item.getAfter_coupon_price());
        tvPriceOrigin.setText("￥" + item.getPrice());

        // The "返" label and the current login state are passed on with the coupon fields for the
        // badge to show.
        fanQuanView.setValue(
                item.getHas_coupon(),
                item.getCoupon_type(),
                item.getPre_commission(),
                item.getCoupon_discount(),
                "返",
                YbBaseApplication.getInstance().isLoggedIn()
        );
        // Draws the original price with strike-through so it reads as the price before the coupon.
        tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public HomePageSubsidyAdapter() {
        super(R.layout.item_home_page_subsidy);
    }
}
