/*
 * Binds a coupon-product cell for list type 10004. Its row click navigates by the item's redirect
 * data before it reports to the action listener. The original price is struck through beside the
 * after-coupon price. The coupon view gets the coupon fields plus the login state, and the tag
 * label shows only for non-empty text.
 */
package com.rendalia.common.holder

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.HolderBean10004
import com.rendalia.common.databinding.Item10004Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator
import app.res.AppResources
import app.clipboard2.ImageLoader

@CellType(10004)
class Holder10004(parentView: ViewGroup) : BaseViewHolder<HolderBean10004>(parentView, AppResources.Layout2.item_10004) {

    private val binding = Item10004Binding.bind(itemView)

    override fun bindData(bean: HolderBean10004?) {
        bean?.run {
            // Navigation runs before the listener report, so a listener exception, which is
            // swallowed, cannot block it.
            itemView.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, redirect_data)
                try {
                    viewHolderActionListener?.onViewHolderAction("10001click", 10004, bean, it, bindingAdapterPosition.toString())
                } catch (e: Exception) {
                }
            }
            ImageLoader.loadImage(itemView.context, goods_img_url, binding.image, 400, true)
            // The price gets a currency sign in front, so "12.5" shows as ￥12.5.
            binding.originPriceText.text = "￥$price"
            // Assigning flags replaces the paint's whole flag set, so only strike-through and
            // anti-aliasing stay on.
            binding.originPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.priceText.text = after_coupon_price
            binding.fanQuanView.setValue(has_coupon, coupon_type, pre_commission, coupon_discount,
                    hideStr = YbBaseApplication.getInstance().isLoggedIn())
            // The label is hidden on empty text and shown with that text otherwise.
            if (tag_text.isEmpty()) {
                binding.tvTag.visibility = View.GONE
            } else {
                binding.tvTag.visibility = View.VISIBLE
                binding.tvTag.text = tag_text
            }
            binding.tagTextView.setTitleWithImg(goods_type_icon_url, goods_title, 14.dpToPxInt(), 10)
        }
    }
}
