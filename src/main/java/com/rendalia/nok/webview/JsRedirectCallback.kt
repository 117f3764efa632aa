/*
 * Routes JavaScript calls from a web view either to a redirect built from the stored payload or to
 * a server-side link conversion. In callNative, the method name "ybIncome" turns the payload into
 * RedirectData through Gson and jumps with login. Otherwise, when actionType is "1" and the params
 * JSON carries a non-empty skuId, it posts a convertLink request on the UI thread. That request
 * shows a progress view, which ConvertLinkCallback hides on success and on error before
 * redirecting to the first goods entry. callNativeForResult returns a fixed income-url JSON only
 * when a payload exists.
 */
package com.rendalia.nok.webview

import app.clipboard2.ToastUtil
import com.jd.webtools.impl.JDJSCallback
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LinkConvertResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.createGson
import com.rendalia.nok.util.RedirectJumper
import org.json.JSONObject

class JsRedirectCallback(
    val activity: BaseActivity,
    val payload: Any?,
    val actionType: String?,
) : JDJSCallback {

    override fun callNative(methodName: String?, paramsJson: String?): Boolean {
        try {
            if (methodName.isNullOrEmpty()) {
                return false
            }
            
            val isYbIncome = methodName == "ybIncome"
            return if (isYbIncome) {
                val gson = createGson()
                // Round-tripping through JSON maps an arbitrary payload object onto RedirectData
                // field by field, and a null payload serializes to "null", which yields a null
                // model.
                val gsonStr = gson.toJson(payload)
                val model = gson.fromJson(gsonStr, RedirectData::class.java)
                RedirectJumper.redirectWithLogin(activity, model)
                true
            } else {
                if (actionType == "1") {
                    // Null or empty params skip parsing, while malformed JSON throws into the
                    // catch, so the call returns false.
                    val json = if (paramsJson.isNullOrEmpty()) null else JSONObject(paramsJson)
                    val skuId = json?.optString("skuId")
                    if (!skuId.isNullOrEmpty()) {
                        // The method name itself, not the skuId, becomes the content sent for
                        // conversion.
                        runConvertOnUiThread(methodName)
                        return true
                    }
                }
                false
            }
        } catch (e: java.lang.Exception) {
            // ignore
        }
        // Reached only after an exception was swallowed.
        return false
    }

    override fun callNativeForResult(methodName: String?, paramsJson: String?): String {
        return if (payload == null) {
            ""
        } else {
            "{\"incomeUrl\":\"ybIncome\"}"
        }
    }

    fun runConvertOnUiThread(methodName: String) {
        // convertLinkAndOpen shows a progress view, so the work is posted to the activity's UI
        // thread.
        activity.runOnUiThread {
            convertLinkAndOpen(methodName)
        }
    }

    private fun convertLinkAndOpen(methodName: String) {
        activity.showProgressView()
        val params = mapOf("content" to methodName)
        ApiClient.getInstance().post(
            "/api/goods/convertLink",
            params,
            LinkConvertResult::class.java,
            ConvertLinkCallback(this),
        )
    }

    /**
     * Holds the owning callback only to reach its activity.
     */
    class ConvertLinkCallback(private val owner: JsRedirectCallback) :
        ResponseCallback<LinkConvertResult> {

        override fun onError(message: String, errorCode: Int) {
            ToastUtil.show(message)
            owner.activity.hideProgressView()
        }

        override fun onSuccess(result: LinkConvertResult) {
            owner.activity.hideProgressView()
            val goods = result.data?.goods
            // Only the first goods entry is used, and an empty list or missing redirect_data
            // leaves the page with no navigation.
            val redirectData = goods?.getOrNull(0)?.redirect_data
            if (redirectData != null) {
                RedirectJumper.redirectWithLogin(owner.activity, redirectData)
            }
        }
    }
}
