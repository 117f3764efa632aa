/*
 * Bottom sheet with three single-choice filter rows that returns a SearchFilterModel. The factory
 * stores the previous filter and the result callback in fields. On each onResume the buttons are
 * wired, and each row gets a title, a label list, a matching value-code list and a preselection
 * taken from the stored filter. Confirm builds a new model from every row's selectedData, hands it
 * to onSelected and dismisses. Cancel only clears the rows.
 */
package com.rendalia.nok.ui.me.dialog

import android.view.LayoutInflater
import android.view.View
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.databinding.DialogTeamFilterBinding

class TeamFilterDialog : YbBottomDialogFragment() {
    private var onSelected: ((SearchFilterModel) -> Unit)? = null
    /**
     * Read only to preselect rows; when null, each row receives null as its preselected value.
     */
    private var init: SearchFilterModel? = null

    companion object {
        @JvmStatic
        fun newInstance(
            model: SearchFilterModel?,
            onSelected: ((SearchFilterModel) -> Unit)?,
        ): TeamFilterDialog {
            val dialog = TeamFilterDialog()
            dialog.init = model
            dialog.onSelected = onSelected
            return dialog
        }
    }

    override fun getDialogView(): View {
        // onResume reads the lateinit binding, so it must be assigned here first.
        binding = DialogTeamFilterBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.tvCancel.setDebouncedClickListener {
            // Clears the choices without closing the sheet or calling onSelected; the user still
            // has to confirm.
            binding.isAuth.resetSelected()
            binding.isAct.resetSelected()
            binding.groupTitle.resetSelected()
        }

        binding.tvSure.setDebouncedClickListener {
            onSelected?.invoke(
                SearchFilterModel(
                    isAuth = binding.isAuth.selectedData,
                    isAct = binding.isAct.selectedData,
                    groupTitle = binding.groupTitle.selectedData,
                ),
            )
            dismissAllowingStateLoss()
        }

        binding.tvClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // Each filter gets its labels, the matching values and the preselected value
        binding.isAuth.setTitle("是否授权")
        // Labels and codes pair by index, so the second label corresponds to code "1" and the
        // third to "2".
        binding.isAuth.setData(
            listOf("全部", "已授权", "未授权"),
            listOf("0", "1", "2"),
            init?.isAuth,
        )

        binding.isAct.setTitle("是否有效")
        binding.isAct.setData(
            listOf("全部", "有效粉丝", "无效粉丝"),
            listOf("0", "1", "2"),
            init?.isAct,
        )

        binding.groupTitle.setTitle("粉丝")
        // Codes here start at "1", so the first option maps to "1" rather than the "0" used by the
        // other rows.
        binding.groupTitle.setData(
            listOf("全部", "查看VIP", "查看运营商", "查看总代"),
            listOf("1", "2", "3", "4"),
            init?.groupTitle,
        )
    }

    /**
     * Reading this before getDialogView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogTeamFilterBinding
}
