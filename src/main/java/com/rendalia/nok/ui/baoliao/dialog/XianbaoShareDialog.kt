/*
 * Bottom share sheet with four options: save image, copy text, and two WeChat targets. Each option
 * passes its fixed label to onConfirm and then dismisses the dialog. When hasImages is false, the
 * save option is hidden. newInstance sets both the flag and the callback before the view is built.
 */
package com.rendalia.nok.ui.baoliao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogXianbaoShareBinding

class XianbaoShareDialog : YbBottomDialogFragment() {
    /**
     * When this is null, tapping an option only dismisses the dialog.
     */
    var onConfirm: ((String) -> Unit)? = null
    var hasImages = true

    companion object {
        @JvmStatic
        fun newInstance(
            hasImages: Boolean,
            onConfirm: (String) -> Unit
        ): XianbaoShareDialog {
            return XianbaoShareDialog().apply {
                this.onConfirm = onConfirm
                this.hasImages = hasImages
            }
        }
    }

    private lateinit var binding: DialogXianbaoShareBinding

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    @Override
    override fun getDialogView(): View {
        binding = DialogXianbaoShareBinding.inflate(LayoutInflater.from(requireContext()))

        // GONE also removes the option's space from the layout, not just its visibility.
        binding.llSave.visibility = if (hasImages) View.VISIBLE else View.GONE
        binding.llSave.setDebouncedClickListener {
            // This label is the only value passed to onConfirm, so it is the only way the handler
            // can tell which option was chosen. The callback runs before the dialog is dismissed.
            onConfirm?.invoke("保存图片")
            dismissAllowingStateLoss()
        }
        binding.llCopy.setDebouncedClickListener {
            onConfirm?.invoke("复制文案")
            dismissAllowingStateLoss()
        }
        binding.llWxQuan.setDebouncedClickListener {
            onConfirm?.invoke("朋友圈")
            dismissAllowingStateLoss()
        }
        binding.llWeChat.setDebouncedClickListener {
            onConfirm?.invoke("微信好友")
            dismissAllowingStateLoss()
        }

        binding.tvCancel.setDebouncedClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
