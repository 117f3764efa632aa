/*
 * Shows the image at the path passed to create and, after a storage permission grant, saves that
 * image and closes. A tap outside does not close it; the close icon does.
 */
package com.rendalia.nok.ui.product

import android.os.Bundle
import android.view.View
import com.rendalia.common.databinding.DialogQiyeWechatBinding
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import app.clipboard2.ImageLoader
import app.clipboard2.MediaSaver

class QiyeWechatDialog : YbBaseDialogFragment() {
    companion object {
        fun create(path: String?): QiyeWechatDialog {
            val f = QiyeWechatDialog()
            val bundle = Bundle()
            bundle.putString("path", path)
            f.arguments = bundle
            return f
        }
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        DialogQiyeWechatBinding.inflate(layoutInflater).apply {

            val path = arguments?.getString("path")
            // With a null or empty path, no image loads and cancelButton gets no listener, so only
            // closeIcon dismisses.
            if (!path.isNullOrEmpty()) {
                ImageLoader.loadImage(requireContext(), path, image)
                cancelButton.setDebouncedClickListener {
                    requestStoragePermission(requireActivity()) {
                        // The dismiss sits inside the permission callback, so the dialog stays
                        // open until that callback runs.
                        MediaSaver.saveImageFromUrl(requireContext(), path, null)
                        dismissAllowingStateLoss()
                    }
                }
            }

            closeIcon.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }

            // This return leaves getDialogView itself from inside apply.
            return this.root
        }
    }
}
