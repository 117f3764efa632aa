/*
 * Bottom dialog for changing a product's final price. It fills its fields from the bean given to
 * newInstance. Confirm writes the trimmed input and the checkbox state back into that same bean,
 * then calls onChanged and dismisses. Cancel and close dismiss without touching the bean.
 */
package com.rendalia.nok.ui.productsshare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.DialogFragment

import com.rendalia.common.data.item.HolderBean50005
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutProductsShareFinalPriceBinding

import app.clipboard2.ToastUtil

/**
 * 修改到手价
 */
@Suppress("unused")
class FinalPriceChangePop : YbBottomDialogFragment() {

    /**
     * The confirm handler changes this object in place, so the caller sees the new values through
     * its own reference.
     */
    private var bean: HolderBean50005? = null

    companion object {
        @JvmStatic
        fun newInstance(bean: HolderBean50005, onChanged: (() -> Unit)?): FinalPriceChangePop {
            return FinalPriceChangePop().apply {
                this.bean = bean
                this.onChanged = onChanged
            }
        }
    }

    override fun getDialogView(): View {
        val binding = LayoutProductsShareFinalPriceBinding.inflate(LayoutInflater.from(context))
        // Shows "0元" when there is no bean or no price.
        binding.tvOriginPrice.text = "${bean?.price ?: "0"}元"
        binding.tvFinalPrice.setText(bean?.after_coupon_price)
        // Checked only when is_coupon_hide is "1"; null or any other value leaves it unchecked.
        binding.cbCouponShow.isChecked = bean?.is_coupon_hide == "1"
        binding.tvCancel.setDebouncedClickListener { dismissAllowingStateLoss() }
        binding.tvSure.setDebouncedClickListener {
            val final = binding.tvFinalPrice.text?.toString()?.trim()
            // Blank or whitespace-only input shows a toast, keeps the dialog open and leaves the
            // bean unchanged.
            if (final.isNullOrEmpty()) {
                ToastUtil.show("请输入到手价")
                return@setDebouncedClickListener
            }
            // Both fields are updated before onChanged runs, so the callback reads the new values.
            bean?.is_coupon_hide = if (binding.cbCouponShow.isChecked) "1" else "0"
            bean?.after_coupon_price = final
            onChanged?.invoke()
            dismissAllowingStateLoss()
        }
        binding.tvClose.setDebouncedClickListener { dismissAllowingStateLoss() }
        // Added after the initial setText, so the price taken from the bean is shown as is, not
        // reshaped.
        binding.tvFinalPrice.addTextChangedListener(PriceTextWatcher(binding))
        return binding.root
    }

    /**
     * When null, confirm only updates the bean and closes.
     */
    var onChanged: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
    }
}
