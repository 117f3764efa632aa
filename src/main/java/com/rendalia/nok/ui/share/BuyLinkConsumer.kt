/*
 * Handles a buy-link response: it hides the progress view and, only when the result has data,
 * navigates with its redirect data and then records a tracking event.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.XianbaoLinkResult
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject
import navigation.RedirectNavigator
import app.clipboard2.EventTracker

class BuyLinkConsumer(
    private val activity: BaseActivity,
    private val holder: ShareTabActionHolder
) : Consumer<XianbaoLinkResult> {

    override fun accept(it: XianbaoLinkResult) {
        activity.hideProgressView()
        if (it.data != null) {
            RedirectNavigator.navigate(activity, it.data!!.redirect_data)
            // runCatching swallows any failure in the tracking call, so the navigation already
            // done is not undone.
            runCatching {
                EventTracker.trackSensorsEvent(
                    "BuyJump",
                    JSONObject()
                )
            }
        }
    }
}
