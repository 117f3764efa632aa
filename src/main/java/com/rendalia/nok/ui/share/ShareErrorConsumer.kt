/*
 * On a stream error, hides loading and toasts the throwable's message.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import io.reactivex.rxjava3.functions.Consumer
import app.clipboard2.ToastUtil

class ShareErrorConsumer(private val activity: BaseActivity) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        activity.hideLoading()
        ToastUtil.showToast(it.message)
    }
}
