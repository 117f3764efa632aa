/*
 * Receives draw-ad load results and interaction events from KsAdSDK and turns each one into a
 * fixed event name sent to the module context. When ads load, only the first ad is kept: this
 * object registers itself as that ad's interaction listener and passes the ad on through
 * `DrawAdCallback`. Later clicks, shows and video state changes for that ad then come back to the
 * same instance.
 */
package com.dorrobex.ksadlive.listener

import com.dorrobex.ksadlive.Utils.MouleUtil
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class MDrawAdListener(
    val uzModuleContext: UZModuleContext,
    val callback: DrawAdCallback
) : KsLoadManager.DrawAdListener, KsDrawAd.AdInteractionListener {
    /**
     * Ads after index 0 are ignored, and a null or empty list still sends the success event
     * without calling `callback`.
     */
    override fun onDrawAdLoad(ads: MutableList<KsDrawAd>?) {
        uzModuleContext.let {
            if (ads != null && ads.size > 0) {
                ads[0].setAdInteractionListener(this)
                callback.loaded(ads[0])
            }
            MouleUtil.eventTypeCallback(uzModuleContext, "drawAdsSuccessToLoad")
        }
    }

    override fun onError(code: Int, msg: String?) {
        MouleUtil.eventTypeCallback(uzModuleContext, "drawAdsLoadError")
    }

    override fun onAdClicked() {
        MouleUtil.eventTypeCallback(uzModuleContext, "drawAdDidClick")

    }

    override fun onAdShow() {
        MouleUtil.eventTypeCallback(uzModuleContext, "drawAdViewWillShow")
    }
    override fun onVideoPlayStart() {
        MouleUtil.eventTypeCallback(uzModuleContext, "drawAdVideoDidStart")

    }

    override fun onVideoPlayError() {
        MouleUtil.eventTypeCallback(uzModuleContext, "drawAdVideoDidFailed")
    }

    override fun onVideoPlayPause() {
        MouleUtil.eventTypeCallback(uzModuleContext, "drawAdVideoDidPause")
    }

    override fun onVideoPlayEnd() {
        MouleUtil.eventTypeCallback(uzModuleContext, "drawAdVideoDidStop")
    }

    override fun onVideoPlayResume() {
        MouleUtil.eventTypeCallback(uzModuleContext, "drawAdVideoDidResume")

    }

    /**
     * Receives the single ad picked from a load result so the caller can display it.
     */
    interface DrawAdCallback {
        fun loaded(ad: KsDrawAd)
    }

}
