/*
 * Shows a bottom sheet with one tappable row per entry in items, plus a cancel action.
 * getDialogView builds the rows. A tap on a row goes to openDialog, which picks the editor dialog
 * for that label, routes the editor's result straight to onAdd and then closes this sheet. The
 * callback lives only in a field set by newInstance, and it links the caller to whichever editor
 * the user picks.
 */
package com.rendalia.nok.ui.baoliao.dialog

import android.view.LayoutInflater
import android.view.View
import com.rendalia.common.data.ExternalLinkData
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.databinding.DialogBaoliaoAddBinding
import com.rendalia.nok.databinding.LayoutDialogBaoliaoAddBinding
import kotlin.jvm.JvmStatic

class BaoliaoAddDialog : YbBottomDialogFragment() {
    private lateinit var binding: DialogBaoliaoAddBinding
    /**
     * Not stored in the fragment arguments, so an instance created any other way holds null, and
     * the safe calls drop every edit.
     */
    private var onAdd: ((ExternalLinkData) -> Unit)? = null

    /**
     * Each label is matched literally in openDialog, so a label with no branch there only closes
     * the sheet.
     */
    private var items = listOf(
        "优惠券", "满减活动", "折扣活动", "凑单品"
    )

    companion object {
        @JvmStatic
        fun newInstance(onAdd: (ExternalLinkData) -> Unit): BaoliaoAddDialog {
            val dialog = BaoliaoAddDialog()
            dialog.onAdd = onAdd
            return dialog
        }
    }

    // Opens the editor dialog for the chosen entry and forwards its result to onAdd
    private fun openDialog(item: String) {
        // Editors are shown on parentFragmentManager so they outlive this sheet, which is
        // dismissed right after.
        when (item) {
            "优惠券" -> {
                BaoliaoAddCouponDialog.newInstance {
                    onAdd?.invoke(it)
                }.show(parentFragmentManager, "coupon")
            }
            "满减活动" -> {
                BaoliaoAddPromotionDialog.newInstance {
                    onAdd?.invoke(it)
                }.show(parentFragmentManager, "promotion")
            }
            "折扣活动" -> {
                BaoliaoAddDiscountPromotionDialog.newInstance {
                    onAdd?.invoke(it)
                }.show(parentFragmentManager, "discount")
            }
            "凑单品" -> {
                BaoliaoAddOnItemDialog.newInstance {
                    onAdd?.invoke(it)
                }.show(parentFragmentManager, "item")
            }
            else -> {
            }
        }
        dismissAllowingStateLoss()
    }

    override fun getDialogView(): View {
        binding = DialogBaoliaoAddBinding.inflate(LayoutInflater.from(requireContext()))
        if (items.isNotEmpty()) {
            // Rows are inflated against llContent without attaching and then added in list order,
            // so the four labels give four rows, top to bottom.
            items.forEach { item ->
                val layoutViewBinding = LayoutDialogBaoliaoAddBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.llContent,
                    false
                )

                layoutViewBinding.tvItem.text = item
                // Each listener captures its own label, so tapping the second row passes the
                // second label to openDialog.
                layoutViewBinding.tvItem.setDebouncedClickListener {
                    openDialog(item)
                }
                binding.llContent.addView(layoutViewBinding.root)
            }
        }

        binding.tvCancel.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        return binding.root
    }
}
