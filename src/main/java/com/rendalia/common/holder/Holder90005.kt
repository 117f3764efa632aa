/*
 * Shows a withdrawal record: an order number after the "提现单号" label, the time, the actual amount
 * with a "￥" prefix, an optional message, and a status text colored by the status code. It is
 * registered as cell type 90005 but binds HolderBean90008 data. A null bean leaves the views
 * unchanged.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean90008
import com.rendalia.common.databinding.Item90005Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.parseColorOrDefault

@CellType(90005)
class Holder90005(parentView: ViewGroup) : BaseViewHolder<HolderBean90008>(parentView, AppResources.Layout2.item_90005) {
    val binding = Item90005Binding.bind(itemView)
    var remark: String? = ""
    override fun bindData(bean: HolderBean90008?) {
        bean?.let {
            with(binding) {
                tvOrderSn.text = "提现单号 " + it.order_sn
                tvTime.text = it.time
                tvAmount.text = "￥${it.actual_amount}"
                // A null or empty message hides the view, so there is no blank line.
                if (it.msg.isNullOrEmpty()) {
                    tvMsg.visibility = View.GONE
                } else {
                    tvMsg.visibility = View.VISIBLE
                    tvMsg.text = it.msg
                }
                tvStatus.text = it.status_text
                // "SUCCESS" and "FAILED" each get their own color; any other status, including
                // null, falls to the third.
                val color = when (it.status) {
                    "SUCCESS" -> {
                        "#08AE62"
                    }
                    "FAILED" -> {
                        "#FF1F02"
                    }
                    else -> {
                        "#FFD608"
                    }
                }
                tvStatus.setTextColor(
                    color.parseColorOrDefault()
                )

            }
        }
    }
}
