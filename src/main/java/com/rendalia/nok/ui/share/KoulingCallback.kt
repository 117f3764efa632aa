/*
 * Turns the HTTP callback into Rx events: a failed request or an empty goods_kl becomes onError,
 * otherwise one CopyLinkBean with the product's goods_title is emitted, then completion.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.data.ChangeKoulingResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ResponseCallback
import io.reactivex.rxjava3.core.ObservableEmitter

class KoulingCallback(
    private val emitter: ObservableEmitter<CopyLinkBean>, private val bean: ProductBean
) : ResponseCallback<ChangeKoulingResult> {

    override fun onError(errorMessage: String, code: Int) {
        emitter.onError(Throwable(errorMessage))
    }

    override fun onSuccess(data: ChangeKoulingResult) {
        if (data.data?.goods_kl.isNullOrEmpty()) {
            emitter.onError(Throwable("口令获取失败"))
        } else {
            // The !! cannot throw here, because this branch runs only when goods_kl is non-null
            // and non-empty.
            emitter.onNext(CopyLinkBean(bean.goods_title, data.data?.goods_kl!!))
            emitter.onComplete()
        }
    }
}
