/*
 * Binds one product row of an editable share list from a HolderBean50005: image, prices, sales
 * count, shop name and reason content, plus tap handlers. The bean acts as the row's state,
 * because the reason and price dialogs write into it and their callbacks refresh only the affected
 * views. Tapping the row navigates with bean.redirect_data, and delete asks the owning activity to
 * remove the row.
 */
package com.rendalia.nok.ui.productsshare

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.item.HolderBean50005
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ItemProductsShareProductBinding
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator

class MaterialEditProductHolder(val activity: MaterialEditActivity, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(bean: HolderBean50005) {
        // The binding is created again from itemView on every bind and not kept in a field.
        val binding = ItemProductsShareProductBinding.bind(itemView)

        itemView.setDebouncedClickListener {
            RedirectNavigator.navigate(itemView.context, bean.redirect_data)
        }

        MaterialEditActivity.renderContentList(binding.reasonLayout, bean.recommend_content)
        binding.reasonLayout.setDebouncedClickListener {
            //点击进入更换弹窗
            ReasonChangePop.newInstance(bean.recommend_content, false) {
                // Storing the choice in the bean makes a later rebind show it, since the first
                // render reads bean.recommend_content.
                bean.recommend_content = it
                MaterialEditActivity.renderContentList(binding.reasonLayout, it, false, false)
            }.show(activity.supportFragmentManager, "product_reason_change")
        }

        ImageLoader.load(itemView.context, bean.goods_img_url, binding.iv, 400)
        if (bean.sales_num.isNullOrEmpty()) {
            binding.tvCount.visibility = View.GONE
        } else {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = String.format("已售%s", bean.sales_num)
        }
        binding.tvPriceOrigin.text = bean.price
        // Assigning the flags replaces the whole set, so strike-through and anti-alias become the
        // only paint flags.
        binding.tvPriceOrigin.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        binding.tvPrice.text = bean.after_coupon_price
        // When is_coupon_hide is "1", "0" is passed in place of has_coupon. The edit callback
        // repeats this expression, so both copies must change together.
        binding.fanQuanView.setValue(if (bean.is_coupon_hide == "1") "0" else bean.has_coupon,
            bean.coupon_type, bean.pre_commission, bean.coupon_discount)
        binding.tagTextView.setTitleWithImg(
            bean.goods_type_icon_url, bean.goods_title, 14.dpToPxInt(), 10
        )

        if (bean.shop_name.isNullOrEmpty()) {
            binding.tvDian.visibility = View.GONE
            binding.ivDian.visibility = View.GONE
        } else {
            binding.tvDian.visibility = View.VISIBLE
            binding.ivDian.visibility = View.VISIBLE
            binding.tvDian.text = bean.shop_name
        }

        binding.ivMove.setOnClickListener {
            // Consumes taps so they don't reach the item's own click listener
        }

        binding.ivDelete.setDebouncedClickListener {
            // The position is read at click time, so it follows earlier moves. RecyclerView
            // reports NO_POSITION (-1) if the item is no longer bound.
            activity.removeItem(bindingAdapterPosition)
        }

        binding.ivEdit.setDebouncedClickListener {
            FinalPriceChangePop.newInstance(bean) {
                // The refresh reads only bean fields, so edits show here only if the dialog wrote
                // them into this same bean.
                binding.fanQuanView.setValue(if (bean.is_coupon_hide == "1") "0" else bean.has_coupon,
                    bean.coupon_type, bean.pre_commission, bean.coupon_discount)
                binding.tvPrice.text = bean.after_coupon_price
            }.show(activity.supportFragmentManager, "final_change")
        }
    }
}
