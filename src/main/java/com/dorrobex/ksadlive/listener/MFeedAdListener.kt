/*
 * Bridges feed-ad loading and interaction to the module context. On load, the first ad gets this
 * object as its interaction listener and is handed to `FeedLoadCallback`. Every SDK callback then
 * becomes one fixed event name.
 */
package com.dorrobex.ksadlive.listener

import com.dorrobex.ksadlive.Utils.MouleUtil
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class MFeedAdListener(
    val uzModuleContext: UZModuleContext,
    val callback : FeedLoadCallback
) : KsLoadManager.FeedAdListener ,KsFeedAd.AdInteractionListener{
    /**
     * Only `ads[0]` is used; a null or empty list skips the callback but still reports a
     * successful load.
     */
    override fun onFeedAdLoad(ads: MutableList<KsFeedAd>?) {
        uzModuleContext.let {
            if (ads != null && ads.size > 0) {
                ads[0].setAdInteractionListener(this)
                callback?.loaded(ads[0])

            }
            MouleUtil.eventTypeCallback(uzModuleContext, "feedAdsManagerSuccessToLoad")
        }
    }

    /**
     * The error code and message are not forwarded.
     */
    override fun onError(code: Int, msg: String?) {
        MouleUtil.eventTypeCallback(uzModuleContext, "feedAdsLoadError")
    }

    override fun onAdClicked() {
        MouleUtil.eventTypeCallback(uzModuleContext, "feedAdDidClick")
    }

    override fun onAdShow() {
        MouleUtil.eventTypeCallback(uzModuleContext, "feedAdViewWillShow")

    }

    override fun onDislikeClicked() {
        MouleUtil.eventTypeCallback(uzModuleContext, "feedAdDislike")

    }

    /**
     * Declared nullable, but this class only calls it with a non-null ad.
     */
    interface FeedLoadCallback {
        fun loaded(ad: KsFeedAd?)
    }
}
