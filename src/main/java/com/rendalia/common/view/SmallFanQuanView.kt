/*
 * A compact LinearLayout that inflates its own layout and, in setValue, shows up to two price
 * labels built from strings: a rebate row with a yen-prefixed amount, and either a final-price row
 * or a discount text.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.rendalia.common.databinding.LayoutFanQuanSmallBinding

class SmallFanQuanView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutFanQuanSmallBinding.inflate(LayoutInflater.from(this.context), this, true)

    fun setValue(
        couponMoney: String?,
        couponType: String?,
        fanMoney: String?,
        zkFinalPrice: String?,
        fanKeyText: String? = "返",
        isFlex: Boolean = true
    ) {
        // A null or empty rebate hides its row; the info text is shown only when isFlex is false,
        // and is otherwise left as it was.
        if (fanMoney.isNullOrEmpty()) {
            binding.llFan.visibility = View.GONE
            if (!isFlex) {
                binding.infoText.visibility = View.VISIBLE
            }
        } else {
            binding.fanKeyText.text = fanKeyText
            binding.fanValueText.text = "￥$fanMoney"
            binding.llFan.visibility = View.VISIBLE
            binding.infoText.visibility = View.GONE
        }

        // Both branches need couponMoney "1" and a non-empty zkFinalPrice; couponType "1" picks
        // the price row, "2" picks the discount text with its suffix, and anything else hides
        // both.
        if ("1" == couponMoney && "1" == couponType && !zkFinalPrice.isNullOrEmpty()) {
            binding.llZheQuan.visibility = View.VISIBLE
            binding.zheText.visibility = View.GONE
            binding.quanText.text = zkFinalPrice
        } else if ("1" == couponMoney && "2" == couponType && !zkFinalPrice.isNullOrEmpty()) {
            binding.llZheQuan.visibility = View.GONE
            binding.zheText.visibility = View.VISIBLE
            binding.zheText.text = "${zkFinalPrice}折"
        } else {
            binding.llZheQuan.visibility = View.GONE
            binding.zheText.visibility = View.GONE
        }
    }
}
