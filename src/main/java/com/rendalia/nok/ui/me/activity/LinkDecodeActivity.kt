/*
 * Screen that sends a pasted or clipboard link to the server, shows the parsed goods details and
 * converts the link into the user's own link. On the delayed status-bar hook it reads the
 * clipboard and calls decodeLink, and the user can also decode or convert what is typed in the
 * input box. Each decoded result is cached per channel in dataByChannel and the matching radio tab
 * is checked. Tab changes, decodes and conversions all update the shared fields through
 * renderData, so the cache and the current mode must agree with the checked tab.
 */
package com.rendalia.nok.ui.me.activity

import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LinkDecodeData
import com.rendalia.common.data.LinkDecodeResult
import com.rendalia.common.data.LinkTransferResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityLinkDecodeBinding
import app.clipboard2.ClipboardHelper
import app.clipboard2.ToastUtil

@Route(path = "/app/link_analysis")
class LinkDecodeActivity : BaseActivity() {

    private lateinit var binding: ActivityLinkDecodeBinding

    override fun getPageName(): String {
        return "链接解析"
    }

    /**
     * Cached decode results keyed by the channel value returned by the server, with values such as
     * "1", "2" and "3"; a result with no channel is stored under an empty key and no tab matches
     * it.
     */
    private var dataByChannel = linkedMapOf<String, LinkDecodeData>()
    /**
     * Current channel, kept equal to the checked radio button (rb1 to "1", rb2 to "2", rb3 to
     * "3"); it selects which cached entry transferLink updates.
     */
    private var mode: String = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkDecodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.setNavigationContentDescription("")

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        initView()
    }

    override fun applyStatusBarDelayed() {
        // 稍微延迟后尝试从剪切板读取并解析
        Handler(mainLooper).postDelayed({
            // Runs decodeLink without arguments 500 ms after the hook, so the clipboard is read
            // rather than the input box.
            decodeLink()
        }, 500)
    }

    override fun initView() {
        super.initView()

        // Each branch relabels the shared views and sets mode, then the cached result for that
        // mode is rendered; with no cache, renderData clears the outputs and the input box.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb1 -> {
                    // 渠道1
                    binding.tv1.text = "淘口令解析"
                    binding.etInput.hint = "请输入复制的淘口令"
                    binding.tvDecode.text = "口令解析"
                    binding.tvTransfer.text = "转成我的口令"
                    binding.tv5.text = "我的淘口令："
                    mode = "1"
                }

                R.id.rb2 -> {
                    // 渠道2
                    binding.tv1.text = "链接解析"
                    binding.etInput.hint = "请输入复制的链接"
                    binding.tvDecode.text = "链接解析"
                    binding.tvTransfer.text = "转成我的链接"
                    binding.tv5.text = "我的链接："
                    mode = "2"
                }

                R.id.rb3 -> {
                    // 渠道3
                    binding.tv1.text = "链接解析"
                    binding.etInput.hint = "请输入复制的链接"
                    binding.tvDecode.text = "链接解析"
                    binding.tvTransfer.text = "转成我的链接"
                    binding.tv5.text = "我的链接："
                    mode = "3"
                }
            }

            // 切换渠道时，如果已经有对应渠道的缓存数据，立刻展示
            renderData(dataByChannel[mode])
        }
        binding.tvDecode.setDebouncedClickListener {
            decodeLink(true)
        }

        binding.tvClear.setDebouncedClickListener {
            binding.etInput.text.clear()
        }

        binding.tvTransfer.setDebouncedClickListener {
            transferLink()
        }

        binding.copyButton1.setDebouncedClickListener {
            // Nothing is copied and no toast shows when the field is empty; the same check guards
            // the other two copy buttons.
            if (binding.et1Text.text.toString().isEmpty()) return@setDebouncedClickListener
            ClipboardHelper.copyToClipboard(this, binding.et1Text.text.toString())
            ToastUtil.show("复制成功")
        }
        binding.copyButton2.setDebouncedClickListener {
            if (binding.et2Text.text.toString().isEmpty()) return@setDebouncedClickListener
            ClipboardHelper.copyToClipboard(this, binding.et2Text.text.toString())
            ToastUtil.show("复制成功")
        }
        binding.copyButton3.setDebouncedClickListener {
            if (binding.et3Text.text.toString().isEmpty()) return@setDebouncedClickListener
            ClipboardHelper.copyToClipboard(this, binding.et3Text.text.toString())
            ToastUtil.show("复制成功")
        }
    }

    // decodeNow 为 true 时解析输入框内容，否则读取剪切板内容
    private fun decodeLink(decodeNow: Boolean = false) {
        val content =
            if (decodeNow) binding.etInput.text.toString() else ClipboardHelper.getClipboardText(
                this,
            )
        // A null or empty clipboard or input returns before the progress view is shown, so no hide
        // call is needed.
        if (content.isNullOrEmpty()) return

        showProgressView()
        val params = linkedMapOf<String, Any>("content" to content)

        val req = ApiClient.getInstance().rxRequest(
            "/api/goods/urlAnalyze",
            params,
            LinkDecodeResult::class.java
        )

        req.subscribe({
            hideProgressView()
            val data = it.data
            if (data != null) {
                // The source text is kept on the result so renderData can put it back into the
                // input box when this channel is shown again.
                data.origin_url = content
                dataByChannel[data.qudao ?: ""] = data
                //切换对应tab
                when (data.qudao) {
                    "1" -> binding.radioGroup.check(R.id.rb1)
                    "2" -> binding.radioGroup.check(R.id.rb2)
                    "3" -> binding.radioGroup.check(R.id.rb3)
                }
                // Rendered directly because checking a tab that is already checked does not fire
                // the change listener, so the result would otherwise not appear on a repeat decode
                // in the same channel.
                renderData(it.data)
                ToastUtil.show("解析成功")
            } else {
                ToastUtil.show("解析异常")
            }
        }, {
            hideProgressView()
            ToastUtil.show(it.message)
        })
    }

    /**
     * Always converts the input box text, not the clipboard, and sends it to the conversion
     * endpoint.
     */
    private fun transferLink() {
        val content = binding.etInput.text.toString()
        if (content.isEmpty()) return
        showProgressView()
        val params = linkedMapOf<String, Any>("content" to content)

        val req = ApiClient.getInstance().rxRequest(
            "/api/goods/convertLink",
            params,
            LinkTransferResult::class.java
        )

        req.subscribe({
            hideProgressView()
            if (it.data != null) {
                // The converted link is shown only when is_success is "1", but the server message
                // is shown in either case.
                if (it.data?.is_success == "1") {
                    binding.et3Text.text = it.data?.content
                    // Saves the converted link into the cached result for the current tab so it
                    // reappears when switching back; if that tab has no cached result, the safe
                    // call skips the update.
                    dataByChannel[mode]?.mine_url = it.data?.content ?: ""
                }
                ToastUtil.show(it.data?.msg)
            } else {
                ToastUtil.show("转链异常")
            }
        }, {
            hideProgressView()
            ToastUtil.show(it.message)
        })
    }

    /**
     * Shows one decoded result, or clears the info line, all three output fields and the input box
     * when given null.
     */
    private fun renderData(data: LinkDecodeData?) {
        if (data == null) {
            binding.tvInfo.visibility = View.INVISIBLE
            // 隐藏当前渠道结果
            binding.et1Text.text = ""
            binding.et2Text.text = ""
            binding.et3Text.text = ""
            binding.etInput.setText("")
            return
        }

        // 设置info
        if (data.type == "1") {
            val infoText = "本口令是星购生成，所属用户为${data.mobile}"
            val spannableString = SpannableString(infoText)

            val user = data.mobile
            // 前缀文字长度
            val startIndex = 14
            // The start index 14 is the character count of the fixed text before the mobile value,
            // so the coloured span covers just the mobile; for an 11-character mobile the span is
            // 14 to 25. The index must change if the prefix text changes.
            val endIndex = startIndex + user.length

            spannableString.setSpan(
                ForegroundColorSpan(
                    "#FF7037".parseColorOrDefault()
                ),
                startIndex,
                endIndex,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvInfo.text = spannableString
        } else {
            binding.tvInfo.text = "本口令不是星购生成"
        }
        // Made visible again here because the null branch hides it with INVISIBLE, which keeps its
        // layout space.
        binding.tvInfo.visibility = View.VISIBLE
        binding.et1Text.text = data.goods_url
        binding.et2Text.text = data.goods_title
        binding.et3Text.text = data.mine_url
        // setText replaces whatever the user typed with the source text stored for this result.
        binding.etInput.setText(data.origin_url)
    }
}
