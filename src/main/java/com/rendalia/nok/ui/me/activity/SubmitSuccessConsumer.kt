/*
 * Handles a successful feedback submission: it hides the progress view, toasts a confirmation and
 * closes the feedback activity.
 */
package com.rendalia.nok.ui.me.activity

import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult

class SubmitSuccessConsumer(private val activity: FeedbackActivity) :
    Consumer<ApiResult> {
    override fun accept(t: ApiResult) {
        activity.hideProgressView()
        ToastUtil.show("提交成功")
        // Finishing here returns the user to the previous screen once the toast is shown.
        activity.finish()
    }
}
