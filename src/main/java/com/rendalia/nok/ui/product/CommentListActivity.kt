/*
 * Lists paginated reviews for the goods named by three route parameters, using one cell type for
 * every row. onCreate closes the screen if any parameter is missing; otherwise it wires the
 * refresh, load-more and retry callbacks, all of which lead into loadComments. Each loadComments
 * call disposes the previous request, so only the latest response updates the screen. page holds
 * the last page appended: a refresh sets it to 1, and a load-more raises it only when its response
 * has items.
 */
package com.rendalia.nok.ui.product

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ProductCommentResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.databinding.ActivityProductCommentListBinding

import com.rendalia.common.http.ApiClient

import io.reactivex.rxjava3.disposables.Disposable

import app.clipboard2.ToastUtil

@Route(path = "/app/comment_list")
class CommentListActivity: BaseActivity() {
    @Autowired
    lateinit var qudao: String
    @Autowired
    lateinit var goods_id: String
    @Autowired
    lateinit var goods_sign: String

    private lateinit var binding: ActivityProductCommentListBinding
    private var request: Disposable? = null
    private val contentAdapter: YbBaseAdapter<BaseHolderBean> =
        object : YbBaseAdapter<BaseHolderBean>() {
            override fun getItemViewType(position: Int): Int {
                return 90001
            }
        }

    /**
     * Last page already shown. For example, after pages 1 and 2, a load-more asks for page 3.
     */
    private var page = 1
    private var loadingFlag = false

    override fun getPageName(): String {
        return "宝贝评价"
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityProductCommentListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        // All route parameters are required to query comments
        if (!this::qudao.isInitialized ||
            !this::goods_id.isInitialized ||
            !this::goods_sign.isInitialized
        ) {
            // Returning here keeps loadComments from reading a lateinit field that was never set,
            // which would throw.
            finish()
            return
        }
        initView()
        initData()
    }

    private fun onBackClick(it: View?) {
        finish()
    }

    override fun onDestroy() {
        // Disposing before super keeps a late response from touching the views of a destroyed
        // screen.
        request?.dispose()
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        // The first load is a refresh, so it shows the full-page loading state rather than the
        // pull-to-refresh header.
        binding.contentPage.showLoading()
        loadComments(true)
    }

    override fun initView() {
        binding.contentPage.setTargetView(binding.recyclerContent)
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout -> onRefresh(refreshLayout) }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout -> onLoadMore(refreshLayout) }
        binding.contentPage.setOnErrorButtonClickListener { onRetry(it) }
        binding.recyclerContent.adapter = contentAdapter
    }

    private fun onRefresh(refreshLayout: RefreshLayout?) {
        loadComments(true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout?) {
        loadComments(false)
    }

    private fun onRetry(s: String?) {
        binding.contentPage.showLoading()
        loadComments(true)
    }

    private fun loadComments(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh rewinds paging and scrolls to the top, so the replaced list starts from
            // its first item.
            binding.refreshLayout.reset()
            page = 1
            binding.recyclerContent.scrollToPosition(0)
        }

        val paramMapFromProduct = mutableMapOf<String, String>()
        paramMapFromProduct["qudao"] = qudao
        paramMapFromProduct["goods_id"] = goods_id
        paramMapFromProduct["goods_sign"] = goods_sign
        // Loading more requests the page after the last one loaded
        paramMapFromProduct["page"] = if (isRefresh) "1" else (page + 1).toString()
        // Fixed page size of 10 items per request.
        paramMapFromProduct["page_size"] = "10"

        // Dropping the pending request stops a slow load-more from appending after a newer refresh
        // has replaced the list.
        request?.dispose()
        request = ApiClient.Companion.getInstance()
            .rxRequest(
                "/api/goods/comment",
                paramMapFromProduct, ProductCommentResult::class.java
            )
            .subscribe(
                { result ->
                    if (isRefresh) {
                        page = 1
                        binding.refreshLayout.finishRefresh()
                        if (result.data.isNullOrEmpty()) {
                            binding.contentPage.showEmpty()
                        } else {
                            // data is non-null here because isNullOrEmpty returned false; setData
                            // replaces the whole list.
                            contentAdapter.setData(result.data!!)
                            binding.contentPage.showContent()
                        }
                    } else {
                        if (result.data.isNullOrEmpty()) {
                            // An empty page ends paging, so the footer stops offering further
                            // loads.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            // page moves forward only on success. If the request for page 3 fails,
                            // page stays 2 and the next load-more asks for 3 again.
                            ++page
                            contentAdapter.addData(result.data)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                },
                { throwable ->
                    ToastUtil.show(throwable.message)
                    if (isRefresh) {
                        // A failed load-more keeps the comments already shown; only a failed
                        // refresh replaces them with the error page.
                        binding.contentPage.showError()
                    }
                    // Both calls run because either gesture may have started this request, and
                    // whichever is active must stop spinning.
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
            )

    }

}
