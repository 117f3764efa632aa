/*
 * Maps each product to an Observable that, once subscribed on the io scheduler, posts the
 * product's fields to the buylink endpoint, after which ProductLinkCallback emits one CopyLinkBean
 * or an error. Its request body matches KoulingFetcher's and differs only in endpoint and
 * callback.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.data.ProductLinkResult
import com.rendalia.common.data.item.HolderBean40001
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** 链接获取*/
class ProductLinkFetcher(
    private val bean: HolderBean40001
) : Function<ProductBean, ObservableSource<out CopyLinkBean>> {

    companion object {
        fun requestLink(
            it: ProductBean, bean: HolderBean40001, emitter: ObservableEmitter<CopyLinkBean>
        ) {
            ApiClient.getInstance().post("/api/goods/buylink", mutableMapOf<String, Any?>().also { map ->
                map["qudao"] = it.qudao
                map["goods_id"] = it.goods_id
                map["goods_sign"] = it.goods_sign
                // Missing coupon, scene and promotion values are sent as empty strings.
                map["coupon_url"] = it.coupon_url ?: ""
                map["biz_scene_id"] = it.biz_scene_id ?: ""
                map["promotion_id"] = it.promotion_id ?: ""
                // biz uses the holder's value unless it is null or empty, in which case the
                // default label is sent.
                map["biz"] = bean.biz?.takeIf { it.isNotEmpty() } ?: "每日爆款分享"
            }, ProductLinkResult::class.java, ProductLinkCallback(emitter, it))
        }
    }

    override fun apply(t: ProductBean) = Observable.create<CopyLinkBean> { emitter ->
        requestLink(t, bean, emitter)
    }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
}
