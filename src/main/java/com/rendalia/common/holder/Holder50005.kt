/*
 * Binds one HolderBean50005 goods row: image, sales count, struck-through original price, coupon
 * price, shop name, a selection checkbox and a price-drop notice button. The bean carries the
 * checked state. Checkbox changes and price-drop clicks are reported to viewHolderActionListener
 * with type 50005, while a click on the whole row goes through RedirectNavigator. Each bind resets
 * visibility, colors and listeners, so reused rows do not carry over the previous bean's state.
 */
package com.rendalia.common.holder

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50005
import com.rendalia.common.databinding.Item50005Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator
import app.res.AppResources.Drawable2
import app.res.AppResources.Layout2

@CellType(50005)
class Holder50005(parentView: ViewGroup) : BaseViewHolder<HolderBean50005>(
    parentView, Layout2.item_50005
) {
    val binding = Item50005Binding.bind(itemView)

    override fun bindData(bean: HolderBean50005?) {
        // A null bean returns early and leaves the recycled row unchanged.
        bean ?: return

        itemView.setDebouncedClickListener {
            RedirectNavigator.navigate(itemView.context, bean.redirect_data)
        }

        ImageLoader.loadSized(itemView.context, bean.goods_img_url, binding.shapeImage, 400,true)

        // A null or empty sales_num hides the count. Otherwise, for example, "12" becomes "已售12".
        if (bean.sales_num.isNullOrEmpty()) {
            binding.countText.visibility = View.GONE
        } else {
            binding.countText.visibility = View.VISIBLE
            binding.countText.text = String.format("已售%s", bean.sales_num)
        }

        binding.priceOriginText.text = "￥${bean.price}"
        // This assigns the flags rather than or-ing them, so every bind leaves exactly anti-alias
        // plus strike-through on the original price.
        binding.priceOriginText.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG

        binding.priceText.text = bean.after_coupon_price
        binding.fanQuanView.setValue(
            bean.has_coupon, bean.coupon_type, bean.pre_commission, bean.coupon_discount
        )

        ImageLoader.load(itemView.context, bean.goods_type_icon_url, binding.tagImage, true)
        binding.titleText.text = bean.goods_title

        if (bean.shop_name.isNullOrEmpty()) {
            binding.dianText.visibility = View.GONE
            binding.dianImage.visibility = View.GONE
        } else {
            binding.dianText.visibility = View.VISIBLE
            binding.dianImage.visibility = View.VISIBLE
            binding.dianText.text = bean.shop_name
        }

        // The listener must be detached before isChecked is set. Otherwise setting the state on a
        // recycled checkbox would fire the previous bean's listener and write into that bean.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = bean.isChecked
        binding.checkBox.setOnCheckedChangeListener { compoundButton, checked ->
            bean.isChecked = checked
            viewHolderActionListener?.onViewHolderAction(
                "check",
                50005,
                bean,
                compoundButton
            )
        }

        // Only "0" gets the grey icon, text and border and hides the tip button. Any other value,
        // including null, gets the purple style and shows compare when it is non-empty.
        if (bean.is_compare_notice == "0") {
            binding.jiangjiaText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    itemView.context,
                    Drawable2.img_reduce_grey
                ), null, null, null
            )
            binding.jiangjiaText.setTextColor("#999999".parseColorOrDefault())
            binding.jiangjiaText.setBackgroundResource(Drawable2.rectangle_strabaaac_1_rad5)
            binding.jiangjiaTipButton.visibility = View.GONE
        } else {
            if (bean.compare.isNullOrEmpty()) {
                binding.jiangjiaTipButton.visibility = View.GONE
            } else {
                binding.jiangjiaTipButton.visibility = View.VISIBLE
                binding.jiangjiaTipButton.text = bean.compare
            }

            binding.jiangjiaText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    itemView.context,
                    Drawable2.img_reduce_normal
                ), null, null, null
            )
            binding.jiangjiaText.setTextColor("#8749F4".parseColorOrDefault())
            binding.jiangjiaText.setBackgroundResource(Drawable2.rectangle_str7d3af3_1_rad5)
        }

        // adapterPosition is read when the click happens, not at bind time. It is sent as a string
        // after the clicked view.
        binding.jiangjiaText.setDebouncedClickListener {
            viewHolderActionListener?.onViewHolderAction(
                "jiangjia_click",
                50005,
                bean,
                it,
                adapterPosition.toString()
            )
        }
    }
}
