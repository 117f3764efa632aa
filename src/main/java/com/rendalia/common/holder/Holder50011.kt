/*
 * Binds a HolderBean50011 summary row for cell type 50011. Its three labels switch by channel, and
 * date, name, times, money and settle are copied into text views. Tapping the detail text reports
 * the bean to viewHolderActionListener.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import app.res.AppResources
import com.rendalia.common.data.item.HolderBean50011
import com.rendalia.common.databinding.Item50011Binding
import com.rendalia.common.list.BaseViewHolder

@CellType(50011)
class Holder50011(
    parentView: ViewGroup
) : BaseViewHolder<HolderBean50011>(parentView, AppResources.Layout2.item_50011) {
    val viewBinding = Item50011Binding.bind(itemView)

    override fun bindData(bean: HolderBean50011?) {
        bean?.run {
            // Only channel exactly "1" gets the first label set; any other value, including null,
            // gets the alternate set.
            if (channel == "1") {
                viewBinding.tv1.text = "预估佣金"
                viewBinding.tv2.text = "结算佣金"
                viewBinding.tvDetail.text = "订单明细"
            } else {
                viewBinding.tv1.text = "预估惊喜值"
                viewBinding.tv2.text = "结算惊喜值"
                viewBinding.tvDetail.text = "惊喜值明细"
            }
            viewBinding.tvTitle.text = date
            viewBinding.tvName.text = name
            viewBinding.tv4.text = times
            viewBinding.tv5.text = money
            viewBinding.tv6.text = settle
            viewBinding.tvDetail.setOnClickListener {
                // The action key is the same fixed string in both channels whatever label is
                // shown, and itemView is passed rather than the tapped text view.
                viewHolderActionListener?.onViewHolderAction("订单明细", 50011, bean, itemView)
            }
        }
    }

}
