/*
 * Bottom dialog that lets the user pick one avatar image address and hands it back through
 * onConfirm. The avatar field is the only selection state: newInstance seeds it, the default
 * button replaces it, an uploaded picture replaces it, and the preview adapter's callback clears
 * it. Every change re-renders a one-item preview grid, or hides it when the value is empty.
 * Confirming with an empty avatar does nothing.
 */
package com.rendalia.nok.ui.me.activity.template.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.imagepicker.PictureSelectHelper
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogTemplateAvatarEditorBinding
import com.rendalia.nok.ui.me.activity.template.adapter.TemplatePicturePreviewAdapter
import com.rendalia.nok.util.OssUploader

class TemplateAvatarEditorDialog : YbBottomDialogFragment() {

    /**
     * Current selection. An empty string means nothing is chosen, which keeps the preview hidden
     * and confirm inactive.
     */
    var avatar: String = ""
    var defaultAvatar: String = ""

    private lateinit var binding: DialogTemplateAvatarEditorBinding
    /**
     * When the adapter fires this callback, the selection is cleared and the preview group hidden,
     * so a later confirm is ignored.
     */
    private val adapter = TemplatePicturePreviewAdapter {
        avatar = ""
        binding.group.visibility = View.GONE
    }

    var onConfirm: ((String) -> Unit)? = null

    companion object {
        /**
         * 创建弹窗
         * @param avatar 头像地址
         * @param defaultAvatar 默认头像地址
         * @param onConfirm 确定回调
         */
        @JvmStatic
        fun newInstance(avatar: String, defaultAvatar: String, onConfirm: ((String) -> Unit)): TemplateAvatarEditorDialog {
            return TemplateAvatarEditorDialog().apply {
                this.avatar = avatar
                this.defaultAvatar = defaultAvatar
                this.onConfirm = onConfirm
            }
        }
    }

    override fun getDialogView(): View {
        binding = DialogTemplateAvatarEditorBinding.inflate(LayoutInflater.from(requireContext()))

        binding.rvPreview.layoutManager = GridLayoutManager(context, 3)
        binding.rvPreview.adapter = adapter

        // Reads avatar at view creation, so it must be set before the view is built, as
        // newInstance does.
        if (avatar.isNotEmpty()) {
            binding.group.visibility = View.VISIBLE
            adapter.setData(ArrayList<String>().apply { add(avatar) })
        } else {
            binding.group.visibility = View.GONE
        }

        binding.btn1.setDebouncedClickListener {
            // 设置默认
            avatar = defaultAvatar
            // An empty defaultAvatar leaves the selection empty and hides the preview instead of
            // showing a blank item.
            if (avatar.isNotEmpty()) {
                binding.group.visibility = View.VISIBLE
                adapter.setData(ArrayList<String>().apply { add(avatar) })
            } else {
                binding.group.visibility = View.GONE
            }
        }

        binding.btn2.setDebouncedClickListener {
            // 选择图片
            PictureSelectHelper.selectImages(
                requireContext(),
                AspectRatio("", 1f, 1f),
                1
            ) {
                showProgress()
                // The progress shown before uploading is hidden in the upload callback, before the
                // result is checked.
                OssUploader.uploadImages(requireContext(), it) {
                    hideProgress()
                    // Takes the first non-empty uploaded address. A result of ["", "u1"] yields
                    // "u1", while an empty or all-blank result yields "" and hides the preview.
                    avatar = it.filter { item -> item.isNotEmpty() }.getOrNull(0).orEmpty()
                    if (avatar.isNotEmpty()) {
                        binding.group.visibility = View.VISIBLE
                        adapter.setData(ArrayList<String>().apply { add(avatar) })
                    } else {
                        binding.group.visibility = View.GONE
                    }
                }
            }
        }

        binding.ivConfirm.setDebouncedClickListener {
            // Only a non-empty selection is passed on and closes the dialog; otherwise the tap is
            // ignored and the dialog stays open.
            if (avatar.isNotEmpty()) {
                onConfirm?.invoke(avatar)
                dismissAllowingStateLoss()
            }
        }

        binding.ivClose.setDebouncedClickListener {
            // 关闭
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }
}
