/*
 * Shows a product-compare dialog built from an inflated binding that tapping outside cannot
 * dismiss; the next button and the close icon both just dismiss it, allowing state loss.
 */
package com.rendalia.nok.ui.product

import android.view.View

import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogProductCompareBinding

import com.rendalia.common.utils.setDebouncedClickListener

class ProductCompareDialog : YbBaseDialogFragment() {
    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogProductCompareBinding.inflate(layoutInflater)
        binding.run {
            tvNext.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }
}
