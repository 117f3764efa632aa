/*
 * Finishes a share-creation chain: once the upstream emits the create data and share link, it
 * hides the loading indicator, reports the link to the optional callback, and opens the
 * create-share route with the product held in productRef.
 */
package com.rendalia.nok.util

import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.item.ProductBean
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * [Consumer] that navigates to the create-share page once both [ShareCreateData] and the
 * share link string have been resolved.
 */
class CreateShareConsumer(
    private val activity: BaseActivity,
    private val callback: ((ShareCreateData?, String?) -> Unit)?,
    private val productRef: Ref.ObjectRef<ProductBean?>
) : Consumer<Pair<ShareCreateData?, String>> {

    override fun accept(t: Pair<ShareCreateData?, String>) {
        activity.hideLoading()
        // The first argument is null, so on this call the callback receives only the link.
        callback?.invoke(null, t.second)
        ARouter.getInstance().build("/app/create_share")
            .withSerializable("productBean", productRef.element)
            .withSerializable("shareCreateData", t.first)
            .withString("productShareLink", t.second)
            .navigation(activity, 2)
    }
}
