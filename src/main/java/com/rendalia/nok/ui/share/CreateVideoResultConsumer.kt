/*
 * Ends a request by hiding loading and showing the message carried in the returned ApiResult as a
 * toast, whatever that result's outcome.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult
import app.clipboard2.ToastUtil

class CreateVideoResultConsumer(private val activity: BaseActivity) : Consumer<ApiResult> {
    override fun accept(it: ApiResult) {
        activity.hideLoading()
        ToastUtil.showToast(it.message)
    }
}
