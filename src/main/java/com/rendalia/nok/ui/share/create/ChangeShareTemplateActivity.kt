/*
 * Lets the user edit a product's share copy template and change its 口令 before saving. onCreate
 * needs both the product and the share data from the intent, and finishes at once without either.
 * changeKouling and save share one disposable, so starting one cancels the other's pending
 * request. goodsKl is the state that links them: changeKouling replaces it, and save returns it to
 * the caller.
 */
package com.rendalia.nok.ui.share.create

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ChangeKoulingResult
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityChangeShareTemplateBinding
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult
import ui.button.ButtonInfo

/**
 * 编辑分享模板: edit the share copy template (reset to the default, preview), change the 口令
 * style, and save. Saving returns result 1007 with the 口令 to use, so the share page fetches its
 * copy again.
 */
@Route(path = "/app/temp_edit")
class ChangeShareTemplateActivity : BaseActivity() {
    private lateinit var binding: ActivityChangeShareTemplateBinding
    private var productBean: ProductBean? = null
    private var shareCreateData: ShareCreateData? = null
    /**
     * Replaced in onCreate by the share data's 口令, then by each successful change; it is the value
     * sent back on save.
     */
    private var goodsKl: String? = ""
    private var disposable: Disposable? = null

    override fun getPageName(): String = "编辑分享模板"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeShareTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        productBean = intent.getSerializableExtra("productBean") as? ProductBean
        shareCreateData = intent.getSerializableExtra("shareCreateData") as? ShareCreateData
        // Copied to a local value so the listeners below capture a non-null copy.
        val data = shareCreateData
        if (productBean == null || data == null) {
            finish()
            return
        }
        goodsKl = data.goods_kl
        // An empty saved template falls back to the default template.
        binding.textEditor.setText(data.template.ifEmpty { data.default_template })
        binding.infoText.text = data.share_rule_content
        // Hidden when the rule text is null or empty.
        binding.infoText.visibility = if (data.share_rule_content.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The 口令 block is only for goods shared by 口令.
        binding.koulingLayout.visibility = if (goodsKl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.koulingText.text = goodsKl

        binding.resetButton.setDebouncedClickListener {
            // Only the editor text changes; nothing is stored until save.
            binding.textEditor.setText(data.default_template)
        }
        binding.previewButton.setDebouncedClickListener {
            YbConfirmDialog.newInstance().apply {
                title = "预览"
                // The preview shows the current, unsaved editor text.
                content = binding.textEditor.text?.toString()
                rightButtonInfo = ButtonInfo("知道了")
            }.show(supportFragmentManager, "template_preview")
        }
        binding.changeButton.setDebouncedClickListener {
            changeKouling()
        }
        binding.saveButton.setDebouncedClickListener {
            save()
        }
    }

    private fun changeKouling() {
        // Without a product there is nothing to change, so no request is made.
        val product = productBean ?: return
        showProgressView()
        disposable?.dispose()
        // The current 口令 is sent so the server can return it in another style.
        disposable = ApiClient.getInstance().rxRequest(
            "/api/goods/changeTklStyle",
            mapOf(
                "qudao" to product.qudao,
                "goods_id" to product.goods_id,
                "goods_sign" to product.goods_sign,
                "goods_kl" to goodsKl.orEmpty(),
            ),
            ChangeKoulingResult::class.java
        ).subscribe({
            hideProgressView()
            // When no 口令 comes back, the old one stays and the server's message is shown.
            if (it.data?.goods_kl.isNullOrEmpty()) {
                ToastUtil.show(it.message)
            } else {
                goodsKl = it.data?.goods_kl
                binding.koulingText.text = goodsKl
            }
        }, {
            hideProgressView()
            ToastUtil.show(it.message)
        })
    }

    private fun save() {
        // Text is trimmed, so a template of only spaces is rejected.
        val template = binding.textEditor.text?.toString()?.trim().orEmpty()
        if (template.isEmpty()) {
            ToastUtil.show("请输入模板内容")
            return
        }
        showProgressView()
        disposable?.dispose()
        disposable = ApiClient.getInstance().rxRequest(
            "/api/goods/saveShareTemplate",
            mapOf(
                "template" to template,
                "qudao" to productBean?.qudao.orEmpty(),
            ),
            ApiResult::class.java
        ).subscribe({
            hideProgressView()
            // When the server sends no message, a fixed success text is shown.
            ToastUtil.show(if (it.message.isNullOrEmpty()) "保存成功" else it.message)
            // Result 1007 carries the latest 口令; a change made here reaches the caller only
            // through save, because leaving another way sets no result.
            setResult(1007, Intent().putExtra("goods_kl", goodsKl))
            finish()
        }, {
            hideProgressView()
            ToastUtil.show(it.message)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends a pending change or save so its callback cannot touch this finished screen.
        disposable?.dispose()
    }
}
