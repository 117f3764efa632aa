/*
 * Predicate that keeps only products whose qudao and goods_id are both non-empty; the companion
 * holds a reusable instance.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.data.item.ProductBean
import io.reactivex.rxjava3.functions.Predicate

class ProductValidFilter : Predicate<ProductBean> {
    companion object {
        val filter = ProductValidFilter()
    }

    override fun test(it: ProductBean) = !it.qudao.isNullOrEmpty() && !it.goods_id.isNullOrEmpty()
}
