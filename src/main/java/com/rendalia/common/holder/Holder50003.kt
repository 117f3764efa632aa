/*
 * Binds one HolderBean50003 into a list row. It paints a rounded background whose color alternates
 * by adapter position, fills four text fields from the bean, and reports item clicks to
 * viewHolderActionListener. applyTextColor greys a TextView whose text is a zero amount.
 */
package com.rendalia.common.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50003
import com.rendalia.common.databinding.Item50003Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import app.res.AppResources.Layout2

@CellType(50003)
class Holder50003(parentView: ViewGroup) : BaseViewHolder<HolderBean50003>(
    parentView, Layout2.item_50003
) {
    val binding = Item50003Binding.bind(itemView)

    override fun bindData(bean: HolderBean50003?) {
        binding.llMyOrder.apply {
            // Alternate row background colors
            val color = if (adapterPosition % 2 == 0) {
                Color.parseColor("#FFFFFF")
            } else {
                Color.parseColor("#F7F6F6")
            }

            val drawable = GradientDrawable()
            drawable.setColor(color)
            drawable.cornerRadius = 4.dpToPxInt().toFloat()

            binding.llMyOrder.background = drawable
        }

        // The bean must not be null: a null bean throws here, after the background has been set.
        binding.tvOrderSource.text = bean!!.name
        binding.tvOrderSize.text = bean.times
        binding.tvOrderEstimate.text = bean.money.toString()
        binding.tvOrderActual.text = bean.settle.toString()

        itemView.setDebouncedClickListener {
            viewHolderActionListener?.onViewHolderAction(
                "渠道收益", 50003, bean, itemView
            )
        }
    }

    fun applyTextColor(tv: TextView) {
        tv.setTextColor(
            Color.parseColor(
                if (tv.text == "0" || tv.text == "￥0") {
                    "#ACACAC"
                } else {
                    "#333333"
                }
            )
        )
    }

}
