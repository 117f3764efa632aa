/*
 * Shows a team member's invitation card built from a HolderBean50013 passed in the arguments under
 * "info". The view loads the avatar, name and step text and offers two buttons that copy either
 * the nickname or the wenan text to the clipboard, each followed by a toast. Unlike the sign-in
 * dialog, a tap outside closes this one.
 */
package com.rendalia.nok.ui.me.dialog

import android.os.Bundle
import android.view.View
import com.rendalia.common.data.item.HolderBean50013
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogTeamInvitationBinding
import app.clipboard2.ClipboardHelper
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil

class TeamInvitationDialog : YbBaseDialogFragment() {

    companion object {

        fun create(bean: HolderBean50013?): TeamInvitationDialog {
            val dialog = TeamInvitationDialog()
            val bundle = Bundle()
            // A null bean is stored as is; the view then shows the bare layout with no button
            // handlers.
            bundle.putParcelable("info", bean)
            dialog.setArguments(bundle)
            return dialog
        }
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(true)
        val binding = DialogTeamInvitationBinding.inflate(layoutInflater)
        val info = arguments?.getParcelable<HolderBean50013>("info")
        // Every handler, close included, is set only inside this block, so without info only an
        // outside tap can close the dialog.
        info?.let { bean ->
            ImageLoader.loadImage(requireContext(), bean.avatar, binding.ivAvatar)
            binding.tvName.text = bean.nickname
            binding.tvStep.text = bean.step

            binding.ivClose.setDebouncedClickListener {
                this.dismissAllowingStateLoss()
            }
            binding.tvCopyName.setDebouncedClickListener {
                // Copying leaves the dialog open, so both texts can be copied one after the other.
                ClipboardHelper.copyToClipboard(context, bean.nickname)
                ToastUtil.show("已复制")
            }
            binding.tvCopyContent.setDebouncedClickListener {
                ClipboardHelper.copyToClipboard(context, bean.wenan)
                ToastUtil.show("已复制")
            }
        }
        return binding.root
    }
}
