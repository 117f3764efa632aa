/*
 * Converts the buylink response into Rx events, emitting one CopyLinkBean with the product title,
 * or an error when no link can be found.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.data.ProductLinkResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ResponseCallback
import io.reactivex.rxjava3.core.ObservableEmitter

class ProductLinkCallback(
    private val emitter: ObservableEmitter<CopyLinkBean>, private val bean: ProductBean
) : ResponseCallback<ProductLinkResult> {

    override fun onError(errorMessage: String, code: Int) = emitter.onError(Throwable(errorMessage))

    override fun onSuccess(data: ProductLinkResult) {
        // 优先使用短链接，为空时退回购买链接
        val link = if (data.data != null) {
            // The short URL wins when present; e.g. an empty short_url with buy_link set yields
            // buy_link, and null data yields "", which leads to the error below.
            if (data.data!!.short_url.isNullOrEmpty()) data.data!!.buy_link else data.data!!.short_url
        } else {
            ""
        }
        if (link.isNullOrEmpty()) {
            emitter.onError(Throwable("链接获取失败"))
        } else {
            emitter.onNext(CopyLinkBean(bean.goods_title, link))
            emitter.onComplete()
        }
    }
}
