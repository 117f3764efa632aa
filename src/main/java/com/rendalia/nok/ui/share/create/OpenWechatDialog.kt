package com.rendalia.nok.ui.share.create

import android.view.View
import app.clipboard2.ToastUtil
import com.rendalia.common.databinding.DialogOpenWechatBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.util.ProductJumpHelper

/**
 * Told after the selected images were saved and the text copied: the title names what was saved
 * (for example "图片(3/3)"), and the open button starts WeChat so the user can post them.
 */
class OpenWechatDialog : YbBaseDialogFragment() {
    private var title: String = ""

    companion object {
        @JvmStatic
        fun newInstance(title: String): OpenWechatDialog = OpenWechatDialog().apply {
            this.title = title
        }
    }

    override fun getDialogView(): View {
        val binding = DialogOpenWechatBinding.inflate(layoutInflater)
        binding.title.text = title
        binding.openButton.setDebouncedClickListener {
            val intent = requireContext().packageManager.getLaunchIntentForPackage(ProductJumpHelper.wechatPackageName)
            if (intent == null) {
                ToastUtil.show("请先安装微信")
            } else {
                startActivity(intent)
            }
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
