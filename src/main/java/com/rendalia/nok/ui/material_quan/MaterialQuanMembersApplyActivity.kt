/*
 * Lists a circle's join applications page by page and lets the user pass or reject each one.
 * onCreate reads the circle id, wires the refresh, load-more and error-retry actions to loadData,
 * and starts the first load. loadData keeps page and cursorId between calls, so each load-more
 * asks for the page after the last one it got, along with the cursor from the previous answer.
 * approve changes the shown row in place rather than reloading the list. disposable holds only the
 * current list request; approval requests go to addDisposable under a single key.
 */
package com.rendalia.nok.ui.material_quan

import android.os.Bundle
import android.view.View
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.QuanMembersItem
import com.rendalia.common.data.QuanMembersResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityMaterialQuanMemberApplyBinding
import com.rendalia.nok.databinding.ItemMaterialQuanMemberApplyBinding
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult

/**
 * 入圈申请: the circle's join applications (join_status "1"), each passed or rejected with
 * userApproval. Any decision makes the result RESULT_OK, so the members page reloads.
 */
@Route(path = "/app/material_quan_apply")
class MaterialQuanMembersApplyActivity : BaseActivity() {
    private lateinit var binding: ActivityMaterialQuanMemberApplyBinding
    private var quanId = ""
    private var page = 1
    private var cursorId: String? = null
    private var disposable: Disposable? = null

    /**
     * Rows with join_status "1" show the pass and reject buttons. Every other status shows a text
     * instead: "已拒绝" for "0" and "已通过" for anything else. The click listeners capture the item
     * bound at this moment, so approve edits that object.
     */
    private val adapter = object : YbSingleTypeAdapter<QuanMembersItem>(null, R.layout.item_material_quan_member_apply) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            // A position outside the list leaves the row unbound instead of throwing.
            val item = items.getOrNull(position) ?: return
            val itemBinding = ItemMaterialQuanMemberApplyBinding.bind(holder.itemView)
            ImageLoader.loadAvatar(this@MaterialQuanMembersApplyActivity, item.avatar_url, itemBinding.ivImg)
            itemBinding.tvTitle.text = item.nickname
            val pending = item.join_status == "1"
            itemBinding.btPass.visibility = if (pending) View.VISIBLE else View.GONE
            itemBinding.btReject.visibility = if (pending) View.VISIBLE else View.GONE
            itemBinding.tvDelete.visibility = if (pending) View.GONE else View.VISIBLE
            itemBinding.tvDelete.text = if (item.join_status == "0") "已拒绝" else "已通过"
            itemBinding.btPass.setDebouncedClickListener {
                approve(item, true)
            }
            itemBinding.btReject.setDebouncedClickListener {
                approve(item, false)
            }
        }
    }

    override fun getPageName(): String = "素材圈-入圈申请"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialQuanMemberApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        // The members page passes quan_id; a server redirect carries it in link_val.
        quanId = intent.getStringExtra("quan_id")
            ?: (intent.getSerializableExtra("redirect_data") as? RedirectData)?.link_val?.get("quan_id")?.toString()
            ?: ""
        binding.tvTitle.text = "入圈申请"
        binding.recyclerView.adapter = adapter
        binding.allPage.setTargetView(binding.refreshLayout)
        binding.allPage.setOnErrorButtonClickListener {
            binding.allPage.showLoading()
            loadData(true)
        }
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(false) }
        binding.allPage.showLoading()
        loadData(true)
    }

    /**
     * A refresh asks for page 1 with no cursor. A load-more asks for page + 1 and sends the last
     * cursor, or "" if none came. Example: after a refresh and one successful load-more, page is
     * 2, so the next load-more sends page 3.
     */
    private fun loadData(refresh: Boolean) {
        if (refresh) {
            binding.refreshLayout.reset()
        }
        val params = mutableMapOf<String, String>()
        params["quan_id"] = quanId
        params["page"] = if (refresh) "1" else (page + 1).toString()
        params["page_size"] = "10"
        if (!refresh) {
            params["cursor_id"] = cursorId ?: ""
        }
        // Disposing the running request first means an older answer can no longer arrive after a
        // newer one and overwrite the list.
        disposable?.dispose()
        disposable = ApiClient.getInstance()
            .rxRequest("/api/materialQuan/userApplyList", params, QuanMembersResult::class.java)
            .subscribe({
                // cursorId is replaced by every answer, including a refresh. It becomes null when
                // the answer has no data, and the next load-more then sends "".
                cursorId = it.data?.cursor_id
                val list = it.data?.list
                if (refresh) {
                    // page is reset only by a successful refresh and raised only by a load-more
                    // that brought rows. A failed or empty load-more therefore asks for the same
                    // page next time.
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    if (list.isNullOrEmpty()) {
                        binding.allPage.showEmpty()
                    } else {
                        adapter.setData(list)
                        binding.allPage.showContent()
                    }
                } else if (list.isNullOrEmpty()) {
                    // An empty load-more marks the end of the list and leaves the shown rows
                    // untouched.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    page++
                    adapter.appendItems(list)
                    binding.refreshLayout.finishLoadMore()
                }
            }, {
                ToastUtil.show(it.message)
                // Only a failed refresh replaces the page with the error view. Both finish calls
                // run so that whichever indicator is spinning stops.
                if (refresh) binding.allPage.showError()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    /**
     * Process "1" passes and "2" rejects, as in the material review. The row then shows the
     * decision: a member ("2") or not in the circle ("0").
     */
    private fun approve(item: QuanMembersItem, pass: Boolean) {
        // The progress view covers the screen until the approval answer arrives, so only one
        // decision runs at a time from the UI.
        showProgressView()
        ApiClient.getInstance().rxRequest(
            "/api/materialQuan/userApproval",
            mapOf(
                "quan_id" to quanId,
                "apply_id" to (item.apply_id ?: ""),
                "process" to if (pass) "1" else "2",
            ),
            ApiResult::class.java
        ).subscribe({
            hideProgressView()
            ToastUtil.show("操作成功")
            // After a pass the row becomes a member ("2"); after a reject it becomes "0".
            // Rebinding then hides the buttons and shows the matching text.
            item.join_status = if (pass) "2" else "0"
            // The row is found by the item object rather than by a stored position, so rows that
            // moved after a load-more are still found.
            adapter.notifyItemChanged(adapter.items.indexOf(item))
            setResult(RESULT_OK)
        }, {
            hideProgressView()
            ToastUtil.show(it.message)
        }).let { addDisposable("approval", it) }
    }

    /**
     * Disposes only the list request. Approval requests were registered through addDisposable.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
