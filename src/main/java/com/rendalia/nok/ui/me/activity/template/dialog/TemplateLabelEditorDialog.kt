/*
 * Shows a bottom dialog that edits a label, starting from the text passed to newInstance. The copy
 * button reads the clipboard, sends it to /api/middlePage/goodsKl and inserts each returned string
 * into the editor at the cursor. ivConfirm passes the edited text to onConfirm and dismisses, but
 * only when the text is not empty. As in the goods picture dialog, one disposable tracks the
 * request in flight; it is replaced per request and released in onDestroy.
 */
package com.rendalia.nok.ui.me.activity.template.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.rendalia.common.data.template.LinkDataResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogTemplateLabelEditorBinding
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.JvmStatic
import app.clipboard2.ClipboardHelper
import app.clipboard2.ToastUtil

class TemplateLabelEditorDialog : YbBottomDialogFragment() {
    private lateinit var binding: DialogTemplateLabelEditorBinding
    var onConfirm: ((String) -> Unit)? = null
    var label = ""
    private var disposable: Disposable? = null

    companion object {
        @JvmStatic
        fun newInstance(
            label: String,
            onConfirm: (String) -> Unit,
        ): TemplateLabelEditorDialog {
            val dialog = TemplateLabelEditorDialog()
            dialog.label = label
            dialog.onConfirm = onConfirm
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun getDialogView(): View {
        binding = DialogTemplateLabelEditorBinding.inflate(LayoutInflater.from(requireContext()))

        // 原始内容
        binding.contentEdit.setText(label)

        // 口令转换
        binding.btnCopy.setDebouncedClickListener {
            val clipboardText = ClipboardHelper.getClipboardText(requireContext(), false, false)
            // An empty or null clipboard ends the click here, so no request or progress indicator
            // is started.
            if (clipboardText.isNullOrEmpty()) return@setDebouncedClickListener
            getCopyContent(clipboardText)
        }

        binding.ivConfirm.setDebouncedClickListener {
            // With an empty editor the click does nothing: onConfirm is not called and the dialog
            // stays open.
            if (binding.contentEdit.text.toString().isNotEmpty()) {
                onConfirm?.invoke(binding.contentEdit.text.toString())
                dismissAllowingStateLoss()
            }
        }

        return binding.root
    }

    private fun getCopyContent(content: String) {
        // Disposing the earlier request first keeps two responses from inserting text into the
        // editor at once.
        disposable?.dispose()
        showProgress()
        val params = mutableMapOf<String, Any>().also {
            it["content"] = content
        }
        disposable = ApiClient.getInstance()
            .rxRequest("/api/middlePage/goodsKl", params, LinkDataResult::class.java)
            .subscribe({
                hideProgress()
                if (it.data.isNullOrEmpty().not()) {
                    // Each returned string is inserted on its own, and selectionStart is read
                    // again for each one.
                    it.data!!.forEach { text ->
                        val start = binding.contentEdit.selectionStart
                        val editable = binding.contentEdit.editableText
                        var content = text
                        // A negative start or a cursor at the end means appending. For example,
                        // "abc" with the cursor at 3 becomes "abc\nX". In an empty editor start is
                        // 0, so no newline is added and it becomes "X".
                        if (start < 0 || start >= editable.length) {
                            if (start != 0) {
                                editable.append("\n")
                            }
                            editable.append(content)
                        } else {
                            // Inside the text, the string is wrapped in newlines unless the cursor
                            // is at 0. For example, "abc" with the cursor at 1 becomes "a\nX\nbc",
                            // and with the cursor at 0 it becomes "X\nabc".
                            if (start != 0) {
                                content = "\n$content"
                            }
                            editable.insert(start, "$content\n")
                        }
                    }
                } else {
                    // Null or empty data leaves the editor unchanged and only shows a toast.
                    ToastUtil.show("转链失败")
                }
            }, {
                hideProgress()
                ToastUtil.show(it.message)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
