/*
 * Exposes two methods to JavaScript in a web view. One builds a JSON string holding the channel
 * code and current user id for the page's login setup. The other forwards a URL to the product
 * jump helper under channel "1".
 */
package com.rendalia.nok.webview

import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.rendalia.common.base.BaseActivity
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.util.ProductJumpHelper
import org.json.JSONObject
import app.appconfig.UserSession

class QuekeJsBridge(var context: Context) {
    @JavascriptInterface
    fun initQuekeLoginOptions(): String {
        val jsonObject = JSONObject()
        try {
            // A context that is not a BaseActivity yields an empty object, "{}".
            if (context is BaseActivity) {
                val baseActivity = context as BaseActivity
                val systemConfig =
                    baseActivity.getApplicationViewModel(ApplicationViewModel::class.java).systemConfig.value
                // Falls back to a fixed literal when the system config or any nested field is
                // missing.
                val channelCode = systemConfig?.rendalia_config?.channel_code ?: "YOUR_CHANNEL_CODE"
                jsonObject.put("channelCode", channelCode)
                val user = UserSession.getCurrentUser()
                // A logged-out user gives an empty userId.
                val uid = user?.id ?: ""
                jsonObject.put("userId", uid)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    @JavascriptInterface
    fun quekeCallTaobao(url: String?) {
        // A null or empty URL is ignored.
        if (!TextUtils.isEmpty(url)) {
            ProductJumpHelper.dispatchByChannel(
                context, url, channel = "1"
            )
        }
    }
}
