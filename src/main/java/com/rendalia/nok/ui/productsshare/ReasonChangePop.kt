/*
 * Bottom-sheet editor for a list of recommendation reasons. It seeds ReasonChangeAdapter with the
 * list given to newInstance. The user can delete rows or add text and link reasons through
 * ReasonAddPop, and on confirm the adapter's items go to onChanged. The adapter holds the working
 * state, so additions and deletions reach the caller only through that confirm.
 */
package com.rendalia.nok.ui.productsshare

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rendalia.common.data.MaterialContent
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutProductsShareEditReasonBinding

class ReasonChangePop : YbBottomDialogFragment() {
    private var bean: List<MaterialContent>? = null
    /**
     * Holds the edited list. getDialogView seeds it from bean.
     */
    private val adapter = ReasonChangeAdapter()
    private var isMain: Boolean = false
    override fun getDialogView(): View {
        val binding = LayoutProductsShareEditReasonBinding.inflate(LayoutInflater.from(context))
        binding.tv1.text = if (isMain) "主推荐理由" else "商品推荐理由"
        binding.recyclerview.adapter = adapter
        adapter.setData(bean)
        binding.tvClose.setDebouncedClickListener {
            onChanged?.invoke(adapter.items)
            dismissAllowingStateLoss()
        }
        binding.tvText.setDebouncedClickListener {
            // Child sheets get the same isMain so their heading matches, and each result is
            // appended at the end. They are shown on the activity's fragment manager under fixed
            // tags.
            ReasonAddPop.newInstance(false, isMain) {
                adapter.appendItems(listOf(it))
            }.show(requireActivity().supportFragmentManager, "add_text")
        }
        binding.tvLink.setDebouncedClickListener {
            ReasonAddPop.newInstance(true, isMain) {
                adapter.appendItems(listOf(it))
            }.show(requireActivity().supportFragmentManager, "add_link")
        }
        return binding.root
    }

    var onChanged: ((List<MaterialContent>) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            bean: List<MaterialContent>?,
            isMain: Boolean,
            onChanged: ((List<MaterialContent>) -> Unit)?
        ): ReasonChangePop {
            return ReasonChangePop().apply {
                this.bean = bean
                this.isMain = isMain
                this.onChanged = onChanged
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Works as in ReasonAddPop: it keeps the sheet from being swiped away, and the cast
        // assumes a BottomSheetDialog.
        val behavior = (dialog as BottomSheetDialog).delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it)
        }
        behavior?.setHideable(false)
    }
}
