/*
 * Maps each incoming link to a poster source for a product, pairing links with products in order
 * through a shared counter.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.item.ProductBean
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

class PosterLinkFunction(
    private val activity: BaseActivity,
    private val productBeanList: List<ProductBean>,
    private val productBeanIndex: Ref.IntRef
) : Function<String, SingleSource<String>> {

    override fun apply(link: String): SingleSource<String> {
        return ShareHelper.createProductPoster(
            activity,
            link,
            productBeanList[productBeanIndex.element++]
        )
    }
}
