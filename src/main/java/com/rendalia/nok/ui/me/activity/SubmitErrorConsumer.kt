/*
 * Handles a failed feedback submission: it hides the activity's progress view and toasts the error
 * message.
 */
package com.rendalia.nok.ui.me.activity

import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class SubmitErrorConsumer(private val activity: FeedbackActivity) :
    Consumer<Throwable> {
    override fun accept(t: Throwable) {
        activity.hideProgressView()
        ToastUtil.show(t.message)
    }
}
