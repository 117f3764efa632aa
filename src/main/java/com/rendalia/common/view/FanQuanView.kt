/*
 * A compound view showing a rebate amount and a discount label from an inflated layout, driven
 * entirely by setValue.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.rendalia.common.databinding.LayoutFanQuanBinding

/**
 * 返券控件
 */
class FanQuanView : LinearLayout {
    lateinit var binding: LayoutFanQuanBinding

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            LayoutFanQuanBinding.inflate(LayoutInflater.from(this.context), this, true)

    }

    /**
     * The rebate and discount parts are independent. A non-empty value shows keyValue and the
     * value with a ￥ prefix, and hides infoText. An empty value hides that row and shows infoText
     * only when hideStr is false; otherwise infoText keeps its visibility. Type "1" with subType
     * "1" shows discount as given, and subType "2" adds the 折 suffix. Anything else, or an empty
     * discount, hides both.
     */
    fun setValue(
        type: String?,
        subType: String?,
        value: String?,
        discount: String?,
        keyValue: String? = "返",
        hideStr: Boolean = true,
    ) {
        if (value.isNullOrEmpty()) {
            binding.llFan.visibility = GONE
            if (!hideStr) {
                binding.infoText.visibility = VISIBLE
            }
        } else {
            binding.fanKeyText.text = keyValue
            binding.fanValueText.text = "￥$value"
            binding.llFan.visibility = VISIBLE
            binding.infoText.visibility = GONE
        }
        if (type == "1" && subType == "1" && !discount.isNullOrEmpty()) {
            binding.llZheQuan.visibility = VISIBLE
            binding.zheText.visibility = GONE
            binding.quanText.text = discount
        } else if (type == "1" && subType == "2" && !discount.isNullOrEmpty()) {
            binding.llZheQuan.visibility = GONE
            binding.zheText.visibility = VISIBLE
            binding.zheText.text = "${discount}折"
        } else {
            binding.llZheQuan.visibility = GONE
            binding.zheText.visibility = GONE
        }
    }
}
