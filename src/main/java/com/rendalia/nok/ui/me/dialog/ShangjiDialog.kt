/*
 * Builds a contact card dialog from a PidInfo that newInstance stores in the arguments as a
 * Parcelable. getDialogView loads the avatar and then handles nickname, wechat, team_phone and
 * wechat_code in turn. Each one hides its label, value and action views together when null or
 * empty, and shows and fills them otherwise. The copy button puts wechat on the clipboard and
 * shows a toast. The save button asks for storage permission and then saves the wechat_code image
 * from its URL. Touching outside does not cancel the dialog; only closeIcon dismisses it.
 */
package com.rendalia.nok.ui.me.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.clipboard2.ClipboardHelper
import app.clipboard2.ImageLoader
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import com.rendalia.common.data.PidInfo
import com.rendalia.common.databinding.DialogShangjiBinding
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class ShangjiDialog : YbBaseDialogFragment() {

    companion object {
        fun newInstance(info: PidInfo?): ShangjiDialog = ShangjiDialog().apply {
            arguments = Bundle().apply {
                putParcelable("info", info)
            }
        }
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogShangjiBinding.inflate(layoutInflater)
        // With no stored PidInfo the bare layout is returned before any field is filled and before
        // the closeIcon listener below is attached.
        val info = arguments?.getParcelable<PidInfo>("info") ?: return binding.root
        ImageLoader.loadImage(requireContext(), info.avatar, binding.avatarImage)
        // Null and empty strings are treated alike here and in the blocks below, so a label is
        // never shown without its value.
        if (info.nickname.isNullOrEmpty()) {
            binding.text1.isGone = true
            binding.nameText.isGone = true
        } else {
            binding.text1.isVisible = true
            binding.nameText.isVisible = true
            binding.nameText.text = info.nickname
        }

        if (info.wechat.isNullOrEmpty()) {
            binding.text2.isGone = true
            binding.wechatText.isGone = true
            // tvAdd is hidden along with the value, so the copy action exists only when there is a
            // wechat to copy.
            binding.tvAdd.isGone = true
        } else {
            binding.text2.isVisible = true
            binding.tvAdd.isVisible = true
            binding.wechatText.isVisible = true
            binding.wechatText.text = info.wechat
            binding.tvAdd.setDebouncedClickListener {
                ClipboardHelper.copyToClipboard(context, info.wechat)
                ToastUtil.show("微信号复制成功，快去微信添加吧")
            }
        }
        if (info.team_phone.isNullOrEmpty()) {
            binding.text3.isGone = true
            binding.phoneText.isGone = true
        } else {
            binding.text3.isVisible = true
            binding.phoneText.isVisible = true
            binding.phoneText.text = info.team_phone
        }
        if (info.wechat_code.isNullOrEmpty()) {
            binding.codeImage.isGone = true
            binding.tvSave.isGone = true
        } else {
            binding.tvSave.isVisible = true
            binding.codeImage.isVisible = true
            ImageLoader.loadImage(requireContext(), info.wechat_code, binding.codeImage)
            binding.tvSave.setDebouncedClickListener {
                // The download starts only inside the permission callback, using the same
                // wechat_code URL that fills codeImage.
                requestStoragePermission(requireActivity()) {
                    MediaSaver.saveImageFromUrl(
                        requireContext(),
                        info.wechat_code,
                        null
                    )
                }
            }
        }
        binding.closeIcon.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }

}
