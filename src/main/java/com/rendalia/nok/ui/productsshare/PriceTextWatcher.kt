/*
 * Reshapes the final-price input on every change, writing each correction straight back into
 * tvFinalPrice and moving the cursor after the kept text.
 */
package com.rendalia.nok.ui.productsshare

import android.text.Editable
import android.text.TextWatcher

import com.rendalia.nok.databinding.LayoutProductsShareFinalPriceBinding

class PriceTextWatcher(private val binding: LayoutProductsShareFinalPriceBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var price = s?.toString() ?: ""
        if (price.contains(".")) {
            // More than two digits after the first dot are cut to two, e.g. "12.345" gives 6-1-2=3
            // and becomes "12.34".
            if (price.length - 1 - price.indexOf(".") > 2) {
                price = price.substring(0, price.indexOf(".") + 2 + 1)
                binding.tvFinalPrice.setText(price)
                binding.tvFinalPrice.setSelection(price.length)
            }
        }
        // A lone "." becomes "0.", with the cursor placed after the dot.
        if (price.trim().substring(0) == ".") {
            price = "0$price"
            binding.tvFinalPrice.setText(price)
            binding.tvFinalPrice.setSelection(2)
        }

        // A leading zero not followed by a dot reduces the field to "0", e.g. "05" becomes "0".
        // setText calls back into this method, but the values it writes pass these checks
        // unchanged, so the nesting stops.
        if (price.startsWith("0") && price.trim().length > 1) {
            if (price.substring(1, 2) != ".") {
                binding.tvFinalPrice.setText(price.subSequence(0, 1))
                binding.tvFinalPrice.setSelection(1)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
