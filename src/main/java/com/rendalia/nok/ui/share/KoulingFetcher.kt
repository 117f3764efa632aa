/*
 * Maps each product to an Observable that, when subscribed on the io scheduler, posts the
 * product's fields to the buyKl endpoint and lets KoulingCallback emit one CopyLinkBean or an
 * error. The Function shape fits flatMap-style operators, and the holder bean supplies the biz
 * value shared by every request.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.data.ChangeKoulingResult
import com.rendalia.common.data.item.HolderBean40001
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** 口令获取*/
class KoulingFetcher(private val bean: HolderBean40001) : Function<ProductBean, ObservableSource<out CopyLinkBean>> {
    companion object {
        fun requestKouling(
            it: ProductBean, bean: HolderBean40001, emitter: ObservableEmitter<CopyLinkBean>
        ) {
            ApiClient.getInstance().post("/api/goods/buyKl", mutableMapOf<String, Any?>().also { map ->
                map["qudao"] = it.qudao
                map["goods_id"] = it.goods_id
                map["goods_sign"] = it.goods_sign
                // Null optional fields are sent as empty strings rather than null.
                map["coupon_url"] = it.coupon_url ?: ""
                map["biz_scene_id"] = it.biz_scene_id ?: ""
                map["promotion_id"] = it.promotion_id ?: ""
                // A null or empty biz falls back to the fixed default label, so the biz sent is
                // never empty.
                map["biz"] = bean.biz?.takeIf { it.isNotEmpty() } ?: "每日爆款分享"
            }, ChangeKoulingResult::class.java, KoulingCallback(emitter, it))
        }
    }

    override fun apply(t: ProductBean) = Observable.create<CopyLinkBean> { emitter ->
        requestKouling(t, bean, emitter)
    }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
}
