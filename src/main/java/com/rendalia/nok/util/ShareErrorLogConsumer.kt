package com.rendalia.nok.util

import io.reactivex.rxjava3.functions.Consumer
import app.clipboard2.ToastUtil

/**
 * Singleton Consumer that shows a share error toast.
 */
object ShareErrorLogConsumer : Consumer<Throwable> {
    /**
     * Falls back to fixed text when the throwable has no message.
     */
    override fun accept(err: Throwable) {
        ToastUtil.show(err.message ?: "分享失败")
    }
}
