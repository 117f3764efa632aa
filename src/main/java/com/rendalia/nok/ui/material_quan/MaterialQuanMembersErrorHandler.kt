package com.rendalia.nok.ui.material_quan

import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

/**
 * A failed refresh shows the error page; a failed load-more keeps the rows already shown.
 */
class MaterialQuanMembersErrorHandler(
    private val isRefresh: Boolean,
    private val activity: MaterialQuanMembersActivity,
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        activity.dismissProgressView()
        ToastUtil.show(it.message)
        if (isRefresh) {
            activity.binding.refreshLayout.finishRefresh()
            activity.binding.allPage.showError()
        } else {
            activity.binding.refreshLayout.finishLoadMore()
        }
    }
}
