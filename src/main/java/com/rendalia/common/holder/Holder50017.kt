/*
 * Binds an order summary row: three count and commission strings go straight into text views, and
 * the is_jxz flag picks the amount label and decides whether the two unit labels show.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50017
import com.rendalia.common.databinding.Item50017Binding
import com.rendalia.common.list.BaseViewHolder

@CellType(50017)
class Holder50017(parentView: ViewGroup) : BaseViewHolder<HolderBean50017>(parentView, AppResources.Layout2.item_50017) {

    private val binding: Item50017Binding = Item50017Binding.bind(itemView)

    override fun bindData(bean: HolderBean50017?) {
        if (bean == null) return
        binding.tv1.text = bean.order_count
        binding.tv2.text = bean.valid_order_count
        binding.tv3.text = bean.view_commission
        // Only the exact string "1" counts as set; null or any other value keeps both unit labels
        // visible and the commission label.
        binding.tvDan.visibility = if (bean.is_jxz == "1") View.GONE else View.VISIBLE
        binding.tvYuan.visibility = if (bean.is_jxz == "1") View.GONE else View.VISIBLE
        binding.tvAmountName.text = if (bean.is_jxz == "1") "惊喜值: " else "佣金数: "
    }
}
