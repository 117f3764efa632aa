/*
 * Binds a selectable product card: image, sales count, struck-through original price, coupon
 * price, coupon view, tagged title and shop name, with a tap that follows the bean's redirect
 * data. The checkbox writes its state back into the bean and reports a "check" action with cell
 * type 50020 to viewHolderActionListener, so the bean, not the view, holds the selection when
 * views are reused.
 */
package com.rendalia.common.holder

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50020
import com.rendalia.common.databinding.Item50020Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener

@CellType(50020)
class Holder50020(parentView: ViewGroup) : BaseViewHolder<HolderBean50020>(parentView, AppResources.Layout2.item_50020) {

    private val binding: Item50020Binding = Item50020Binding.bind(itemView)

    override fun bindData(bean: HolderBean50020?) {
        if (bean == null) return
        itemView.setDebouncedClickListener {
            RedirectNavigator.navigate(
                itemView.context, bean.redirect_data
            )
        }

        ImageLoader.loadSizedWithOption(itemView.context, bean.goods_img_url, binding.image, 400, true)
        if (bean.sales_num.isNullOrEmpty()) {
            binding.countText.visibility = View.GONE
        } else {
            binding.countText.visibility = View.VISIBLE
            // With sales_num "12" the text becomes "已售12".
            binding.countText.text = "已售%s".format(bean.sales_num)
        }

        binding.tvPriceOrigin.text = "￥" + bean.price
        // Original price is shown struck through
        binding.tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.tvPrice.text = bean.after_coupon_price

        binding.fanQuanView.setValue(
            bean.has_coupon, bean.coupon_type, bean.pre_commission, bean.coupon_discount
        )

        binding.tagTextView.setTitleWithImg(bean.goods_type_icon_url, bean.goods_title, 14.dpToPxInt(), 10)
        if (bean.shop_name.isNullOrEmpty()) {
            binding.dotText.visibility = View.GONE
            binding.ivDot.visibility = View.GONE
        } else {
            binding.dotText.visibility = View.VISIBLE
            binding.ivDot.visibility = View.VISIBLE
            binding.dotText.text = bean.shop_name
        }
        // Clearing the listener first stops the isChecked assignment below from firing the
        // previous bean's listener on a reused view and overwriting that bean's state.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = bean.isChecked
        binding.checkBox.setOnCheckedChangeListener { view, checked ->
            bean.isChecked = checked
            viewHolderActionListener?.onViewHolderAction(
                "check", 50020, bean, view
            )
        }
    }
}
