package com.rendalia.nok.ui.share

import com.rendalia.common.data.LastIdListDataResult
import io.reactivex.rxjava3.functions.Consumer
import app.clipboard2.EventTracker
import org.json.JSONObject

class LoadSuccessConsumer(
    private val isRefresh: Boolean,
    private val fragment: ShareOneFragment
) : Consumer<LastIdListDataResult> {
    override fun accept(it: LastIdListDataResult) {
        // Each consumer keeps the refresh flag from its own call, so a response is applied the way
        // it was requested.
        if (isRefresh) {
            EventTracker.trackSensorsEvent("CommonPageRequest", JSONObject().apply {
                put("biz", "分享-${fragment.title}")
                this@LoadSuccessConsumer.fragment.getMaterialTab().takeIf { it.isNotEmpty() }
                    ?.let { put("tab_1", it) }
            })
            fragment.page = 1
            fragment.binding.refreshLayout.finishRefresh()
            val data = it.data?.list
            // An empty first page shows the empty state but leaves cursorId and the adapter data
            // untouched.
            if (data.isNullOrEmpty()) {
                fragment.binding.contentPage.showEmpty()
            } else {
                fragment.cursorId = it.data?.cursor_id
                fragment.baseAdapter.setData(data)
                fragment.binding.contentPage.showContent()
            }
            // Shown after every refresh, empty or not.
            fragment.browseTaskHelper?.showBrowseTask(
                fragment.binding.vsBrowseTask,
                fragment
            )
        } else {
            val data = it.data?.list
            if (data.isNullOrEmpty()) {
                fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // page only grows when a load-more returns items, so after an empty page the same
                // page number is asked for again.
                ++fragment.page
                fragment.cursorId = it.data?.cursor_id
                fragment.baseAdapter.addItems(data)
                fragment.binding.refreshLayout.finishLoadMore()
            }
        }
    }
}
