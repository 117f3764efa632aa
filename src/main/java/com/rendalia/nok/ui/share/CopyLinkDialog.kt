/*
 * A dialog listing links with checkboxes. create sets title and links before the dialog is shown,
 * and getDialogView inflates the layout and hands the links to a CopyLinkAdapter. The copy button
 * copies the text that buildCopyText builds from the selected rows, then closes the dialog.
 */
package com.rendalia.nok.ui.share

import android.view.View
import com.rendalia.common.databinding.DialogCopyLinkBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import app.clipboard2.ClipboardHelper
import app.clipboard2.ToastUtil

class CopyLinkDialog : YbBaseDialogFragment() {
    companion object {
        fun create(title: String, links: List<CopyLinkBean>): CopyLinkDialog {
            return CopyLinkDialog().apply {
                this.title = title
                this.links = links
            }
        }
    }

    var links: List<CopyLinkBean>? = null
    var title: CharSequence? = ""
    val adapter = CopyLinkAdapter()

    override fun getDialogView(): View {
        val binding = DialogCopyLinkBinding.inflate(requireActivity().layoutInflater)
        setDialogView(binding)
        return binding.root
    }

    private fun setDialogView(binding: DialogCopyLinkBinding) {
        // A null or empty title hides the header view.
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }

        binding.rvContent.adapter = adapter
        links?.let {
            adapter.setData(it)
        }
        binding.tvCopy.setDebouncedClickListener {
            val text = adapter.buildCopyText()
            // Empty text means no row is selected, so the dialog stays open and shows a prompt
            // instead.
            if (text.isEmpty()) {
                ToastUtil.show("请选择要复制的条目")
            } else {
                ClipboardHelper.copyToClipboard(requireContext(), text)
                ToastUtil.show("复制成功")
                // Dismisses without throwing even if the host's state has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }

}
