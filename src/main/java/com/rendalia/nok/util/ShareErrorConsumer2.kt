/*
 * Hides the activity's loading indicator and toasts the error's message; a non-Throwable argument
 * makes the cast throw.
 */
package com.rendalia.nok.util

import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseActivity
import io.reactivex.rxjava3.functions.Consumer

class ShareErrorConsumer2(private val activity: BaseActivity) : Consumer<Any> {

    override fun accept(it: Any) {
        activity.hideLoading()
        ToastUtil.show((it as Throwable).message)
    }
}
