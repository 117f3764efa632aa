/*
 * RxJava error consumer, a single shared object, that shows each throwable's message as a toast.
 */
package com.rendalia.nok.ui.editor.dialog

import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

object ToastErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ToastUtil.show(t.message)
    }
}
