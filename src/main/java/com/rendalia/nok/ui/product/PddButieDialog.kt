/*
 * Shows a subsidy tip dialog built from a SubsidyTypeData that is passed in through the fragment
 * arguments. Its confirm button runs the data's redirect through a login-gated jump and then
 * closes the dialog.
 */
package com.rendalia.nok.ui.product

import android.os.Bundle
import android.view.View

import com.rendalia.common.data.home.SubsidyTypeData
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogPddButieBinding
import com.rendalia.nok.util.RedirectJumper

class PddButieDialog : YbBaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(subsidyTypeData: SubsidyTypeData): PddButieDialog {
            val owner = PddButieDialog()
            val args = Bundle()
            // Keeping the data in the arguments Bundle lets the dialog rebuild its content when
            // the fragment is recreated.
            args.putSerializable("subsidyTypeData", subsidyTypeData)
            owner.arguments = args
            return owner
        }
    }

    override fun getDialogView(): View {
        canceledOnTouchOutside = false
        val bind = DialogPddButieBinding.inflate(layoutInflater)
        val data = arguments?.getSerializable("subsidyTypeData") as SubsidyTypeData?
        data?.run {
            bind.content.text = this.tips
            bind.ybConfirm.text = this.button_title
            bind.ybConfirm.setDebouncedClickListener {
                RedirectJumper.redirectWithLogin(requireContext(), redirect_data)
                dismissAllowingStateLoss()
            }
        }
        bind.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return bind.root
    }

}
