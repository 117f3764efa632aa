/*
 * Forwards interstitial ad load results and interaction events from KsAdSDK to the module context
 * as fixed event names. On load, the first ad is given this object as its interaction listener and
 * is handed to `InterstitialAdLoadCallback`. The event names do not mirror the SDK method names
 * one-to-one: request results and load errors are reported as render success and render failure.
 */
package com.dorrobex.ksadlive.listener

import com.dorrobex.ksadlive.Utils.MouleUtil
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class MInterstitialAdListener(
    val uzModuleContext: UZModuleContext,
    val callback : InterstitialAdLoadCallback
) : KsLoadManager.InterstitialAdListener ,KsInterstitialAd.AdInteractionListener{
    /**
     * Any `result` value produces the same render-success event.
     */
    override fun onRequestResult(result: Int) {
        MouleUtil.eventTypeCallback(uzModuleContext, "interstitialAdRenderSuccess")
    }
    /**
     * Only the first ad is wired and passed on; an empty or null list still sends the loaded
     * event, with `callback` not called.
     */
    override fun onInterstitialAdLoad(ads: MutableList<KsInterstitialAd>?) {
        uzModuleContext.let {
            if (ads != null && ads.size > 0) {
                ads[0].setAdInteractionListener(this)
                callback?.loaded(ads[0])

            }
            MouleUtil.eventTypeCallback(uzModuleContext, "interstitialAdDidLoad")
        }
    }
    /**
     * The load error is reported as a render failure, and its code and message are not included.
     */
    override fun onError(code: Int, msg: String?) {
        MouleUtil.eventTypeCallback(uzModuleContext, "interstitialAdRenderFail")

    }
    override fun onAdClicked() {
        MouleUtil.eventTypeCallback(uzModuleContext, "interstitialAdDidClick")
    }
    override fun onVideoPlayStart() {
        MouleUtil.eventTypeCallback(uzModuleContext, "interstitialAdPlayStrart")
    }
    override fun onAdShow() {
        MouleUtil.eventTypeCallback(uzModuleContext, "interstitialAdDidVisible")

    }
    override fun onVideoPlayError(code: Int, extra: Int) {
        MouleUtil.eventTypeCallback(uzModuleContext, "interstitialAdPlayError")

    }
    override fun onSkippedAd() {
        MouleUtil.eventTypeCallback(uzModuleContext, "interstitialAdDidSkip")

    }
    /**
     * The close event arrives twice: `onAdClosed` reports "will close" and `onPageDismiss` reports
     * "did close", so the module can tell the two stages apart.
     */
    override fun onAdClosed() {
        MouleUtil.eventTypeCallback(uzModuleContext, "interstitialAdWillClose")

    }
    override fun onVideoPlayEnd() {
        MouleUtil.eventTypeCallback(uzModuleContext, "interstitialAdPlayEnd")

    }
    override fun onPageDismiss() {
        MouleUtil.eventTypeCallback(uzModuleContext, "interstitialAdDidClose")
    }

    /**
     * The parameter is nullable, but the only caller here always passes `ads[0]` from a non-empty
     * list.
     */
    interface InterstitialAdLoadCallback{
        fun loaded(ad : KsInterstitialAd?)
    }

}
