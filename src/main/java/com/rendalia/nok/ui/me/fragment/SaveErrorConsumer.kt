/*
 * Error handler for the poster save request: whatever the Throwable, it only shows a 保存失败 toast.
 */
package com.rendalia.nok.ui.me.fragment

import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

object SaveErrorConsumer : Consumer<Throwable> {
    
    override fun accept(t: Throwable) {
        onError(t)
    }
    
    fun onError(error: Throwable) {
        ToastUtil.show("保存失败")
    }
}
