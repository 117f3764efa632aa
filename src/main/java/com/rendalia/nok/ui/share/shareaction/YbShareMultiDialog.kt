/*
 * Shows a full-screen dialog where the user picks which groups to share, posters and/or images,
 * and feeds the combined image list to an embedded share view. The caller sets posters, images,
 * link and the task callback, normally through create, before the dialog builds its view.
 * getDialogView sets the labels and initial checkbox state, wires two toggles and calls refresh.
 * Each toggle calls refresh again, which rebuilds the share parameters, pushes them to the share
 * view and updates the preview image.
 */
package com.rendalia.nok.ui.share.shareaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.clipboard2.ClipboardHelper
import app.clipboard2.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutShareMultiBinding

class YbShareMultiDialog : YbBaseDialogFragment() {
    private lateinit var binding: LayoutShareMultiBinding

    /**
     * These are read only when the view is built and on each refresh, so they must be assigned
     * before the dialog is shown.
     */
    var posters: List<String>? = null
    var images: List<String>? = null
    var link: String? = null
    var onShareTaskFinished: ((String?) -> Unit)? = null
    /**
     * This is replaced with a new object on every refresh. It is public, so it always holds the
     * latest selection.
     */
    var shareParams: ShareParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog window exists, for the full-screen style to
        // apply.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogStyle)
    }

    override fun getDialogView(): View {
        binding = LayoutShareMultiBinding.inflate(LayoutInflater.from(requireContext()))

        // The posters label only gets a count when the list is non-empty. Otherwise the layout's
        // own text stays.
        posters?.let {
            if (it.isNotEmpty()) {
                binding.postersText.text = "海报(${it.size})"
            }
        }

        val imageItems = images
        // With no images, the row is hidden and unchecked. refresh then adds nothing from images,
        // and the posters toggle guard stops posters from being deselected.
        if (!imageItems.isNullOrEmpty()) {
            binding.imagesText.text = "图片(${imageItems.size})"
            binding.clImages.visibility = View.VISIBLE
            binding.imagesCheckBox.isChecked = true
        } else {
            binding.clImages.visibility = View.GONE
            binding.imagesCheckBox.isChecked = false
        }

        binding.postersLayout.setDebouncedClickListener {
            binding.let {
                // A tap may check the box, or uncheck it only while the other box is checked, so
                // at least one group always stays selected. For example, if posters are checked
                // and images unchecked, tapping posters only shows the toast.
                if (!it.postersCheckBox.isChecked || it.imagesCheckBox.isChecked) {
                    it.postersCheckBox.isChecked = !it.postersCheckBox.isChecked
                    refresh()
                } else {
                    ToastUtil.show("至少选中一项")
                }
            }
        }

        binding.clImages.setDebouncedClickListener {
            binding.let {
                if (!it.imagesCheckBox.isChecked || it.postersCheckBox.isChecked) {
                    it.imagesCheckBox.isChecked = !it.imagesCheckBox.isChecked
                    refresh()
                } else {
                    ToastUtil.show("至少选中一项")
                }
            }
        }
        // This first refresh runs after the checkbox state is set, so the share view and preview
        // match the initial selection.
        refresh()
        return binding.root
    }

    private fun refresh() {
        // A fresh object each time means groups that were deselected earlier do not carry over.
        val shareParams = ShareParams()

        val imageList = arrayListOf<String>()

        posters?.let {
            if (it.isNotEmpty()) {
                if (binding.postersCheckBox.isChecked) {
                    // Posters are added before images. With 2 posters and 3 images both checked,
                    // the list has 5 entries and the posters come first.
                    imageList.addAll(it)
                }
            }
        }

        images?.let {
            if (it.isNotEmpty()) {
                if (binding.imagesCheckBox.isChecked) {
                    imageList.addAll(it)
                }
            }
        }

        shareParams.assembleImageShare(imageList = imageList)

        if (link?.isNotEmpty() == true) {
            // The extra item appears only for a non-empty link. When tapped, it copies the link to
            // the clipboard and confirms with a toast.
            shareParams.extItem = (ExtItem(0, "素材链接", R.drawable.img_share_copylink_dialog) {
                ClipboardHelper.copyToClipboard(context, link)
                ToastUtil.show("复制成功")
                false
            })
        }

        this.shareParams = shareParams

        binding.shareView.setShareParams(shareParams)
        binding.shareView.onCancelClick = {
            dismissAllowingStateLoss()
        }
        // The finish callback is set only when shareParams has a task id. When it fires, it reads
        // this.shareParams, meaning the params from the most recent refresh.
        if (shareParams.shareTaskId?.isNotEmpty() == true) {
            binding.shareView.onShareTaskFinished = {
                onShareTaskFinished?.invoke(this.shareParams!!.shareTaskId)
            }
        }

        // Preview the first image of the selected group
        val previewImage: String? = if (binding.postersCheckBox.isChecked) {
            // The preview shows the first poster while posters are checked, otherwise the first
            // image.
            posters?.firstOrNull()
        } else {
            images?.get(0)
        }
        if (previewImage.isNullOrEmpty()) {
            binding.iv.visibility = View.GONE
        } else {
            binding.iv.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(previewImage)
                .transform(
                    RoundedCorners(dpToPxInt(6))
                )
                .apply(RequestOptions().placeholder(R.drawable.placeholder_f5f5f5_6))
                .into(binding.iv)
        }
    }

    companion object {
        @JvmStatic
        fun create(
            posters: List<String>? = null,
            images: List<String>? = null,
            link: String? = null,
            onShareTaskFinished: ((String?) -> Unit)? = null
        ): YbShareMultiDialog {
            // The factory only assigns fields. Nothing is built until the dialog is shown.
            return YbShareMultiDialog().apply {
                this.onShareTaskFinished = onShareTaskFinished
                this.posters = posters
                this.images = images
                this.link = link
            }
        }
    }

}
