/*
 * Passes the splash-screen ad SDK's callbacks on to the module context as named events, each
 * through MouleUtil.eventTypeCallback. One instance serves as both the load listener and the
 * interaction listener. On load it builds the ad's view and passes itself in, so show, click and
 * skip events come back here. It then hands the view to the required callback.
 */
package com.dorrobex.ksadlive.listener

import android.content.Context
import android.view.View
import com.dorrobex.ksadlive.Utils.MouleUtil
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class MSplashAdListener(
    val uzModuleContext: UZModuleContext,
    val context: Context,
    val callback: SplashAdLoadedCallback
) : KsLoadManager.SplashScreenAdListener, KsSplashScreenAd.SplashScreenAdInteractionListener {
    interface SplashAdLoadedCallback {
        fun loaded(ad: View?)
    }

    override fun onRequestResult(adNumber: Int) {
        MouleUtil.eventTypeCallback(uzModuleContext, "splashAdContentDidLoad")

    }

    /**
     * A null ad skips building the view and calling the callback, yet the content-loaded event
     * below is still sent, under the same name that onRequestResult already used.
     */
    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        ad?.apply {
            val view = getView(context, this@MSplashAdListener)
            callback.loaded(view)
        }
        MouleUtil.eventTypeCallback(uzModuleContext, "splashAdContentDidLoad")

    }

    override fun onError(p0: Int, p1: String?) {
        MouleUtil.eventTypeCallback(uzModuleContext, "splashAdDidLoadFail")


    }

    override fun onAdClicked() {
        MouleUtil.eventTypeCallback(uzModuleContext, "splashAdDidClick")

    }

    /**
     * Show errors send the same event name as load errors, so the receiving side cannot tell the
     * two apart.
     */
    override fun onAdShowError(p0: Int, p1: String?) {
        MouleUtil.eventTypeCallback(uzModuleContext, "splashAdDidLoadFail")


    }

    override fun onAdShowStart() {
        MouleUtil.eventTypeCallback(uzModuleContext, "splashAdDidVisible")

    }

    override fun onAdShowEnd() {
        MouleUtil.eventTypeCallback(uzModuleContext, "splashAdDidAutoDismiss")
    }

    override fun onSkippedAd() {
        MouleUtil.eventTypeCallback(uzModuleContext, "splashAddidSkip")

    }


}
