/*
 * Shows a paged list of generated videos fetched from "/api/video/videoList". Pull-to-refresh,
 * load-more and the error page's retry button all go through loadList, which fills the adapter and
 * switches the content page between loading, empty, error and content states. Row actions reach
 * onViewHolderAction and lead to delete, regenerate or share. List and remake requests each keep
 * one Disposable, so a new request cancels the older one and onDestroy cancels both; the delete
 * request is not tracked.
 */
package com.rendalia.nok.ui.video

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean40005
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityVideoGenerationListBinding
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import api.ApiResult

import app.clipboard2.ToastUtil

@Route(path = "/app/video_generation_list")
class VideoGenerationListActivity : BaseActivity(), ViewHolderActionListener {

    private lateinit var binding: ActivityVideoGenerationListBinding
    private val adapter = YbBaseAdapter<BaseHolderBean>(this)
    private var listDisposable: Disposable? = null
    private var remakeDisposable: Disposable? = null
    /**
     * Last page loaded successfully. Load-more asks for page+1 and advances only when that page
     * returns items. For example, after a refresh page is 1, load-more sends "2", and a non-empty
     * result sets page to 2.
     */
    private var page = 1
    /**
     * Cursor from the most recent successful list response, sent only with load-more requests.
     * Every success overwrites it, refresh included, and it becomes null when the response carries
     * no data.
     */
    private var cursorId: String? = null

    override fun getPageName(): String {
        return "视频库"
    }

    override fun onDestroy() {
        listDisposable?.dispose()
        remakeDisposable?.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoGenerationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
        initListeners()
    }

    /**
     * onCreate calls initView first, so the refresh listeners, error retry and adapter are in
     * place before this first load starts.
     */
    override fun initListeners() {
        binding.contentPage.showLoading()
        loadList(refresh = true)
    }

    /**
     * Only type 40005 is handled. Delete and regenerate take the adapter position as text in
     * extra[0] and are skipped when extra is empty; share needs no position.
     */
    override fun onViewHolderAction(actionName: String, type: Int, bean: Any, view: View, vararg extra: String) {
        if (type == 40005) {
            if (actionName == "delete" && extra.isNotEmpty() && bean is HolderBean40005) {
                val position = extra[0].toInt()
                deleteVideo(bean, position)
            } else if (actionName == "regenerate" && extra.isNotEmpty() && bean is HolderBean40005) {
                val position = extra[0].toInt()
                regenerateVideo(bean, position)
            } else if (actionName == "share" && bean is HolderBean40005) {
                val shareParams = ShareParams()
                shareParams.assembleVideoShare(
                    this,
                    true,
                    bean.url,
                    "示例：优惠券+奖金导购平台",
                    "商品素材视频",
                    bean.cover,
                    false
                )
                val dialog = YbShareDialog.create(shareParams)
                dialog.show(supportFragmentManager, "video_share")
            }
        }
    }

    private fun regenerateVideo(data: HolderBean40005, position: Int) {
        showProgressView()
        // Cancels any remake still in flight, so only the latest request's callbacks update the
        // UI.
        remakeDisposable?.dispose()
        val map = mutableMapOf<String, String>()
        map["video_id"] = data.id
        map["remake"] = "1"
        map["type"] = data.type
        remakeDisposable = ApiClient.getInstance()
            .rxRequest("/api/video/createVideo", map, ApiResult::class.java)
            .subscribe({
                hideProgressView()
                ToastUtil.show(it.message)
                // Marks the row locally with state "1" and redraws only that row instead of
                // reloading the list. The position is the one captured when the action fired.
                data.state = "1"
                adapter.notifyItemChanged(position)
            }, {
                hideProgressView()
                ToastUtil.show(it.message)
            })
    }

    private fun deleteVideo(data: HolderBean40005, position: Int) {
        showProgressView()
        val deleteMap = mutableMapOf<String, String>()
        deleteMap["material_id"] = data.id
        deleteMap["state"] = "4"
        ApiClient.getInstance().post(
            "/api/video/saveVideo",
            deleteMap,
            ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                override fun onError(ex: String, errCode: Int) {
                    hideProgressView()
                    ToastUtil.show(ex)
                }

                override fun onSuccess(t: ApiResult) {
                    hideProgressView()
                    ToastUtil.show(t.message)
                    adapter.data.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    // Removing the last row shows the same empty state as a refresh that returns
                    // no items.
                    if (adapter.data.size == 0) {
                        binding.contentPage.showEmpty(
                            "暂无视频",
                            R.drawable.bg_video_generation_list_empty,
                            "示例爆款的图文素材\n可以自动生成视频、快去试试"
                        )
                    }
                }
            })
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            loadList(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadList(false)
        }
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadList(true)
        }
        binding.recyclerView.adapter = adapter
    }

    private fun loadList(refresh: Boolean) {
        if (refresh) {
            // A refresh resets the refresh layout's paging state and scrolls to the top before the
            // new first page arrives.
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val map = mutableMapOf<String, String>()
        // A refresh always sends "1". Load-more sends the next page, e.g. "3" when page is 2, and
        // adds the cursor.
        map["page"] = if (refresh) "1" else "${page.plus(1)}"
        if (!refresh) {
            // Sends an empty string when no cursor has been received yet.
            map["cursor_id"] = cursorId ?: ""
        }
        // Disposing the previous list request keeps a late response from an older refresh or
        // load-more from overwriting newer results.
        listDisposable?.dispose()
        listDisposable = ApiClient.getInstance()
            .rxRequest("/api/video/videoList", map, LastIdListDataResult::class.java)
            .subscribe({
                val videoList = it.data
                // The cursor is stored before branching, so refresh and load-more both update it,
                // even when the list is empty.
                cursorId = videoList?.cursor_id
                if (refresh) {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    if (videoList?.list.isNullOrEmpty()) {
                        binding.contentPage.showEmpty(
                            "暂无视频",
                            R.drawable.bg_video_generation_list_empty,
                            "示例爆款的图文素材\n可以自动生成视频、快去试试"
                        )
                    } else {
                        // The !! holds because this branch runs only when the list is neither null
                        // nor empty.
                        adapter.setData(videoList!!.list)
                        binding.contentPage.showContent()
                    }
                } else {
                    if (videoList?.list.isNullOrEmpty()) {
                        // An empty page ends paging without changing page; a later refresh
                        // re-enables loading through reset.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page = page.plus(1)
                        adapter.addItems(videoList!!.list)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, LoadErrorConsumer(refresh, this))
    }

    /**
     * Handles list load failures. A failed refresh shows the error page, whose retry button
     * reloads from page 1. A failed load-more only stops the spinner, and page stays unchanged, so
     * the next load-more asks for the same page again.
     */
    private class LoadErrorConsumer(
        private val refresh: Boolean,
        private val activity: VideoGenerationListActivity
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtil.show(t.message)
            if (refresh) {
                activity.binding.contentPage.showError()
                activity.binding.refreshLayout.finishRefresh()
            } else {
                activity.binding.refreshLayout.finishLoadMore()
            }
        }
    }
}
