/*
 * Connects script calls from a UZ web view to the KsAdSDK ad library. Each jsmethod_ function
 * reads its arguments from a UZModuleContext and answers through MouleUtil or through a listener
 * wrapper that holds the same context. jsmethod_init must succeed first because it creates
 * adManager, which every load method uses. Each load callback stores its ad in a field, and the
 * matching show or open method reads that field later. Views inserted into the window are kept in
 * fields so they can be removed before replacement or on close, and the live-page methods pass
 * state to LivePageActivity through its static fields and intent extras.
 */
package com.dorrobex.ksadlive

import android.app.Activity
import android.content.Intent
import android.view.View

import com.dorrobex.ksadlive.Utils.MouleUtil
import com.dorrobex.ksadlive.listener.MDrawAdListener
import com.dorrobex.ksadlive.listener.MFeedAdListener
import com.dorrobex.ksadlive.listener.MFullScreenVideoListener
import com.dorrobex.ksadlive.listener.MInterstitialAdListener
import com.dorrobex.ksadlive.listener.MRewardVideoListener
import com.dorrobex.ksadlive.listener.MSplashAdListener
import com.dorrobex.ksadlive.param.OpenParam
import com.dorrobex.ksadlive.param.RewardeParam
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.SdkConfig
import com.uzmap.pkg.uzcore.UZWebView
import com.uzmap.pkg.uzcore.uzmodule.UZModule
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

import java.util.HashMap

class KSAdLiveKTModule(uzWebView: UZWebView?) : UZModule(uzWebView) {

    /**
     * Stays null until init succeeds, so every load method called earlier does nothing and sends
     * nothing back to the script.
     */
    var adManager: KsLoadManager? = null

    /**
     * Each field holds the view currently inserted for that ad kind, or null when none is shown.
     */
    var splashView: View? = null
    var feedAdView: View? = null
    var drawAdView: View? = null

    var fullScreenVideoAd: KsFullScreenVideoAd? = null
    var rewardAd: KsRewardVideoAd? = null
    var interstitialAd: KsInterstitialAd? = null
    var feedAd: KsFeedAd? = null
    var drawAd: KsDrawAd? = null

    /**
     * Starts LivePageActivity with no extras and reports success at once, without waiting for the
     * page.
     */
    fun jsmethod_test(moduleContext: UZModuleContext) {
        context().startActivity(Intent(context(), LivePageActivity::class.java))
        MouleUtil.succes(moduleContext)
    }

    /**
     * init the ad SDK
     */
    fun jsmethod_init(moduleContext: UZModuleContext) {
        // Only appId is required, and the null default makes a missing key detectable; appKey and
        // wbIndex are passed on as read.
        val appId = moduleContext.optString("appId", null)
        val appKey = moduleContext.optString("appKey")
        val wbIndex = moduleContext.optString("wbIndex")
        if (null == appId) {
            MouleUtil.error(moduleContext, "need appId")
            return
        }
        // Every build of this config turns on the download notification and SDK debug logging,
        // whatever the script passes.
        val appConfig = SdkConfig.Builder()
            .appId(appId)
            .showNotification(true)//是否展示下载通知栏
            .appKey(appKey)
            .appWebKey(wbIndex)
            .debug(true) // 日志开关，可设置为显示SDK的日志
            .build()
        // The result of init alone decides whether adManager is set and whether the script gets
        // success or "fail".
        val initSuccess = KsAdSDK.init(context(), appConfig)
        if (initSuccess) {
            // 注意：初始化成功后，调用load方法前，需要执行此方法
            adManager = KsAdSDK.getLoadManager()
            MouleUtil.succes(moduleContext)
        } else {
            MouleUtil.error(moduleContext, "fail")
        }
    }

    /**
     * load reward ad
     */
    fun jsmethod_loadRewardedAd(moduleContext: UZModuleContext) {
        val param = RewardeParam(moduleContext)
        if (param.posId == null) {
            MouleUtil.error(moduleContext, "need postId")
            return
        }
        // posId is parsed with toLong, so a non-numeric string throws NumberFormatException here.
        val posId = param.posId!!.toLong()
        val showDirection = param.showDirection
        val builder = KsScene.Builder(posId)
            .screenOrientation(showDirection + 1)
        // The map holds only the values the script supplied. A rewardAmount of 0 or less is left
        // out, while 5 is stored as "5".
        val rewardCallbackExtraData: MutableMap<String, String> = HashMap()
        if (param.extra != null) {
            rewardCallbackExtraData["extra"] = param.extra!!
        }
        if (param.userID != null) {
            rewardCallbackExtraData["userID"] = param.userID!!
        }
        if (param.rewardName != null) {
            rewardCallbackExtraData["rewardName"] = param.rewardName!!
        }
        if (param.rewardAmount > 0) {
            rewardCallbackExtraData["rewardAmount"] = param.rewardAmount.toString()
        }
        builder.rewardCallbackExtraData(rewardCallbackExtraData)
        val scene = builder.build()
        // The listener reports load events through moduleContext, and the ad handed to loadedAd
        // replaces any earlier rewardAd.
        adManager?.loadRewardVideoAd(scene, MRewardVideoListener(moduleContext, object : MRewardVideoListener.RewardLoadedCallback {
            override fun loadedAd(ad: KsRewardVideoAd?) {
                rewardAd = ad
            }
        }))
    }

    fun jsmethod_showRewardedAd(moduleContext: UZModuleContext) {
        // Only 1 selects landscape, so 0 or any other value plays without landscape.
        val showDirection = moduleContext.optInt("showDirection", 0)
        // A local copy of the mutable field lets the null check smart-cast it.
        val ad = rewardAd
        if (null != ad) {
            val config = KsVideoPlayConfig.Builder()
                .showLandscape(showDirection == 1)
                .build()
            // The module context must be an Activity for this cast to succeed. The ad stays in
            // rewardAd after showing, so a repeat call passes the same object again.
            ad.showRewardVideoAd(context() as Activity, config)
            MouleUtil.succes(moduleContext)
        } else {
            // No ad loaded yet is reported as an error with a null message.
            MouleUtil.error(moduleContext, null)
        }
    }

    /**
     * load fullscreen ad
     */
    fun jsmethod_loadFullScreenVideoAd(moduleContext: UZModuleContext) {
        val posId = moduleContext.optString("posId", null)
        if (null == posId) {
            MouleUtil.error(moduleContext, "need posId")
            return
        }
        val showDirection = moduleContext.optInt("showDirection", 0)
        // As with reward ads, showDirection 0 becomes orientation 1 and 1 becomes 2.
        val scene = KsScene.Builder(posId.toLong())
            .screenOrientation(showDirection + 1)
            .build()
        adManager?.loadFullScreenVideoAd(
            scene, MFullScreenVideoListener(moduleContext, object : MFullScreenVideoListener.FullScreenLoadedCallback {
                override fun loaded(ad: KsFullScreenVideoAd?) {
                    fullScreenVideoAd = ad
                }
            }))
    }

    fun jsmethod_showFullScreenVideoAd(moduleContext: UZModuleContext) {
        val showDirection = moduleContext.optInt("showDirection", 0)
        val ad = fullScreenVideoAd
        if (null != ad) {
            val config = KsVideoPlayConfig.Builder()
                .showLandscape(showDirection == 1)
                .build()
            // Without a loaded ad this call reports an error back.
            ad.showFullScreenVideoAd(context() as Activity, config)
            // Success is sent right after the show call returns, not when playback finishes.
            MouleUtil.succes(moduleContext)
        } else {
            MouleUtil.error(moduleContext, null)
        }
    }

    /**
     * load draw (the small video)
     */
    fun jsmethod_loadDrawAd(moduleContext: UZModuleContext) {
        val posId = moduleContext.optString("posId", null)
        if (null == posId) {
            MouleUtil.error(moduleContext, "need posId")
            return
        }
        // Draw scenes carry only the position id, with no size or orientation.
        val scene = KsScene.Builder(posId.toLong()).build()
        adManager?.loadDrawAd(
            scene, MDrawAdListener(moduleContext, object : MDrawAdListener.DrawAdCallback {
                override fun loaded(ad: KsDrawAd) {
                    drawAd = ad
                }
            }))
    }

    fun jsmethod_openDrawAd(moduleContext: UZModuleContext) {
        val param = OpenParam(moduleContext)
        val ad = drawAd
        // Without a loaded drawAd the method returns and sends nothing back.
        if (null != ad) {
            // The previous draw view is removed first, so at most one draw view stays in the
            // window.
            drawAdView?.let { removeViewFromCurWindow(it) }
            drawAdView = ad.getDrawView(context())
            // The geometry and fixing options read by OpenParam pass unchanged to
            // MouleUtil.insertView.
            MouleUtil.insertView(
                this,
                drawAdView,
                param.x,
                param.y,
                param.w,
                param.h,
                param.fixedOn,
                param.fixed
            )
        }
    }

    fun jsmethod_closeDrawAd(moduleContext: UZModuleContext) {
        // With no view open this only resets the field; no callback is sent in either case.
        if (null != drawAdView) {
            removeViewFromCurWindow(drawAdView!!)
        }
        drawAdView = null
    }

    /**
     * load feed ad
     */
    fun jsmethod_loadFeedAd(moduleContext: UZModuleContext) {
        val posId = moduleContext.optString("posId", null)
        val jsonObjects = moduleContext.optJSONObject("size")
        var w: Int
        var h = 300
        // With no size object the scene asks for 320 by 300. With a size object, missing keys read
        // as 0 through optInt, so {"w":200} gives 200 by 0.
        if (null == jsonObjects) {
            w = 320
        } else {
            w = jsonObjects.optInt("w")
            h = jsonObjects.optInt("h")
        }
        if (null == posId) {
            MouleUtil.error(moduleContext, "need posId")
            return
        }
        // Unlike the other load methods, this returns without a callback instead of using a safe
        // call.
        if (adManager == null) {
            return
        }
        val scene = KsScene.Builder(posId.toLong())
            .width(w)
            .height(h)
            .adNum(1)
            .build()
        adManager!!.loadConfigFeedAd(scene,
            MFeedAdListener(moduleContext, object : MFeedAdListener.FeedLoadCallback {
                override fun loaded(ad: KsFeedAd?) {
                    feedAd = ad
                }
            }))
    }

    fun jsmethod_openFeedAd(moduleContext: UZModuleContext) {
        val param = OpenParam(moduleContext)
        val ad = feedAd
        if (null != ad) {
            // As with draw ads, the old feed view is removed before a new one is built from the
            // same loaded ad.
            feedAdView?.let { removeViewFromCurWindow(it) }
            feedAdView = ad.getFeedView(context())
            MouleUtil.insertView(
                this,
                feedAdView,
                param.x,
                param.y,
                param.w,
                param.h,
                param.fixedOn,
                param.fixed
            )
        }
    }

    fun jsmethod_closeFeedAd(moduleContext: UZModuleContext) {
        if (null != feedAdView) {
            // Removes the view if present, then clears the field either way, with no callback to
            // the script.
            removeViewFromCurWindow(feedAdView!!)
        }
        feedAdView = null
    }

    /**
     * load splash ad
     */
    fun jsmethod_openSplashAd(moduleContext: UZModuleContext) {
        val posId = moduleContext.optString("posId", null)
        val needShowMiniWindow = moduleContext.optBoolean("needShowMiniWindow", false)
        // The geometry is read now so the load callback can use it when it later inserts the
        // splash view.
        val param = OpenParam(moduleContext)
        if (null == posId) {
            MouleUtil.error(moduleContext, "need postId")
            return
        }
        // needShowMiniWindow defaults to false when the script omits it.
        val scene = KsScene.Builder(posId.toLong())
            .needShowMiniWindow(needShowMiniWindow)
            .build()
        adManager?.loadSplashScreenAd(
            scene,
            MSplashAdListener(moduleContext,
                context(),
                object : MSplashAdListener.SplashAdLoadedCallback {
                    override fun loaded(ad: View?) {
                        splashView = ad
                        if (null != splashView) {
                            // Loading and display happen in one step here: the view is inserted as
                            // soon as it arrives. The labelled this@KSAdLiveKTModule is needed
                            // because a plain this would refer to the anonymous callback object.
                            MouleUtil.insertView(
                                this@KSAdLiveKTModule,
                                splashView!!,
                                param.x,
                                param.y,
                                param.w,
                                param.h,
                                param.fixedOn,
                                param.fixed
                            )
                        }
                    }
                })
        )
    }

    fun jsmethod_closeSplashAd(moduleContext: UZModuleContext) {
        // Clearing splashView afterwards lets the next openSplashAd start from an empty field.
        if (null != splashView) {
            removeViewFromCurWindow(splashView!!)
        }
        splashView = null
    }

    /**
     * load interstitial ad
     */
    fun jsmethod_loadInterstitialAd(moduleContext: UZModuleContext) {
        val posId = moduleContext.optString("posId", null)
        if (null == posId) {
            MouleUtil.error(moduleContext, "need posId")
            return
        }
        val scene = KsScene.Builder(posId.toLong()).build()
        adManager?.loadInterstitialAd(scene,
            MInterstitialAdListener(moduleContext,
                object : MInterstitialAdListener.InterstitialAdLoadCallback {
                    override fun loaded(ad: KsInterstitialAd?) {
                        interstitialAd = ad
                    }
                })
        )
    }

    fun jsmethod_showInterstitialAd(moduleContext: UZModuleContext) {
        // Interstitials always play with sound enabled.
        val config = KsVideoPlayConfig.Builder()
            .videoSoundEnable(true)
            .build()
        // No success or error is sent back whether or not an ad was loaded.
        if (interstitialAd != null) {
            interstitialAd!!.showInterstitialAd(context() as Activity, config)
        }
    }

    /**
     * 打开Live Page
     */
    fun jsmethod_openLive(moduleContext: UZModuleContext) {
        // The context is stored statically so LivePageActivity can answer the script, and a later
        // openLive call replaces it.
        LivePageActivity.callback = moduleContext
        val posId = moduleContext.optString("posId", null)
        val promoteID = moduleContext.optString("promoteID", null)
        val comment = moduleContext.optString("comment", null)

        val intent = Intent(context(), LivePageActivity::class.java)
        // Keys the script left out are put as null strings, and the activity reads them under
        // these names.
        intent.putExtra("livePage.param.posid", posId)
        intent.putExtra("livePage.param.promoteID", promoteID)
        intent.putExtra("livePage.param.comment", comment)
        startActivity(intent)
    }

    fun jsmethod_closeLive(moduleContext: UZModuleContext) {
        // Finishes the activity held in LivePageActivity's static field, if any, without replying
        // to the script.
        LivePageActivity.activity?.finish();
    }
}
