/*
 * Binds one row of a money history list: a month header, memo, day, a signed and colored amount,
 * and an icon that opens a tip dialog with the failure message. The header shows only when the
 * bean's month differs from the value in previousMonth.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50019
import com.rendalia.common.databinding.Item50019Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.view.dialog.YbConfirmDialog
import ui.button.ButtonInfo

@CellType(50019)
class Holder50019(parentView: ViewGroup) : BaseViewHolder<HolderBean50019>(parentView, AppResources.Layout2.item_50019) {

    private val binding: Item50019Binding = Item50019Binding.bind(itemView)
    /**
     * Read by bindData to decide whether the month header shows; it starts as an empty string and
     * is public, so it can be set from outside.
     */
    var previousMonth: String? = ""

    override fun bindData(bean: HolderBean50019?) {
        if (bean == null) return
        // The month header is hidden when it repeats the previous month
        if (bean.month == previousMonth) {
            binding.month.visibility = View.GONE
        } else {
            binding.month.visibility = View.VISIBLE
            binding.month.text = bean.month
        }
        binding.tvTitle.text = bean.memo
        binding.tvTime.text = bean.day
        // Status "1" gets a plus sign and one color; every other status, null included, gets a
        // minus sign and the other color.
        if (bean.status == "1") {
            binding.amount.setTextColor("#7749FF".parseColorOrDefault())
            binding.amount.text = "+${bean.money}"
        } else {
            binding.amount.setTextColor("#08AE62".parseColorOrDefault())
            binding.amount.text = "-${bean.money}"
        }
        binding.ivWen.visibility = if (bean.fail_msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener is set even while the icon is hidden, and it captures this bean, so a
        // rebind replaces it with one for the new bean.
        binding.ivWen.setDebouncedClickListener {
            if (itemView.context is FragmentActivity) {
                val dialog = YbConfirmDialog.newInstance()
                dialog.setTitle("提示")
                dialog.setContent(bean.fail_msg)
                dialog.setRightButtonInfo(
                    ButtonInfo("我知道了")
                )
                dialog.show((itemView.context as FragmentActivity).supportFragmentManager, "tip_90004")
            }
        }
    }
}
