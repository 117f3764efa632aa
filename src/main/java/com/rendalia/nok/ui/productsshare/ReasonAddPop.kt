/*
 * Bottom-sheet form for one recommendation reason, in text mode (title only) or link mode (title
 * plus link field). The caller picks the mode and heading through newInstance. It gets the entered
 * MaterialContent back through onChanged, and then the sheet closes itself. onStart stops the
 * sheet from being hidden by dragging.
 */
package com.rendalia.nok.ui.productsshare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rendalia.common.data.MaterialContent
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutProductsShareAddReasonBinding
import app.clipboard2.ToastUtil

class ReasonAddPop : YbBottomDialogFragment() {
    /**
     * Set only through newInstance. It chooses the labels, whether the link field shows, and the
     * content kind sent back.
     */
    private var isLink: Boolean = false
    private var isMain: Boolean = false

    override fun getDialogView(): View {
        val binding = LayoutProductsShareAddReasonBinding.inflate(LayoutInflater.from(context))
        binding.tv1.text = if (isMain) "主推荐理由" else "商品推荐理由"
        if (isLink)
            binding.apply {
                tv2.text = "链接"
                et1.hint = "请输入链接标题"
                et2.visibility = View.VISIBLE
            }
        else
            binding.apply {
                tv2.text = "文字"
                et1.hint = "请输入标题"
                et2.visibility = View.GONE
            }

        binding.tvClose.setDebouncedClickListener {
            val title = binding.et1.text?.toString()?.trim()
            val link = binding.et2.text?.toString()?.trim()
            // A title is required in both modes. A link is required only in link mode. Each failed
            // check shows a toast and keeps the sheet open.
            if (title.isNullOrEmpty()) {
                ToastUtil.show("请输入标题")
                return@setDebouncedClickListener
            }
            if (isLink) {
                if (link.isNullOrEmpty()) {
                    ToastUtil.show("请输入链接地址")
                    return@setDebouncedClickListener
                }
            }
            // The kind is "link" or "text". In text mode the link is still read from the hidden
            // field.
            onChanged?.invoke(
                MaterialContent(
                    if (isLink) "link" else "text",
                    title,
                    link,
                    "0"
                )
            )
            // Allows state loss, so dismissing after the host's state is saved does not throw.
            dismissAllowingStateLoss()
        }

        return binding.root
    }

    var onChanged: ((MaterialContent) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            isLink: Boolean,
            isMain: Boolean,
            onChanged: ((MaterialContent) -> Unit)?
        ): ReasonAddPop {
            return ReasonAddPop().apply {
                this.isLink = isLink
                this.isMain = isMain
                this.onChanged = onChanged
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Assumes the base class builds a BottomSheetDialog, since the cast throws otherwise. If
        // the sheet container is not found, the behaviour is left unchanged.
        val behavior = (dialog as BottomSheetDialog).delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it)
        }
        behavior?.setHideable(false)
    }
}
