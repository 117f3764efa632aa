/*
 * Bottom dialog for building a capped list of picture URLs and handing it back on confirm.
 * Pictures come either from a goods-picture dialog or from the gallery, and gallery picks are
 * uploaded through OssUploader first. newInstance seeds the starting images, the callback and the
 * message mode. getDialogView then binds them into a three-column preview grid whose adapter holds
 * the working list. Both add buttons check the remaining room, maxLength minus
 * adapter.pictures.size, before opening a picker. Upload callbacks hide the progress, drop empty
 * results, append the rest and toggle binding.group.
 */
package com.rendalia.nok.ui.me.activity.template.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.clipboard2.ToastUtil
import app.imagepicker.PictureSelectHelper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogTemplatePictureEditorBinding
import com.rendalia.nok.ui.me.activity.template.adapter.TemplatePicturePreviewAdapter
import com.rendalia.nok.util.OssUploader

class TemplatePictureEditorDialog : YbBottomDialogFragment() {
    private lateinit var binding: DialogTemplatePictureEditorBinding

    /**
     * When true, newInstance lowers maxLength to 1, and the gallery button opens a single-pick
     * gallery instead of the aspect-ratio selector.
     */
    var isMessage = false

    var onConfirm: ((List<String>) -> Unit)? = null

    /**
     * Upper bound on adapter.pictures. With 5 allowed and 3 shown, both buttons leave room for 2
     * more.
     */
    var maxLength = 5

    /**
     * Read only in getDialogView, where it seeds the adapter when non-empty.
     */
    var images = mutableListOf<String>()

    /**
     * emptyListener touches binding, so it can only run safely after getDialogView has inflated
     * the layout.
     */
    private var adapter = TemplatePicturePreviewAdapter(
        emptyListener = {
            binding.group.visibility = View.GONE
        }
    )

    /**
     * Gallery result handler used in message mode. It holds the dialog so it can reach the
     * dialog's progress UI, adapter and binding once the upload returns.
     */
    private class PictureResultListener(private val dialog: TemplatePictureEditorDialog) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            dialog.showProgress()
            // Progress is shown before the upload starts and is hidden again in
            // showFilteredImages, which is passed as the upload callback.
            OssUploader.uploadImages(
                context = dialog.requireContext(),
                images = result.toMutableList(),
                callback = ::showFilteredImages
            )
        }

        override fun onCancel() {
        }

        private fun showFilteredImages(images: List<String>) {
            dialog.hideProgress()
            // Empty strings in the upload result are dropped, and the group's visibility is
            // decided from this filtered batch alone.
            val filteredImages = images.filter { it.isNotEmpty() }
            dialog.adapter.addData(filteredImages)
            dialog.binding.group.visibility =
                if (filteredImages.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            images: List<String>,
            isMessage: Boolean = false,
            onConfirm: (images: List<String>) -> Unit,
        ) = TemplatePictureEditorDialog().apply {
            // toMutableList makes a new list, so the caller's list is not the one stored here.
            this.images = images.toMutableList()
            this.onConfirm = onConfirm
            this.isMessage = isMessage
            // Message mode allows a single picture; otherwise the default of 5 stays.
            if (isMessage) {
                maxLength = 1
            }
        }
    }

    override fun getDialogView(): View {
        binding = DialogTemplatePictureEditorBinding.inflate(LayoutInflater.from(requireContext()))
        binding.rvPreview.layoutManager = GridLayoutManager(context, 3)
        binding.rvPreview.adapter = adapter

        // With no starting images the preview group starts hidden.
        if (images.isNotEmpty()) {
            binding.group.visibility = View.VISIBLE
            adapter.setData(images)
        } else {
            binding.group.visibility = View.GONE
        }

        binding.btnFirst.setDebouncedClickListener {
            // Remaining room of zero or less shows a toast naming maxLength, and no picker opens.
            if (maxLength - adapter.pictures.size < 1) {
                ToastUtil.show("只能选择${maxLength}张图片")
                return@setDebouncedClickListener
            }
            // The goods dialog is told how many it may return. A non-empty result is appended and
            // the group is shown; an empty one changes nothing.
            TemplateGoodsPictureDialog.newInstance(maxLength - adapter.pictures.size) {
                if (it.isNotEmpty()) {
                    adapter.addData(it)
                    binding.group.visibility = View.VISIBLE
                }
            }.show(parentFragmentManager, "template_goods_image")
        }

        binding.btnSecond.setDebouncedClickListener {
            if (maxLength - adapter.pictures.size < 1) {
                ToastUtil.show("只能选择${maxLength}张图片")
                return@setDebouncedClickListener
            }
            // Message mode opens the gallery with maxCount 1, and PictureResultListener handles
            // the result.
            if (isMessage) {
                PictureSelectHelper.buildGalleryModel(
                    context = requireContext(),
                    maxCount = 1,
                ).forResult(PictureResultListener(this@TemplatePictureEditorDialog))
            } else {
                // The other path uses a square 1:1 aspect ratio and caps the count at the
                // remaining room. Picked media is uploaded before anything reaches the adapter.
                PictureSelectHelper.selectImages(
                    requireContext(),
                    AspectRatio("", 1f, 1f),
                    maxLength - adapter.pictures.size,
                ) { localMediaList ->
                    showProgress()
                    OssUploader.uploadImages(
                        context = requireContext(),
                        images = localMediaList,
                        callback = {
                            hideProgress()
                            val filteredImages = it.filter { image -> image.isNotEmpty() }
                            adapter.addData(filteredImages)
                            binding.group.visibility =
                                if (adapter.pictures.isEmpty()) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                        },
                    )
                }
            }
        }

        binding.ivConfirm.setDebouncedClickListener {
            // Hands back the adapter's current pictures, then dismisses with state loss allowed.
            onConfirm?.invoke(adapter.pictures)
            dismissAllowingStateLoss()
        }

        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }
}
