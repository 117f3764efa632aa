package com.rendalia.nok.ui.share

import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class LoadErrorConsumer(
    private val isRefresh: Boolean,
    private val fragment: ShareOneFragment
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        ToastUtil.show(it.message)
        // The error page replaces the list only on refresh. Both finish calls stop whichever
        // indicator is active, and page and cursorId stay unchanged.
        if (isRefresh) {
            fragment.binding.contentPage.showError()
        }
        fragment.binding.refreshLayout.finishRefresh()
        fragment.binding.refreshLayout.finishLoadMore()
    }
}
