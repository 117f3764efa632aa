/*
 * Handles a share-create response in one of two ways. When required_data is present, it opens the
 * create-share route. Otherwise it builds a poster from the goods share link and images and shares
 * it through ShareHelper. The loading indicator is hidden before navigation, on the early return
 * when goods_share is missing, and by PosterShareConsumer once the poster string arrives.
 */
package com.rendalia.nok.util

import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.GoodsShareData
import com.rendalia.common.data.JsShareParams
import com.rendalia.common.data.ShareCreateResult
import com.rendalia.common.data.item.ProductBean
import io.reactivex.rxjava3.functions.Consumer

/**
 * [Consumer] that processes the share-create result.
 *
 * - If the result carries [required_data], navigates to the create-share page.
 * - Otherwise creates a poster URL via [ShareHelper] and then delegates to a
 *   [PosterShareConsumer] for the final share action.
 */
class ShareResultConsumer(
    private val activity: BaseActivity,
    private val bean: ProductBean
) : Consumer<ShareCreateResult> {

    class PosterShareConsumer(
        private val activity: BaseActivity,
        private val bean: ProductBean,
        private val goodsShare: GoodsShareData
    ) : Consumer<String> {
        override fun accept(t: String) {
            activity.hideLoading()
            // An empty poster string skips sharing; the loading indicator has already been hidden
            // either way.
            if (t.isNotEmpty()) {
                // The poster string is the single content entry with shareType "poster". The link
                // and task_name come from goods_share, while the title, image and task_sn come
                // from the product.
                ShareHelper.instance.shareFromJs(
                    activity,
                    JsShareParams(
                        type = "link",
                        url = goodsShare.goods_share_link,
                        title = bean.goods_title,
                        img = bean.goods_img_url,
                        content = listOf(t),
                        shareType = "poster",
                        task_sn = bean.task_sn,
                        task_name = goodsShare.goods_share_content,
                        userMessage = "0"
                    )
                )
            }
        }
    }

    override fun accept(t: ShareCreateResult) {
        if (t.data?.required_data != null) {
            activity.hideLoading()
            ARouter.getInstance().build("/app/create_share")
                .withSerializable("productBean", bean)
                .withSerializable("shareCreateData", t.data)
                .navigation(activity, 2)
        } else {
            val goodsShare = t.data?.goods_share ?: run {
                activity.hideLoading()
                return
            }
            val goodsShareLink = goodsShare.goods_share_link
            // An empty image collection becomes null, so createPosterUrl receives images only when
            // at least one exists.
            val imageList = goodsShare.goods_share_images?.toList()?.takeIf { it.isNotEmpty() }
            ShareHelper.instance
                .createPosterUrl(activity, goodsShareLink, bean, images = imageList)
                .subscribe(PosterShareConsumer(activity, bean, goodsShare))
        }
    }
}
