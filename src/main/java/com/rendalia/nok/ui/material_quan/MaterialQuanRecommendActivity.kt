/*
 * Shows a paged list of recommended material circles loaded from
 * "/api/materialQuan/recommendQuan". The first launch, pull-to-refresh, the error button and the
 * adapter callback all request page 1. Load-more requests the page after `page` and adds the
 * cursor from the last response. `page` and `cursorId` are the shared paging state, and only the
 * success callback changes them. Failures go to LoadErrorConsumer, which shows a toast and stops
 * the refresh and load-more indicators.
 */
package com.rendalia.nok.ui.material_quan

import android.annotation.SuppressLint
import android.os.Bundle
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.JoinMaterialQuan
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.attachGlideScrollListener
import com.rendalia.nok.databinding.ActivityMaterialQuanMemberApplyBinding
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class MaterialQuanRecommendActivity : BaseActivity() {
    private lateinit var binding: ActivityMaterialQuanMemberApplyBinding

    /**
     * Last page that loaded successfully. Load-more raises it only after a non-empty result, so a
     * failed or empty request is retried with the same number.
     */
    private var page = 1
    /**
     * Overwritten by every successful response, refreshes included, and sent only with load-more
     * requests.
     */
    private var cursorId: String? = null

    /**
     * The adapter's callback restarts paging from the first page.
     */
    private val adapter = MaterialQuanInfoAdapter(
        this,
        { reloadFirstPage() },
    )

    override fun getPageName(): String {
        return "素材圈-推荐素材圈"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialQuanMemberApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        initView()

        binding.allPage.showLoading()
        loadData(true)
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }

        binding.allPage.setTargetView(binding.refreshLayout)
        binding.allPage.setOnErrorButtonClickListener {
            binding.allPage.showLoading()
            loadData(true)
        }

        binding.recyclerView.adapter = adapter
        binding.tvTitle.text = "推荐素材圈"

        binding.recyclerView.attachGlideScrollListener(this)
    }

    @SuppressLint("CheckResult")
    private fun loadData(refresh: Boolean) {
        if (refresh) {
            binding.refreshLayout.reset()
            // 下拉刷新时回到顶部
            binding.recyclerView.scrollToPosition(0)
        }

        val param = mutableMapOf<String, String>()
        // Example: after the first page and one successful load-more, `page` is 2, so the next
        // load-more sends "3". A refresh sends "1" without touching `page` until the response
        // arrives.
        param["page"] = if (refresh) "1" else (page + 1).toString()
        param["page_size"] = "10"
        if (!refresh) {
            // A null cursor is sent as an empty string.
            param["cursor_id"] = cursorId ?: ""
        }

        ApiClient.getInstance().rxRequest(
            "/api/materialQuan/recommendQuan",
            param,
            JoinMaterialQuan::class.java
        )
            .subscribe(
                {
                    dismissLoading()

                    // Taken from every response, even one with an empty list.
                    cursorId = it.data?.cursor_id

                    if (refresh) {
                        // Reset only on success, so a failed refresh keeps the previous page
                        // count.
                        page = 1
                        binding.refreshLayout.finishRefresh()

                        if (it.data?.list.isNullOrEmpty()) {
                            binding.allPage.showEmpty()
                        } else {
                            // The isNullOrEmpty check above means the list is non-null on this
                            // branch.
                            adapter.setData(it.data?.list!!)
                            binding.allPage.showContent()
                        }
                    } else {
                        if (it.data?.list.isNullOrEmpty()) {
                            // An empty load-more result ends paging instead of advancing `page`.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            page++
                            adapter.appendItems(it.data?.list)

                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                },
                LoadErrorConsumer(refresh, this)
            )
    }

    override fun applyStatusBarDelayed() {
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    private fun reloadFirstPage() {
        loadData(true)
    }

    /**
     * A nested class, so it can reach the activity's private binding. It keeps a reference to the
     * activity for as long as the subscription lives.
     */
    private class LoadErrorConsumer(
        private val refresh: Boolean,
        private val activity: MaterialQuanRecommendActivity
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastUtil.show(it.message)
            // Only a failed refresh switches the page to the error view. A failed load-more keeps
            // the items already shown.
            if (refresh) {
                activity.binding.allPage.showError()
            }
            // Both indicators are finished whatever kind of request failed, so whichever one is
            // running stops.
            activity.binding.refreshLayout.finishRefresh()
            activity.binding.refreshLayout.finishLoadMore()
        }
    }
}
