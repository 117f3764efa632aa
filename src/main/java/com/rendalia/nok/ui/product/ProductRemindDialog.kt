/*
 * Shows a bottom-sheet dialog for setting, changing or cancelling a price-drop reminder on one
 * product. newInstance keeps the product and the callback in fields. getDialogView fills the price
 * box and the switch from that product and wires up the buttons. Both confirm and cancel go
 * through jiangJiaRemind, which checks the input, builds a string map, hands it to the callback
 * and closes the dialog.
 */
package com.rendalia.nok.ui.product

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.tencent.mmkv.MMKV
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogProductRemindBinding
import app.clipboard2.DecimalInputFilter
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo
import kotlin.jvm.JvmStatic
import java.math.BigDecimal

class ProductRemindDialog : YbBottomDialogFragment() {

    private lateinit var binding: DialogProductRemindBinding
    private var productInfo: ProductBean? = null
    /**
     * Gets the request map built in jiangJiaRemind; when null, confirming only closes the dialog.
     */
    private var onConfirm: ((MutableMap<String, String>) -> Unit)? = null

    override fun getDialogView(): View {
        binding = DialogProductRemindBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvConfirm.setDebouncedClickListener {
            jiangJiaRemind()
        }

        binding.tvCancel.setDebouncedClickListener {
            // Cancelling asks for confirmation first; only the right button sends the cancel
            // request, and that path skips every price check.
            YbConfirmDialog.newInstance().apply {
                setTitle("取消价格提醒")
                setContent("将不再收取有关该商品的价格变动通知，确认取消吗？")
                setRightButtonInfo(
                    ButtonInfo(buttonText = "确定", onViewClickListener = {
                        jiangJiaRemind(
                            isCancel = true
                        )
                    })
                )
                setLeftButtonInfo(ButtonInfo(buttonText = "取消"))
            }.show(parentFragmentManager, "remind_cancel_confirm")
        }

        // Starts hidden; the text watcher shows it whenever the price box holds text.
        binding.tvMark.visibility = View.GONE

        binding.etPrice.filters = arrayOf(DecimalInputFilter())
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Undoes the red error style that jiangJiaRemind sets on empty input, so editing the
            // price restores the grey hint, normal background and current-price hint.
            override fun afterTextChanged(s: Editable?) {
                binding.tvMark.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.etPrice.setHintTextColor("#666666".parseColorOrDefault())
                binding.etPrice.setBackgroundResource(
                    R.drawable.rectangle_solf5f5f5_rad7
                )
                if (!productInfo?.after_coupon_price.isNullOrEmpty()) {
                    binding.etPrice.hint = "当前到手价￥${productInfo?.after_coupon_price}"
                } else {
                    binding.etPrice.hint = "请输入提醒价格"
                }
            }
        })
        binding.ivClear.setDebouncedClickListener {
            binding.etPrice.setText("")
        }
        // Runs only when a product was given; the setText below also fires the watcher, which
        // updates tvMark.
        productInfo?.let {
            // The cancel button shows for any is_compare_notice other than "0", including null.
            binding.tvCancel.visibility =
                if (it.is_compare_notice != "0") View.VISIBLE else View.GONE
            binding.etPrice.setText(it.subscribe_price)
            // An existing reminder keeps its saved switch state; otherwise the MMKV default is
            // used, which is "0" when unset.
            if (it.is_compare_notice == "1") {
                binding.switchButton.isChecked = it.subscribe_with_xianbao == "1"
            } else {
                val subscribeWithXianBaoDefault =
                    MMKV.defaultMMKV().getString("subscribe_with_xianbao_default", "0") ?: "0"
                binding.switchButton.isChecked = subscribeWithXianBaoDefault == "1"
            }
            binding.etPrice.hint = if (!it.after_coupon_price.isNullOrEmpty()) "当前到手价￥${it.after_coupon_price}" else "请输入提醒价格"
        }
        binding.etPrice.requestFocus()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    private fun jiangJiaRemind(isCancel: Boolean = false) {
        if (productInfo == null) return
        val hintPrice = binding.etPrice.text.toString()
        val subscribeWithXianBao =
            if (binding.switchButton.isChecked) "1" else "0"
        if (!isCancel) {
            if (hintPrice.isEmpty()) {
                binding.etPrice.setHintTextColor("#EC272B".parseColorOrDefault())
                binding.etPrice.hint = "请输入提醒价格"
                binding.etPrice.setBackgroundResource(R.drawable.rectangle_strec272b_1_solf5f5f5_rad7)
                return
            } else {
                productInfo?.let { product ->
                    val currentPrice = product.after_coupon_price?.toBigDecimalOrNull()
                    val value = BigDecimal(hintPrice)
                    // 1. 校验输入值 > 0
                    if (value <= BigDecimal(0)) {
                        ToastUtil.show("请设置有效的降价提醒价格")
                        return
                    }
                    // 2. 校验输入值 <= 2倍到手价
                    if (currentPrice != null && value > currentPrice * BigDecimal(2)) {
                        ToastUtil.show("设置提醒价格过高，请修改")
                        return
                    }
                }
            }

            // For an existing reminder, an unchanged price string and switch value close the
            // dialog without calling the callback; the check compares strings, so "50" against
            // "50.00" counts as a change.
            if (productInfo?.is_compare_notice == "1") {
                // 提醒设置未变化，直接关闭
                if (hintPrice == productInfo?.subscribe_price && subscribeWithXianBao == productInfo?.subscribe_with_xianbao) {
                    dismissAllowingStateLoss()
                    return
                }
            }
        }
        // Missing product fields are sent as empty strings. A cancel sends is_compare "0" with no
        // price or switch keys.
        val data = mutableMapOf<String, String>()
        data["qudao"] = productInfo?.qudao ?: ""
        data["goods_id"] = productInfo?.goods_id ?: ""
        data["goods_sign"] = productInfo?.goods_sign ?: ""
        data["is_compare"] = if (isCancel) "0" else "1"
        if (!isCancel) {
            data["subscribe_price"] = hintPrice
            data["subscribe_with_xianbao"] = subscribeWithXianBao
        }
        onConfirm?.invoke(data)
        dismissAllowingStateLoss()

    }

    companion object {

        @JvmStatic
        fun newInstance(
            info: ProductBean?,
            onConfirm: ((MutableMap<String, String>) -> Unit)?
        ) =
            ProductRemindDialog().apply {
                this.productInfo = info
                this.onConfirm = onConfirm
            }

    }

    /**
     * Forces the soft keyboard open on every start, together with the requestFocus on the price
     * box.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
