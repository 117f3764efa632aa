/*
 * Turns a share-create response into a Single of the create data paired with the first product
 * share link, the same Pair type CreateShareConsumer accepts; a response without data becomes an
 * error.
 */
package com.rendalia.nok.util

import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.ShareCreateResult
import com.rendalia.common.data.ShareLinksResult
import com.rendalia.common.data.item.ProductBean
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import org.json.JSONException

/**
 * [Function] that converts a [ShareCreateResult] into a
 * `Single<Pair<ShareCreateData?, String>>` by picking the KL or buy link and
 * creating product share links via [ShareHelper].
 *
 * [callback] is invoked with the [ShareCreateData] before the share link call.
 */
class LinkResolver(
    private val callback: ((ShareCreateData?, String?) -> Unit)?,
    private val productRef: Ref.ObjectRef<ProductBean?>,
    private val fallbackLink: String?
) : Function<ShareCreateResult, Single<Pair<ShareCreateData?, String>>> {

    class LinkPairMapper(private val result: ShareCreateResult) :
        Function<ShareLinksResult, Pair<ShareCreateData?, String>> {
        override fun apply(links: ShareLinksResult): Pair<ShareCreateData?, String> {
            // Keeps the create data from the original response and takes the first returned link,
            // or an empty string when the link list or its parent is null or empty.
            return Pair(result.data, links.data?.link?.firstOrNull().orEmpty())
        }
    }

    @Throws(JSONException::class)
    override fun apply(data: ShareCreateResult): Single<Pair<ShareCreateData?, String>> {
        val dataInner = data.data
        val shareLinkObservable = if (dataInner != null) {
            callback?.invoke(dataInner, null)
            // Requires productRef.element to be non-null, since it is dereferenced with !!. When
            // its qudao equals "1", goods_kl becomes buyLink, otherwise buy_link is used;
            // fallbackLink is always passed as kl.
            ShareHelper.instance.createProductShareLinks(
                goodsBeanList = listOf(productRef.element!!),
                buyLink = if ("1" == productRef.element?.qudao) dataInner.goods_kl else dataInner.buy_link,
                kl = fallbackLink
            )
        } else {
            // On an error Single, map never calls LinkPairMapper, so this message-less
            // RuntimeException goes straight to the subscriber.
            Single.error(RuntimeException())
        }
        return shareLinkObservable.map(LinkPairMapper(data))
    }
}
