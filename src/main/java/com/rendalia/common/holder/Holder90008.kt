/*
 * Renders one ledger-style row from HolderBean90008: an optional month header, memo, day, a signed
 * and colored amount, the balance, an info icon that opens a dialog with fail_msg, and an optional
 * redirect button. Whether the month header shows depends on previousMonth, which the caller has
 * to assign before bindData for rows to group under one header. Each bind replaces both click
 * listeners, so they always act on the most recently bound bean.
 */
package com.rendalia.common.holder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.fragment.app.FragmentActivity

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean90008
import com.rendalia.common.databinding.Item90008Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog

import ui.button.ButtonInfo
import navigation.RedirectNavigator
import app.res.AppResources.Layout2

@CellType(90008)
class Holder90008(
    parentView: ViewGroup,
) : BaseViewHolder<HolderBean90008>(
    parentView,
    Layout2.item_90008,
) {
    private val binding = Item90008Binding.bind(itemView)

    // the month header is hidden when the bean's month equals this value
    var previousMonth: String? = ""

    @SuppressLint("SetTextI18n")
    override fun bindData(bean: HolderBean90008?) {
        bean ?: return
        // The header is hidden only on an exact match: with previousMonth "A", a bean month of "A"
        // hides it and "B" shows "B". Two null months also count as equal.
        val isEqualMonth = bean.month == previousMonth
        if (isEqualMonth) {
            binding.monthText.visibility = View.GONE
        } else {
            binding.monthText.visibility = View.VISIBLE
            binding.monthText.text = bean.month
        }
        binding.memoText.text = bean.memo
        binding.dayText.text = bean.day
        // Only status "1" counts as income, with a plus sign and the first color. Any other value,
        // including null, gets a minus sign and the second color.
        if (bean.status == "1") {
            binding.moneyText.setTextColor("#7749FF".parseColorOrDefault())
            binding.moneyText.text = "+" + bean.money
        } else {
            binding.moneyText.setTextColor("#08AE62".parseColorOrDefault())
            binding.moneyText.text = "-" + bean.money
        }
        binding.afterText.text = "结余 " + bean.after
        val show = !bean.fail_msg.isNullOrEmpty()
        // The icon is shown only when fail_msg is non-empty. Its listener is attached either way,
        // but a gone view receives no clicks.
        binding.ivWen.isGone = !show
        binding.ivWen.setDebouncedClickListener {
            // The dialog needs a supportFragmentManager, so a tap does nothing unless the cell's
            // context is a FragmentActivity.
            if (itemView.context is FragmentActivity) {
                YbConfirmDialog.newInstance().apply {
                    setTitle("提示")
                    setContent(bean.fail_msg)
                    setRightButtonInfo(ButtonInfo("我知道了"))
                }.show((itemView.context as FragmentActivity).supportFragmentManager, "tip_90008")
            }
        }
        // The button needs both a name and non-null redirect data to be visible. Its text and
        // listener are still assigned while it is hidden.
        val detailShow = !bean.button_name.isNullOrEmpty() && bean.button_redirect_data != null
        binding.btDetail.isGone = !detailShow
        binding.btDetail.text = bean.button_name
        binding.btDetail.setDebouncedClickListener {
            RedirectNavigator.navigate(
                itemView.context,
                bean.button_redirect_data,
            )
        }
    }
}
