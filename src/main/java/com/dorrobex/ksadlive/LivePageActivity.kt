/*
 * Hosts a KsAdSDK live content page inside this activity's fragment container and forwards the
 * page's playback and page-lifecycle events to the module context in `callback`. `onCreate` sets
 * the layout, publishes the instance in the companion object and reads the launch parameters from
 * the intent. Each `onResume` then builds a scene from those parameters, loads a fresh live page,
 * attaches listeners and swaps the page's fragment into the container. Events are reported only as
 * fixed event names through `MouleUtil.eventTypeCallback`, so whatever `callback` holds when an
 * event fires is the receiver.
 */
package com.dorrobex.ksadlive

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dorrobex.ksadlive.Utils.MouleUtil
import com.rendalia.nok.R
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsScene
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class LivePageActivity : FragmentActivity() {


    //直播页
    var mKsContentLivePage: KsContentPage? = null
    /**
     * These defaults are overwritten by `initParam` in `onCreate`, and `posId` must hold a decimal
     * number because `initContentPage` parses it with `toLong`; for example "12345" becomes
     * 12345L, while a non-numeric value throws `NumberFormatException`.
     */
    var posId = "YOUR_POS_ID"
    var promoteId = "YOUR_PROMOTE_ID"
    var comment = "test"

    companion object {
        /**
         * Set in `onCreate` and cleared in `onDestroy`, so outside code can reach the currently
         * running page only while it is alive.
         */
        var activity: Activity? = null
        /**
         * Intent extra keys that `initParam` reads, so the launcher must store its values under
         * exactly these names.
         */
        const val PARAMPOSID = "livePage.param.posid"
        const val PARAMPROMOTEID = "livePage.param.promoteID"
        const val PARAMCOMMENT = "livePage.param.comment"
        /**
         * Shared receiver for every event name sent by the listeners below; it is assigned from
         * outside this class and may still be null when events fire.
         */
        var callback: UZModuleContext? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_live_page)
        activity = this
        // Runs before the first `onResume`, so the scene built there already sees the intent
        // values rather than the defaults.
        initParam()
    }

    private fun initParam() {

        posId = intent.getStringExtra(PARAMPOSID)
        promoteId = intent.getStringExtra(PARAMPROMOTEID)
        comment = intent.getStringExtra(PARAMCOMMENT)

    }

    override fun onResume() {
        super.onResume()
        // Both steps run on every resume, so returning to the activity loads a new live page and
        // replaces the previous fragment; `showContentPage` depends on the page just loaded here.
        initContentPage()
        showContentPage()
    }

    fun initContentPage() {

        // The scene carries the parsed position id, the promote id and the comment, which together
        // select the live content that is loaded.
        val adScene: KsScene =
            KsScene.Builder(posId.toLong())
                .promoteId(promoteId)
                .setComment(comment)
                .build()
        mKsContentLivePage = KsAdSDK.getLoadManager().loadLivePage(adScene)

        // Each playback callback maps to one event name, and the content item is not passed on.
        mKsContentLivePage?.setVideoListener(object : KsContentPage.VideoListener {
            override fun onVideoPlayStart(item: KsContentPage.ContentItem) {
                MouleUtil.eventTypeCallback(callback, "videoDidStartPlay")
            }

            override fun onVideoPlayPaused(item: KsContentPage.ContentItem) {
                MouleUtil.eventTypeCallback(callback, "videoDidPause")
            }

            override fun onVideoPlayResume(item: KsContentPage.ContentItem) {
                MouleUtil.eventTypeCallback(callback, "videoDidResume")
            }

            override fun onVideoPlayCompleted(item: KsContentPage.ContentItem) {
                MouleUtil.eventTypeCallback(callback, "videoPlayCompleted")
            }

            // The `what` and `extra` error codes are dropped, and only the failure event name
            // reaches the module.
            override fun onVideoPlayError(
                item: KsContentPage.ContentItem,
                what: Int,
                extra: Int
            ) {
                MouleUtil.eventTypeCallback(callback, "videoDidFailedToPlay")
            }
        })
        // Page entry, resume, pause and leave are reported as the content's display lifecycle.
        mKsContentLivePage?.setPageListener(object : KsContentPage.PageListener {
            override fun onPageEnter(item: KsContentPage.ContentItem) {
                MouleUtil.eventTypeCallback(callback, "contentDidFullDisplay")
            }

            override fun onPageResume(item: KsContentPage.ContentItem) {
                MouleUtil.eventTypeCallback(callback, "contentDidResume")
            }

            override fun onPagePause(item: KsContentPage.ContentItem) {
                MouleUtil.eventTypeCallback(callback, "contentDidPause")
            }

            override fun onPageLeave(item: KsContentPage.ContentItem) {
                MouleUtil.eventTypeCallback(callback, "contentDidEndDisplay")
            }
        })
        mKsContentLivePage?.addPageLoadListener(object :KsContentPage.OnPageLoadListener{
            override fun onLoadStart(page: KsContentPage, pageCount: Int) {


            }

            override fun onLoadFinish(page: KsContentPage, pageCount: Int) {

            }

            override fun onLoadError(page: KsContentPage, errorMsg: String) {

            }

        })
        mKsContentLivePage?.setEcBtnClickListener(object : KsContentPage.KsEcBtnClickListener {
            override fun onOpenKwaiBtnClick() {}
            override fun onGoShoppingBtnClick(liveId: String) {}
            override fun onCurrentGoodCardClick(liveId: String) {}
        })
        mKsContentLivePage?.setVideoBtnClickListener(object : KsContentPage.KsVideoBtnClickListener {
            override fun onCommentsClick(contentType: Int) {}
            override fun onClickLikeBtn(contentType: Int, like: Boolean) {}
            override fun onAvatarClick(contentType: Int) {}
        })

    }

    fun showContentPage() {

        // `replace` removes any fragment already in the container, and `commitAllowingStateLoss`
        // lets the commit go through even when the activity's state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, mKsContentLivePage!!.getFragment()).commitAllowingStateLoss()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static reference keeps the destroyed activity from being reachable through
        // the companion object.
        activity = null

    }


}
