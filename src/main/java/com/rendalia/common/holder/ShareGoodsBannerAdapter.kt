/*
 * Turns ProductBean items into banner pages showing image, title, after-coupon price and an
 * optional coupon amount. Logged-in users see an estimated commission; everyone else sees a share
 * button that routes to the login screen. Login state is read on each bind, so a page reflects a
 * change only when it is rebound.
 */
package com.rendalia.common.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.youth.banner.adapter.BannerAdapter
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.databinding.ItemShareGoodsBannerBinding
import com.rendalia.common.utils.setDebouncedClickListener

import app.clipboard2.ImageLoader

class ShareGoodsBannerAdapter(
    val context: Context,
    list: List<ProductBean>? = null,
) : BannerAdapter<ProductBean, BannerViewHolder>(list) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemShareGoodsBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return BannerViewHolder(binding)
    }

    override fun onBindView(holder: BannerViewHolder, bean: ProductBean?, position: Int, size: Int) {
        // A null bean returns early, leaving the reused holder showing the previous page's
        // content.
        bean ?: return
        ImageLoader.load(context, bean.goods_img_url, holder.binding.goodsImage, 400)
        holder.binding.goodsText.text = bean.goods_title
        holder.binding.quanText.text = "¥" + bean.after_coupon_price
        // The coupon group is shown only when coupon_discount is non-empty. Its old text is not
        // cleared while it is hidden.
        val showCoupon = !bean.coupon_discount.isNullOrEmpty()
        if (showCoupon) {
            holder.binding.groupQuanEr.visibility = View.VISIBLE
            holder.binding.quanErText.text = "¥" + bean.coupon_discount
        } else {
            holder.binding.groupQuanEr.visibility = View.GONE
        }
        // The two branches toggle groupYuji and tvShare in opposite directions, so exactly one of
        // them is visible after each bind.
        val isLoggedIn = YbBaseApplication.getInstance().isLoggedIn()
        if (isLoggedIn) {
            holder.binding.groupYuji.visibility = View.VISIBLE
            holder.binding.tvShare.visibility = View.GONE
            holder.binding.goodsYujiText.text = "¥" + bean.pre_commission
            holder.binding.fifthText.text = "预估返"
        } else {
            holder.binding.groupYuji.visibility = View.GONE
            holder.binding.tvShare.visibility = View.VISIBLE
            // The newline splits the label across two lines.
            holder.binding.tvShare.text = "立即\n分享"
            // The listener is set only in the logged-out branch and never removed. Once logged in,
            // tvShare is gone and receives no clicks.
            holder.binding.tvShare.setDebouncedClickListener {
                // Routing goes through the ARouter path "/app/login" with no context or result
                // callback, so this page is not told when login succeeds.
                ARouter.getInstance().build("/app/login").navigation()
            }
        }
    }
}
