/*
 * Shows a full-width banner popup for an in-app message and handles its tap, auto-dismiss and
 * tracking. The caller passes a MsgPopData through setInfo before the popup is created, because
 * onCreate reads it once to bind the icon, title and text and to set up the tap handler. A tap
 * opens the message's redirect target, dismisses the banner, sends a click event and posts a read
 * mark for the message. onShow starts a 5-second auto-dismiss timer and sends a view event.
 * beforeDismiss cancels that timer.
 */
package com.rendalia.nok.ui.app.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.PositionPopupView
import com.sensorsdata.analytics.android.autotrack.core.business.SAPageTools
import com.rendalia.common.data.msg.MsgCategoryResult
import com.rendalia.common.data.msg.MsgPopData
import com.rendalia.common.http.NetResult
import com.rendalia.common.http.request
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutJpushMessagePopupBinding
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import app.clipboard2.ScreenUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.RedirectNavigator
import org.json.JSONObject

class JPushMessagePop(
    context: Context,
) : PositionPopupView(context) {

    /**
     * Stays null until setInfo is called. If it is still null in onCreate, no views are filled and
     * no tap handler is set.
     */
    private var popData: MsgPopData? = null
    private var autoDismissJob: Job? = null
    /**
     * Runs on the main dispatcher with a SupervisorJob, so one failed child does not cancel the
     * scope. In the shown code it runs only the auto-dismiss timer.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun setInfo(data: MsgPopData) {
        this.popData = data
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_jpush_message_popup
    }

    /**
     * Assigned in onCreate from popupImplView. Reading it before then throws, because it is
     * lateinit.
     */
    lateinit var binding: LayoutJpushMessagePopupBinding

    override fun onCreate() {
        binding = LayoutJpushMessagePopupBinding.bind(popupImplView)

        popData?.let {
            ImageLoader.load(context, it.icon_url, binding.contentImage)
            binding.titleMessage.text = it.title
            binding.descriptionMessage.text = it.content
            // Inside the nested lambdas, `it` still refers to the MsgPopData captured here, and
            // the clicked view is `v`.
            binding.bg.setDebouncedClickListener { v ->
                RedirectNavigator.navigate(context, it.redirect_data)
                dismiss()

                val jsonObject = JSONObject()
                jsonObject.put("biz", "站内横幅")
                jsonObject.put("push_type", "站内横幅")
                jsonObject.put("card_type", "站内横幅")
                jsonObject.put("msg_type", popData?.message_type)
                jsonObject.put("page_position", SAPageTools.getCurrentScreenTitle())
                EventTracker.trackSensorsEvent("CommonCardClick", jsonObject)

                // Mark the message as read
                lifecycleScope.launch {
                    val params = mutableMapOf<String, Any>()
                    // A null message id or type is sent as an empty string instead of being left
                    // out of the parameters.
                    params["message_id"] = it.message_id ?: ""
                    params["type"] = it.message_type ?: ""

                    // Neither result branch does anything, so a failed read mark is neither
                    // retried nor shown to the user.
                    when (request("/api/system/messageRead", MsgCategoryResult::class.java, params)) {
                        is NetResult.Error -> {
                        }

                        is NetResult.Success -> {
                        }
                    }
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()

        // After 5 * 1000 = 5000 ms the banner dismisses itself, unless beforeDismiss cancels the
        // job first.
        autoDismissJob = scope.launch {
            delay(5 * 1000L)
            dismiss()
        }

        val jsonObject = JSONObject()
        jsonObject.put("biz", "站内横幅")
        jsonObject.put("page_position", SAPageTools.getCurrentScreenTitle())
        jsonObject.put("msg_type", popData?.message_type)
        EventTracker.trackSensorsEvent("CommonCardView", jsonObject)
    }

    override fun beforeDismiss() {
        super.beforeDismiss()

        // Without this cancel, a banner closed by a tap would still have a pending dismiss call on
        // the timer.
        autoDismissJob?.cancel()
    }
}
