/*
 * Relays full-screen video ad loading and playback events from KsAdSDK to the module context as
 * fixed event names. The first loaded ad gets this object as its interaction listener and is
 * passed to the optional `FullScreenLoadedCallback`. Close, skip, click and video start, end and
 * error for that ad then arrive back at the same instance.
 */
package com.dorrobex.ksadlive.listener

import com.dorrobex.ksadlive.Utils.MouleUtil
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class MFullScreenVideoListener(
    val uzModuleContext: UZModuleContext,
    val callback: FullScreenLoadedCallback?
) : KsLoadManager.FullScreenVideoAdListener, KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Load failures send only the event name, and `code` and `msg` are discarded.
     */
    override fun onError(code: Int, msg: String?) {
        MouleUtil.eventTypeCallback(uzModuleContext, "fullscreenVideoAdDidFail")

    }

    /**
     * `callback` may be null, in which case the ad is wired to this listener but no caller
     * receives it; the load event is sent either way, including for an empty list.
     */
    override fun onFullScreenVideoAdLoad(ads: MutableList<KsFullScreenVideoAd>?) {
        uzModuleContext.let {
            if (ads != null && ads.size > 0) {
                ads[0].setFullScreenVideoAdInteractionListener(this)
                callback?.loaded(ads[0])

            }
            MouleUtil.eventTypeCallback(uzModuleContext, "fullscreenVideoAdDidLoad")
        }

    }

    /**
     * The numeric `result` is not inspected, so every request result is reported as the
     * video-loaded event.
     */
    override fun onRequestResult(result: Int) {
        MouleUtil.eventTypeCallback(uzModuleContext, "fullscreenVideoAdVideoDidLoad")

    }

    override fun onAdClicked() {
        MouleUtil.eventTypeCallback(uzModuleContext, "fullscreenVideoAdDidClick")

    }

    override fun onPageDismiss() {
        MouleUtil.eventTypeCallback(uzModuleContext, "fullscreenVideoAdDidClose")

    }

    /**
     * The player's `code` and `extra` are dropped.
     */
    override fun onVideoPlayError(code: Int, extra: Int) {
        MouleUtil.eventTypeCallback(uzModuleContext, "fullscreenVideoAdDidPlayFail")

    }

    override fun onVideoPlayEnd() {
        MouleUtil.eventTypeCallback(uzModuleContext, "fullscreenVideoAdDidPlayFinish")

    }

    override fun onVideoPlayStart() {
        MouleUtil.eventTypeCallback(uzModuleContext, "fullscreenVideoAdStartPlay")

    }

    override fun onSkippedVideo() {
        MouleUtil.eventTypeCallback(uzModuleContext, "fullscreenVideoAdDidClickSkip")

    }

    /**
     * Called with the first ad of a successful load, never with null from this class.
     */
    interface FullScreenLoadedCallback {
        fun loaded(ad: KsFullScreenVideoAd?)
    }
}
