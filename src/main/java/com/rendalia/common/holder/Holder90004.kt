/*
 * Binds a HolderBean90004 into a money record row: an optional month header, the memo and day, a
 * signed amount, the balance after the change and a help icon. The amount's sign and color depend
 * on status, and the help icon opens a confirm dialog with the row's failure message. The month
 * header is hidden or shown by comparing the bean's month with lastMonth, which this holder only
 * reads. The class carries the same cell type number as its bean, 90004.
 */
package com.rendalia.common.holder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean90004
import com.rendalia.common.databinding.Item90004Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import ui.button.ButtonInfo
import com.rendalia.nok.R

@CellType(90004)
class Holder90004(parentView: ViewGroup) : BaseViewHolder<HolderBean90004>(parentView, R.layout.item_90004) {

    /**
     * Month of the previous row, used only to decide whether to hide the header; this class never
     * assigns it, so with the default empty string only a row whose month is also empty hides the
     * header.
     */
    var lastMonth: String? = ""

    val binding : Item90004Binding = Item90004Binding.bind(itemView)

    @SuppressLint("SetTextI18n")
    override fun bindData(bean: HolderBean90004?) {
        // A null bean leaves the views as they were last bound.
        bean?.let {
            // Equal months mean the row continues the group above, so its month header is hidden;
            // otherwise the header is shown and set again, since a recycled view may have been
            // hidden.
            if (it.month == lastMonth) {
                binding.tvMonth.visibility = View.GONE
            } else {
                binding.tvMonth.visibility = View.VISIBLE
                binding.tvMonth.text = it.month
            }
            binding.tvTitle.text = it.memo
            binding.tvTime.text = it.day
            // Status "1" shows the amount with a plus sign in one color, and any other status,
            // including an empty one, shows a minus sign in another color; for example money "20"
            // with status "1" gives "+20".
            if (it.status == "1") {
                binding.tvJine.setTextColor("#7749FF".parseColorOrDefault())
                binding.tvJine.text = "+" + it.money
            } else {
                binding.tvJine.setTextColor("#08AE62".parseColorOrDefault())
                binding.tvJine.text = "-" + it.money
            }
            binding.tvJieyu.text = "结余 " + it.after
            // The help icon shows only when there is a failure message to explain.
            binding.ivWen.visibility = if (it.fail_msg.isNotEmpty()) View.VISIBLE else View.GONE
            // The listener is set on every bind, even when the icon is hidden, so it always refers
            // to the current bean's failure message and not to one from a recycled row.
            binding.ivWen.setDebouncedClickListener { _ ->
                if (itemView.context is FragmentActivity) {
                    val dialog = YbConfirmDialog.newInstance().apply {
                        setTitle("提示")
                        setContent(it.fail_msg)
                        setRightButtonInfo(ButtonInfo("我知道了"))
                    }
                    dialog.show((itemView.context as FragmentActivity).supportFragmentManager,"tip_90004")
                }
            }
        }
    }

}
