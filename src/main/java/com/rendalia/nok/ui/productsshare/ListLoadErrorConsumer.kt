/*
 * Handles a failed list request by showing the error message as a toast. A failed refresh also
 * switches to the error page and clears the selection. Both the refresh and load-more indicators
 * are stopped either way.
 */
package com.rendalia.nok.ui.productsshare

import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class ListLoadErrorConsumer(
    private val refresh: Boolean,
    private val activity: ImportCollectActivity,
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        ToastUtil.show(it.message)
        if (refresh) {
            activity.binding.contentPage.showError()
            activity.clearSelected()
        }
        activity.binding.refreshLayout.finishRefresh()
        activity.binding.refreshLayout.finishLoadMore()
    }
}
