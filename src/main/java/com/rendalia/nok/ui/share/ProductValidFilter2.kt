/*
 * Passes a product only when qudao and goods_id are both non-empty, e.g. goods_id "" fails; filter
 * is a shared instance.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.data.item.ProductBean
import io.reactivex.rxjava3.functions.Predicate

/** 商品是否有效过滤器*/
class ProductValidFilter2 : Predicate<ProductBean> {
    companion object {
        val filter = ProductValidFilter2()
    }

    override fun test(it: ProductBean) = !it.qudao.isNullOrEmpty() && !it.goods_id.isNullOrEmpty()
}
