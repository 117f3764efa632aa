/*
 * Lets the user submit a product link, typed or taken from the clipboard, asks the server to
 * resolve it, and opens the matching editor screen. The button press leads to fetchUrlInfo, whose
 * response decides between the goods editor, possibly after a repeat dialog, and the promotion
 * editor. The disposable field is shared state: it holds the single pending request, is replaced
 * on every fetch and is disposed in onDestroy. The binding must be inflated in onCreate before
 * initView attaches its listeners.
 */
package com.rendalia.nok.ui.baoliao

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.clipboard2.ClipboardHelper
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BaoliaoUrlInfoDataResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityBaoliaoPublishBinding
import com.rendalia.nok.ui.baoliao.dialog.BaoliaoRepeatDialog
import io.reactivex.rxjava3.disposables.Disposable

@Route(path = "/app/baoliao_publish")
class BaoliaoPublishActivity: BaseActivity() {
    /**
     * Holds at most one pending lookup, so a new fetch or onDestroy can cancel the one still
     * running.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned in onCreate before initView runs; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBaoliaoPublishBinding

    override fun getPageName(): String {
        return "爆料发布首页"
    }

    /**
     * Sends the field's current text under the "content" key; the progress view is hidden in both
     * the success and the error callback.
     */
    private fun fetchUrlInfo() {
        showProgressView()
        val map = mutableMapOf<String, String>()
        map["content"] = binding.etLink.text.toString()
        // Disposing the previous subscription drops its pending response, so only the latest press
        // can navigate.
        disposable?.dispose()
        disposable = ApiClient.getSharedInstance().rxRequest("/api/InsiderReport/getUrlRestore",  map, BaoliaoUrlInfoDataResult::class.java)
            .subscribe({
                hideProgressView()
                // When goods_info is present the goods editor is chosen; otherwise the qudao value
                // sends the user to the promotion editor.
                if (it.data?.goods_info != null) {
                    // A null is_repeat compares unequal to "1", so the editor opens directly; with
                    // is_repeat "1" but no repeat_info, the dialog is skipped as well.
                    if (it.data?.is_repeat.equals("1") && it.data?.repeat_info != null) {
                        // The dialog's callback is the only path to the editor in this case.
                        BaoliaoRepeatDialog.create(it.data?.repeat_info) {
                            openGoodsEditor(it.data?.goods_info!!, it.data?.clean_url!!, it.data?.original_url!!)
                        }.show(supportFragmentManager, "baoliao_repeat")
                    } else {
                        openGoodsEditor(it.data?.goods_info!!, it.data?.clean_url!!, it.data?.original_url!!)
                    }
                } else {
                    openPromotionEditor(it.data?.qudao!!, it.data?.clean_url!!, it.data?.original_url!!)
                }
            }, {
                hideProgressView()
                ToastUtil.showToast(it.message)
            })
    }

    /**
     * The target route reads the product as a Serializable under "info" and the two URLs under
     * "clean_url" and "origin_url".
     */
    fun openGoodsEditor(bean: ProductBean, cleanUrl: String, originUrl: String) {
        ARouter.getInstance().build("/app/baoliao_goods_editor")
            .withSerializable("info", bean)
            .withString("clean_url", cleanUrl)
            .withString("origin_url", originUrl)
            .navigation()
    }

    /**
     * Same URL keys as the goods route, with the qudao string added in place of a product.
     */
    fun openPromotionEditor(qudao: String, cleanUrl: String, originUrl: String) {
        ARouter.getInstance().build("/app/baoliao_promotion_editor")
            .withString("qudao", qudao)
            .withString("clean_url", cleanUrl)
            .withString("origin_url", originUrl)
            .navigation()
    }

    /**
     * The empty body means this activity does nothing at this hook.
     */
    override fun applyStatusBarDelayed() {
    }

    override fun initView() {
        binding.etLink.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field has text.
                binding.deleteImage.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.button.setDebouncedClickListener {
            // Without an entered link, fall back to the clipboard text
            if (binding.etLink.text.isEmpty()) {
                // Reading leaves the clipboard content in place. If the clipboard is empty
                // too, no request is sent.
                ClipboardHelper.getClipboardText(this).let {
                    if (it.isNullOrEmpty()) return@setDebouncedClickListener
                    binding.etLink.setText(it)
                }
            }
            binding.etLink.clearFocus()
            fetchUrlInfo()
        }
        binding.mine.setDebouncedClickListener {
            ARouter.getInstance().build("/app/publish_mine").navigation()
        }
        binding.deleteImage.setDebouncedClickListener {
            // Emptying the field fires the watcher above, which hides this icon again.
            binding.etLink.setText("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaoliaoPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription=""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        initView()
    }

    override fun onDestroy() {
        // Cancels any pending lookup before the activity is torn down, so no response navigates
        // from a destroyed screen.
        disposable?.dispose()
        super.onDestroy()
    }
}
