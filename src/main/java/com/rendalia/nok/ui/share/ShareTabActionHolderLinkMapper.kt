package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.item.ProductBean
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

// Builds the share content for each link, pairing it with the next product in the list.
class ShareTabActionHolderLinkMapper(
    private val activity: BaseActivity,
    private val products: List<ProductBean>,
    private val index: Ref.IntRef,
) : Function<String, SingleSource<out String>> {

    /**
     * The shared counter pairs the n-th mapped link with products[n]. Calls beyond products.size
     * throw IndexOutOfBoundsException.
     */
    fun shareLink(link: String): SingleSource<out String> {
        return ShareHelper.createProductPoster(
            activity, link,
            products[index.element++]
        )
    }

    override fun apply(t: String): SingleSource<out String> {
        return shareLink(t)
    }
}
