/*
 * On an error, it hides the progress view and shows the throwable's message as a toast.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import io.reactivex.rxjava3.functions.Consumer
import app.clipboard2.ToastUtil

class ErrorToastConsumer(private val activity: BaseActivity) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        activity.hideProgressView()
        ToastUtil.showToast(error.message)
    }
}
