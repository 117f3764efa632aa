package com.rendalia.nok.util

import com.rendalia.common.base.BaseActivity
import io.reactivex.rxjava3.functions.Consumer
import app.clipboard2.ToastUtil

/**
 * [Consumer] that hides the loading indicator and shows an error toast when an
 * upstream [Throwable] arrives.
 */
class LoadErrorConsumer(private val activity: BaseActivity) : Consumer<Throwable> {

    /**
     * Hides the loading indicator before showing the toast, so a failure does not leave it
     * visible.
     */
    override fun accept(t: Throwable) {
        activity.hideLoading()
        ToastUtil.show(t.message)
    }
}
