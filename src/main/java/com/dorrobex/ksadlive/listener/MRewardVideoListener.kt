/*
 * Passes the ad SDK's reward-video load and playback callbacks on to the module context as named
 * events, each through MouleUtil.eventTypeCallback. One instance serves as both the load listener
 * and the interaction listener. When ads arrive, it attaches itself to the first ad so that later
 * playback events come back through the same object. It then hands that ad to the optional
 * callback so the caller can show it.
 */
package com.dorrobex.ksadlive.listener

import com.dorrobex.ksadlive.Utils.MouleUtil
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class MRewardVideoListener(val uzModuleContext: UZModuleContext, val callback:RewardLoadedCallback?) : KsLoadManager.RewardVideoAdListener, KsRewardVideoAd.RewardAdInteractionListener {
    interface RewardLoadedCallback {
        fun loadedAd(ad:KsRewardVideoAd?)
    }

    override fun onRequestResult(adNumber: Int) {
        MouleUtil.eventTypeCallback(uzModuleContext, "loadRewardedAdVideoAdVideoDidLoad")
    }

    override fun onError(p0: Int, p1: String?) {
        MouleUtil.eventTypeCallback(uzModuleContext, "loadRewardedAdVideoAdDidFail")
    }

    override fun onRewardVideoAdLoad(ads: MutableList<KsRewardVideoAd>?) {
        MouleUtil.eventTypeCallback(uzModuleContext, "loadRewardedAdVideoAdDidLoad")
        // A null or empty list still sends the load event above but never reaches the callback, so
        // a caller waiting on loadedAd hears nothing. With several ads, only ads[0] gets the
        // listener and is passed on.
        if (ads != null && ads.size > 0) {
            ads[0].setRewardAdInteractionListener(this)
            callback?.loadedAd(ads[0])
        }
    }

    override fun onRewardVerify() {
        MouleUtil.eventTypeCallback(uzModuleContext, "rewardVerify")
    }

    override fun onAdClicked() {
        MouleUtil.eventTypeCallback(uzModuleContext, "loadRewardedAdVideoAdDidClick")
    }

    override fun onPageDismiss() {
        MouleUtil.eventTypeCallback(uzModuleContext, "loadRewardedAdVideoAdHasReward")
    }

    override fun onVideoPlayError(p0: Int, p1: Int) {
        MouleUtil.eventTypeCallback(uzModuleContext, "loadRewardedAdVideoAdDidPlayFail")
    }

    override fun onVideoPlayEnd() {
        MouleUtil.eventTypeCallback(uzModuleContext, "loadRewardedAdVideoAdDidPlayFinish")
    }

    override fun onVideoPlayStart() {
        MouleUtil.eventTypeCallback(uzModuleContext, "loadRewardedAdVideoAdStartPlay")
    }

}
