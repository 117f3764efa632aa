/*
 * Collects a product complaint. onCreate checks the ProductBean passed in, then fetches the
 * offered problems and the contact details. The problems become tickable rows, and each contact
 * row shows only when it has a value. On confirm, the page posts the ticked problems together with
 * the typed description. The ticked labels live in selected, which both the adapter's click
 * handler and submit read. The config load and the submit share one disposable field, so starting
 * either one drops any pending result of the other. A successful submit closes the page, and a
 * failed load shows the error state with a retry button.
 */
package com.rendalia.nok.ui.product

import android.os.Bundle
import android.view.View
import app.clipboard2.ClipboardHelper
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ProductFeedbackConfigResult
import com.rendalia.common.data.ProductFeedbackContact
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityProductFeedbackBinding
import com.rendalia.nok.databinding.ItemProductFeedbackContentBinding
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult

/**
 * 商品反馈: the problems offered by user/goodsReportMsg to tick, a description, and the contacts
 * (service, WeChat, upline). The report goes to user/sendReport with the product's ids.
 */
@Route(path = "/app/product_feedback")
class ProductFeedbackActivity : BaseActivity() {
    private lateinit var binding: ActivityProductFeedbackBinding
    private var productBean: ProductBean? = null
    /**
     * Holds the labels of the ticked problems, matched by their text. If two offered problems have
     * the same text, they tick and untick together.
     */
    private val selected = mutableSetOf<String>()
    /**
     * Holds whichever request is in flight, the config load or the submit. Each new request
     * disposes the old one before it starts.
     */
    private var disposable: Disposable? = null

    private val contentAdapter = object : YbSingleTypeAdapter<String>(null, R.layout.item_product_feedback_content) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            // Returns early for a position past the data, so a stale bind draws nothing.
            val item = items.getOrNull(position) ?: return
            val itemBinding = ItemProductFeedbackContentBinding.bind(holder.itemView)
            itemBinding.checkBox.text = item
            itemBinding.checkBox.isChecked = selected.contains(item)
            // Hides the divider under the last row only.
            itemBinding.vDivider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            itemBinding.root.setDebouncedClickListener {
                // remove returns false when the label was not ticked. One call therefore unticks a
                // ticked row, or falls through to add and ticks an unticked one.
                if (!selected.remove(item)) {
                    selected.add(item)
                }
                // Uses the holder's current position rather than the position captured at bind
                // time. Only this row is redrawn, to show its new check state.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    override fun getPageName(): String = "商品反馈"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        // Submit needs the product's ids, so a missing or wrong-typed extra closes the page at
        // once.
        productBean = intent.getSerializableExtra("product_bean") as? ProductBean
        if (productBean == null) {
            finish()
            return
        }
        binding.tvTitle.text = productBean?.goods_title
        binding.recyclerContent.adapter = contentAdapter
        binding.cont.setTargetView(binding.scrollView)
        // The error state's button retries the same load.
        binding.cont.setOnErrorButtonClickListener {
            loadConfig()
        }
        binding.btSure.setDebouncedClickListener {
            submit()
        }
        loadConfig()
    }

    private fun loadConfig() {
        binding.cont.showLoading()
        // Drops any earlier request before starting, so repeated retries never leave two loads
        // running.
        disposable?.dispose()
        disposable = ApiClient.getInstance()
            .rxRequest("/api/user/goodsReportMsg", mapOf<String, String>(), ProductFeedbackConfigResult::class.java)
            .subscribe({
                binding.cont.showContent()
                contentAdapter.setData(it.data?.content)
                showContact(it.data?.contact)
            }, {
                ToastUtil.show(it.message)
                binding.cont.showError()
            })
    }

    /**
     * Each contact row shows only when the server gives its value.
     */
    private fun showContact(contact: ProductFeedbackContact?) {
        // The service row counts as present if either a service link or a WeChat service name
        // exists. For example, a link with no name still shows the row, with an empty name.
        val hasKefu = !contact?.kefu_url.isNullOrEmpty() || !contact?.wechat_kefu_name.isNullOrEmpty()
        setRowVisible(hasKefu, binding.iv1, binding.tv1, binding.tv11)
        binding.tv11.text = contact?.wechat_kefu_name
        ImageLoader.load(this, contact?.wechat_kefu_pic, binding.iv1)
        binding.tv11.setDebouncedClickListener {
            // Tapping the service name opens the link only when one exists. A row shown only
            // because of the name does nothing on tap.
            if (!contact?.kefu_url.isNullOrEmpty()) {
                RedirectJumper.redirectWithLogin(this, RedirectData(contact?.kefu_url, "web"))
            }
        }

        // The WeChat and upline rows each show only for a non-empty value, and tapping one copies
        // that value.
        setRowVisible(!contact?.wechat.isNullOrEmpty(), binding.iv2, binding.tv2, binding.tv22)
        binding.tv22.text = contact?.wechat
        binding.tv22.setDebouncedClickListener {
            ClipboardHelper.copyToClipboard(this, contact?.wechat)
            ToastUtil.show("复制成功")
        }

        setRowVisible(!contact?.parent_mobile.isNullOrEmpty(), binding.iv3, binding.tv3, binding.tv33)
        binding.tv33.text = contact?.parent_mobile
        binding.tv33.setDebouncedClickListener {
            ClipboardHelper.copyToClipboard(this, contact?.parent_mobile)
            ToastUtil.show("复制成功")
        }
        // The contacts heading and its divider hide when none of the three rows show.
        val anyContact = hasKefu || !contact?.wechat.isNullOrEmpty() || !contact?.parent_mobile.isNullOrEmpty()
        binding.title2.visibility = if (anyContact) View.VISIBLE else View.GONE
        binding.vDivider2.visibility = binding.title2.visibility
    }

    private fun setRowVisible(visible: Boolean, vararg views: View) {
        views.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }
    }

    private fun submit() {
        // Blank or whitespace-only input counts as empty.
        val text = binding.et.text?.toString()?.trim().orEmpty()
        // At least one ticked problem or some typed text is required.
        if (selected.isEmpty() && text.isEmpty()) {
            ToastUtil.show("请选择或填写反馈内容")
            return
        }
        // onCreate finishes the page when the product is missing, so this line only narrows the
        // type.
        val product = productBean ?: return
        // The ticked problems in the offered order, then the description.
        val content = (contentAdapter.items.filter { selected.contains(it) } + text)
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        // Example: problems A and B are offered, only B is ticked, and the user typed "slow";
        // content becomes "B\nslow". With nothing typed, the empty text is filtered out and
        // content is just "B".
        val params = mutableMapOf<String, String>()
        params["content"] = content
        params["goods_id"] = product.goods_id
        params["goods_sign"] = product.goods_sign
        params["qudao"] = product.qudao
        params["goods_title"] = product.goods_title
        showProgressView()
        // Disposes a config load that may still be pending, so its result is ignored once the
        // report is sent.
        disposable?.dispose()
        disposable = ApiClient.getInstance()
            .rxRequest("/api/user/sendReport", params, ApiResult::class.java)
            .subscribe({
                hideProgressView()
                // Shows the server's own message when it gives one, otherwise a default success
                // text.
                ToastUtil.show(if (it.message.isNullOrEmpty()) "提交成功" else it.message)
                finish()
            }, {
                hideProgressView()
                // The page stays open on failure so the user can try again.
                ToastUtil.show(it.message)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the pending request so its callbacks no longer run after destroy.
        disposable?.dispose()
    }
}
