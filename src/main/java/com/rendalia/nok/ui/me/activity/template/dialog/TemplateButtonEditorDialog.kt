/*
 * Bottom-sheet dialog for editing a button's four settings: its name, the text it copies, the
 * toast it shows and an optional link. newInstance fills the public fields and the confirm
 * callback, and getDialogView builds a two-tab header, prefills the inputs from those fields and
 * wires the buttons. Tapping the copy field sends clipboard text to the server and puts the first
 * returned string in the field. Confirm needs a non-empty name; a non-empty link must first pass a
 * server check, and then onConfirm receives name, copy text, toast and link before the dialog
 * closes.
 */
package com.rendalia.nok.ui.me.activity.template.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.rendalia.common.data.template.LinkDataResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogTemplateButtonEditorBinding
import app.clipboard2.ClipboardHelper
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TemplateButtonEditorDialog : YbBottomDialogFragment() {
    /**
     * These four values are read only once, in getDialogView, to prefill the inputs; changing them
     * after the view is built does not update the fields.
     */
    var template_button_name = ""
    var template_button_copy_content = ""
    var template_button_toast = ""
    var template_button_link = ""
    /**
     * Arguments arrive in this order: button name, copy content, toast text, link.
     */
    var onConfirm: ((String, String, String, String) -> Unit)? = null
    private lateinit var binding: DialogTemplateButtonEditorBinding

    /**
     * Holds the clipboard conversion request so a new tap can cancel the previous one and
     * onDestroy can cancel whatever is still running.
     */
    private var disposable: Disposable? = null
    /**
     * Holds the link check request, cancelled the same way as disposable.
     */
    private var urlDisposable: Disposable? = null

    companion object {
        @JvmStatic
        fun newInstance(
            template_button_name: String = "一键复制",
            template_button_copy_content: String = "",
            template_button_toast: String = "复制成功，打开淘宝APP领取",
            template_button_link: String = "",
            onConfirm: (String, String, String, String) -> Unit
        ): TemplateButtonEditorDialog {
            // The values go through apply into plain fields rather than fragment arguments, so the
            // caller's lambda can be attached directly.
            return TemplateButtonEditorDialog()
                .apply {
                    this.template_button_name = template_button_name
                    this.template_button_copy_content = template_button_copy_content
                    this.template_button_toast = template_button_toast
                    this.template_button_link = template_button_link
                    this.onConfirm = onConfirm
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it sits in onCreate rather than
        // getDialogView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun getDialogView(): View {
        binding = DialogTemplateButtonEditorBinding.inflate(LayoutInflater.from(requireContext()))

        val tabs = listOf("内容", "点击效果")
        binding.indicator.navigator = CommonNavigator(context).apply {
            // Adjust mode spreads the two titles evenly across the indicator width instead of
            // letting them scroll.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = tabs.size
                override fun getIndicator(context: Context): IPagerIndicator {
                    return object : LinePagerIndicator(context) {
                        // Jump straight to the selected tab instead of animating
                        override fun onPageSelected(position: Int) {
                            super.onPageScrolled(position, 0F, 0)
                        }
                    }.apply {
                        lineHeight = 3F.dpToPx()
                        lineWidth = 16F.dpToPx()
                        roundRadius = 1.5F.dpToPx()
                        // With MODE_EXACTLY the underline keeps the fixed 16dp lineWidth instead
                        // of stretching to the title width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        setColors(Color.WHITE)
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return object : SimplePagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            // The selected tab gets a drawable background, and onDeselected clears
                            // it to transparent, so only one tab shows the background at a time.
                            setBackgroundResource(R.drawable.rectangle_solffffff_tlrad5_trrad5)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            setBackgroundColor(Color.TRANSPARENT)
                        }
                    }.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                        text = tabs.getOrNull(index)
                        selectedColor = Color.parseColor("#8F51FE")
                        normalColor = Color.parseColor("#333333")
                        // Title clicks are the only way the tab changes, since no pager drives
                        // this navigator.
                        setDebouncedClickListener {
                            setCurrentTab(index)
                        }
                    }
                }

            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the current name length against 20, for example "7/20" after seven characters;
            // the text itself is not cut here.
            override fun afterTextChanged(s: Editable?) {
                binding.tvCount.text = "${s.toString().length}/20"
            }
        })

        binding.tvCopy.setDebouncedClickListener {
            // A null or empty clipboard returns early, so no request and no progress indicator are
            // started.
            val clipboardText = ClipboardHelper.getClipboardText(requireContext(), false, false)
            if (clipboardText.isNullOrEmpty()) {
                return@setDebouncedClickListener
            }
            getCopyContent(clipboardText)
        }
        // The text watcher is already attached, so this setText also fills the counter with the
        // initial name length.
        binding.etContent.setText(template_button_name)
        binding.tvCopy.setText(template_button_copy_content)
        binding.toastEdit.setText(template_button_toast)
        binding.linkEdit.setText(template_button_link)

        binding.ivConfirm.setDebouncedClickListener {
            // An empty name only shows a toast and leaves the dialog open.
            if (binding.etContent.text.toString().isNotEmpty()) {
                if (binding.linkEdit.text.toString().isNotEmpty()) {
                    // With a link, confirming is deferred to validateUrl and happens only if that
                    // request succeeds.
                    validateUrl(binding.linkEdit.text.toString())
                } else {
                    onConfirm?.invoke(
                        binding.etContent.text.toString(),
                        binding.tvCopy.text.toString(),
                        binding.toastEdit.text.toString(),
                        binding.linkEdit.text.toString()
                    )
                    dismissAllowingStateLoss()
                }
            } else ToastUtil.show("请填写按钮名称")
        }

        return binding.root
    }

    private fun getCopyContent(content: String) {
        val params = mutableMapOf<String, String>()
        params["content"] = content
        params["type"] = "button"
        // Cancelling the earlier request first means only the latest tap's result can write into
        // tvCopy.
        disposable?.dispose()
        showProgress()
        disposable = ApiClient.sharedInstance.rxRequest("/api/middlePage/goodsKl", params, LinkDataResult::class.java)
            .subscribe({
                hideProgress()
                val kl = it.data
                // Only the first returned string is used; a null or empty list shows the failure
                // toast and leaves tvCopy unchanged.
                if (!kl.isNullOrEmpty()) {
                    binding.tvCopy.setText(kl[0])
                } else {
                    ToastUtil.show("转链失败")
                }
            }, {
                hideProgress()
                ToastUtil.show(it.message)
            })
    }

    private fun setCurrentTab(tab: Int) {
        // Moves the underline at once, because the overridden onPageSelected calls onPageScrolled
        // with zero offset.
        binding.indicator.onPageSelected(tab)
        // Tab 0 shows the content panel and any other index shows the settings panel, so exactly
        // one of the two is visible.
        binding.llContent.visibility =
            if (tab == 0) View.VISIBLE else View.GONE
        binding.clSettings.visibility =
            if (tab == 0) View.GONE else View.VISIBLE
    }

    private fun validateUrl(url: String) {
        val params = mutableMapOf<String, String>()
        params["url"] = url

        // Cancelling the earlier check means a quick second confirm cannot fire onConfirm twice.
        urlDisposable?.dispose()

        showProgress()
        urlDisposable =
            ApiClient.sharedInstance
                .rxRequest("/api/middlePage/validUrl", params, ApiResult::class.java)
                .subscribe({
                    hideProgress()
                    // The fields are read again when the response arrives, so edits made during
                    // the request are what the callback receives.
                    onConfirm?.invoke(
                        binding.etContent.text.toString(),
                        binding.tvCopy.text.toString(),
                        binding.toastEdit.text.toString(),
                        binding.linkEdit.text.toString()
                    )
                    dismissAllowingStateLoss()
                }, {
                    // On error the message is shown and the dialog stays open, so the link can be
                    // corrected and confirmed again.
                    hideProgress()
                    ToastUtil.show(it.message)
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both requests stops their callbacks from touching the binding or progress UI
        // after the fragment is destroyed.
        disposable?.dispose()
        urlDisposable?.dispose()
    }
}
