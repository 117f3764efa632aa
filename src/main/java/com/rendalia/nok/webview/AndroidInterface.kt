/*
 * Connects JavaScript running in an AgentWeb-hosted WebView to native Android features such as
 * calendar, clipboard, sharing, uploads, image preview, analytics and login. The page calls
 * callNative with a JSON string holding action, module and Map. callNative sends the
 * products_share module to ProductShareHelper and every other action through dispatchAction, which
 * opens native screens, reads device or session data, or hands unknown actions to the optional
 * CallNativeCallback. Replies go back through callWebResult2, which builds a
 * javascript:callWebResult(...) call and evaluates it on the UI thread. Two flags set by page
 * requests are read later by requestKeywordIfNeeded and sendNotificationStatusIfChanged, which the
 * host calls to push updated clipboard or notification state.
 */
package com.rendalia.nok.webview

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity


import cc.shinichi.library.ImagePreview
import cc.shinichi.library.tool.image.DownloadPictureUtil

import cn.jpush.android.api.JPushInterface

import com.bytedance.sdk.open.aweme.base.MicroAppInfo
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.model.OpenRecord
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.just.agentweb.AgentWeb
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.umeng.commonsdk.UMConfigure
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.RedirectData
import com.rendalia.common.selector.SelectorUtil
import com.rendalia.common.utils.CalendarEvent
import com.rendalia.common.view.PicDownloadClickListener
import app.appconfig.UserSession
import app.appconfig.LoginRedirectAction
import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor
import com.rendalia.nok.ui.share.shareaction.JsShareParams
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import com.rendalia.nok.ui.share.shareaction.YbSharePicDialog
import com.rendalia.nok.ui.view.JsUploadProgressDialog
import com.rendalia.nok.ui.widgets.AppWidgetAddDialog
import navigation.RedirectNavigator
import com.rendalia.nok.util.ShareResultUtil

import app.clipboard2.Digest

import com.bytedance.sdk.open.douyin.DouYinOpenConfig

import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import app.clipboard2.EventTracker

import codec.Hex

import oaid.OaidHelper

import io.reactivex.rxjava3.disposables.Disposable

import java.net.URLEncoder
import java.util.concurrent.Executors

import org.json.JSONException
import org.json.JSONObject

import com.google.gson.reflect.TypeToken
import com.rendalia.common.utils.getFinalPath
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.pxToDp
import com.rendalia.common.utils.optJsonObject
import com.rendalia.common.utils.optStringOrNull
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.permission.requestCalendarPermission
import app.clipboard2.ClipboardHelper
import helper.CalendarHelper
import helper.NotificationHelper
import com.rendalia.nok.util.ProductJumpHelper

/**
 * Holds the WebView owner used for replies, the activity used for UI-thread work and dialogs, and
 * an optional callback for actions not handled here. redirectData.extra can supply a keyword once.
 * needInterceptClipboard starts as "0" and switches to "1" once the page has asked for a keyword.
 */
class AndroidInterface(
    private val mAgentWeb: AgentWeb,
    val context: Activity,
    val callback: CallNativeCallback? = null,
    val redirectData: RedirectData? = null,
    var needInterceptClipboard: String = "0",
) {

    /** 通知权限 / 关键词权限 返回用 */
    private var notificationRequested = false
    /**
     * Set by the getKeyword action. Together with needInterceptClipboard == "1" it makes
     * requestKeywordIfNeeded schedule a new clipboard read.
     */
    var keywordRequested = false


    var disposable: Disposable? = null

    /**
     * Runs on the WebView's JavaScript bridge thread, not the UI thread, so handlers that touch
     * views wrap their work in runOnUiThread.
     */
    @JavascriptInterface
    fun callNative(webData: String?) {
        val json = JSONObject(webData)

        val action = json.optStringOrNull("action")
        val module = json.optStringOrNull("module")
        // Arguments arrive under the key "Map", spelled with a capital M. Any of the three values
        // may be null and is passed on as null.
        val map = json.optJsonObject("Map")

        if (YbBaseApplication.getInstance().isDebug) {
            Log.e("AndroidInterface", "callNative:${webData}")
        }
        // Exceptions thrown synchronously by a handler are swallowed here, so the page gets no
        // error from this call. Work posted to other threads or executors falls outside this try.
        try {
            if (module == "products_share") {
                ProductShareHelper.handle(this@AndroidInterface, action, map)
            } else {
                dispatchAction(action, map)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Maps each action string to its handler. Cases that call callWebResult2 straight from the
     * bridge thread rely on it to switch to the UI thread itself.
     */
    private fun dispatchAction(action: String?, map: JSONObject?) {
        when (action) {
            "addCalendar" -> {
                addCalendar(map)
            }

            "requestNotificationStatus" -> {
                // Reports the current notification state as the string "1" or "0" rather than a
                // boolean.
                context.runOnUiThread {
                    callWebResult2(
                        action,
                        "isNotificationOpen",
                        if (NotificationHelper.isEnabled()) "1" else "0"
                    )
                }
            }

            "logout" -> {
                context.runOnUiThread {
                    // Despite the helper's name, this shows the logout tip using the optional
                    // "title" from the map.
                    showToast(map)
                }
            }

            "viewPictures" -> {
                viewPictures(map)
            }

            "getPushToken" -> {
                callWebResult2(
                    action,
                    "pushToken",
                    JPushInterface.getRegistrationID(YbBaseApplication.getInstance())
                )
            }

            "callActivityWidget" -> {
                context.runOnUiThread {
                    // The widget dialog needs a FragmentActivity. For any other host nothing is
                    // shown and the page gets no reply.
                    if (context is FragmentActivity) {
                        AppWidgetAddDialog.show(1, context)
                    }
                }
            }

            "openNotification" -> {
                context.runOnUiThread {
                    // The flag is set before the settings screen opens, so
                    // sendNotificationStatusIfChanged can report the state once the user returns.
                    notificationRequested = true
                    NotificationHelper.openSettings(context)
                }
            }

            "uploadFile" -> {
                uploadFile(map)
            }

            "getTopBarHeight" -> {
                // Both heights are converted from pixels to dp and sent as strings. toolbarHeight
                // becomes 0 when the theme does not define actionBarSize.
                val jsonObj = JsonObject()

                jsonObj.addProperty(
                    "statusbarHeight",
                    ScreenUtils.getStatusBarHeight().pxToDp().toString()
                )
                jsonObj.addProperty(
                    "toolbarHeight",
                    getToolbarHeight().pxToDp().toString()
                )

                callWebResult2(
                    action = action,
                    data = jsonObj,
                )
            }

            "statistics" -> {
                handleStatistics(map)
            }

            "getInfo" -> {
                try {
                    // If the current user is null, Gson produces JsonNull and asJsonObject throws.
                    // The catch below then means no reply is sent.
                    val userInfo = createGson().toJsonTree(UserSession.currentUser).asJsonObject
                    callWebResult2(action, "userInfo", userInfo)
                } catch (e: Exception) {
                }
            }

            "getVersionName" -> {
                val app = YbBaseApplication.getInstance()
                val versionName = OaidHelper.getAppVersionName(app)
                callWebResult2(action, "versionName", versionName)
            }

            "getKeyword" -> {
                // 粘贴板
                context.runOnUiThread {
                    // Both flags are set first, so a later requestKeywordIfNeeded will read the
                    // clipboard again. A non-empty redirectData.extra takes priority over the
                    // clipboard.
                    try {
                        keywordRequested = true
                        needInterceptClipboard = "1"
                        var keyword: String? = null
                        if (!redirectData?.extra.isNullOrEmpty()) {
                            keyword = redirectData?.extra
                            // Clearing extra makes it one-shot: a second getKeyword falls through
                            // to the clipboard.
                            redirectData?.extra = null
                        } else {
                            // 获取粘贴板内容
                            keyword = ClipboardHelper.getClipboardText(context, true, true)
                            // 	空字符串不用粘贴
                            if (keyword?.trim().isNullOrEmpty().not()) {
                                ClipboardHelper.copyToClipboard(context, keyword)
                            }
                        }
                        // 进行URL编码
                        val encodedText = URLEncoder.encode(keyword ?: "", "utf-8")
                        // 修正编码问题
                        val correctedText = encodedText.replace("+", "%20")
                        // Example: the keyword "a b" is encoded to "a+b", then becomes "a%20b". A
                        // null keyword is sent as the empty string.
                        callWebResult2(action, "keyword", correctedText)
                    } catch (e: Exception) {
                    }
                }
            }

            "getSystemType" -> {
                callWebResult2(action, "type", "android")
            }

            "getSensorUrl" -> {
                try {
                    // Sends the analytics server URL configured in SensorsDataAPI. Any failure is
                    // swallowed and no reply is sent.
                    callWebResult2(
                        action,
                        "sensor_url",
                        SensorsDataAPI.sharedInstance().serverUrl
                    )
                } catch (e: Exception) {
                }
            }

            "netRequestProxy" -> {
                proxyNetRequest(map)
            }

            "saveClipboard" -> {
                // Copying to the clipboard and showing the toast both run on the UI thread.
                context.runOnUiThread { saveClipboard(map) }
            }

            "shareWebpage" -> {
                // Skips the share dialog once the activity is finishing, so no dialog is attached
                // to a closing screen.
                if (context != null && context.isFinishing.not()) {
                    context.runOnUiThread {
                        shareWebpage(map)
                    }
                }
            }

            "gotoWechatServerChat" -> {
                ProductJumpHelper.openWeChatCustomerService(context, map)
            }

            "openDouyinRecordPage" -> openDouyinRecordPage(map)

            "closeWin" -> {
                context.finish()
            }

            "getPasteboard" -> {
                // Unlike getKeyword, this passes false for both helper flags, sets no flags and
                // does not write back to the clipboard. It replies under the same "keyword" key,
                // with the URL encoding and the %20 fix applied.
                context.runOnUiThread {
                    val keyword = ClipboardHelper.getClipboardText(context, false, false)
                    val encodedText = URLEncoder.encode(keyword ?: "", "utf-8")
                    // 修正编码问题
                    val correctedText = encodedText.replace("+", "%20")
                    callWebResult2(action, "keyword", correctedText)
                }
            }

            "download" -> {
                downloadImages(map)
            }

            "authPopup" -> {
                if (context != null && context.isFinishing.not()) {
                    context.runOnUiThread {
                        handleAuth(map)
                    }
                }
            }

            "redirectTo" -> {
                context.runOnUiThread {
                    try {
                        // getJSONObject throws when redirect_data is missing, and the catch
                        // ignores it. Otherwise the object is parsed into RedirectData by Gson and
                        // handed to the navigator.
                        val redirectObject = map?.getJSONObject("redirect_data")
                        if (redirectObject != null) {
                            RedirectNavigator.navigate(
                                context,
                                createGson()
                                    .fromJson(redirectObject.toString(), RedirectData::class.java)
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            "getChannel" -> {
                try {
                    // The umeng channel is upper-cased before it is sent. A missing channel throws
                    // and is swallowed.
                    callWebResult2(action, "channel", UMConfigure.sChannel.uppercase())
                } catch (e: Exception) {
                }
            }

            "gotoLogin" -> {
                // Runs the login validator and then GetTokenAction. On success the token is
                // reported under action "getToken", not "gotoLogin".
                context.runOnUiThread {
                    VerifyInterceptor.create().addValidator(LoginRedirectAction())
                        .setTargetAction(GetTokenAction(this)).runNext()
                }
            }

            "getToken" -> {
                // A null token makes callWebResult2 send only the action name, without a payload.
                callWebResult2(action, "token", UserSession.getToken())
            }

            "deleteCalendar" -> {
                deleteCalendar()
            }

            else -> {
                // js action 调起的原生事件 回调接口
                context.runOnUiThread {
                    // Unknown actions go to the host callback with "" for a null action and the
                    // raw map, possibly null. With no callback set, nothing happens and the page
                    // gets no reply.
                    callback?.onCallback(action ?: "", map)
                }
            }
        }
    }

    /**
     * Returns silently when map is null. A missing title is sent as "".
     */
    private fun showToast(map: JSONObject?) {
        if (map == null) return

        try {
            val title = if (map.has("title")) {
                map.getString("title")
            } else ""
            RedirectNavigator.showLogoutTip(title)
        } catch (_: Exception) {
        }
    }
    /**
     * Target of the login chain started by gotoLogin. success pushes the token as a getToken
     * reply. onFailure does nothing, so the page hears nothing when login fails.
     */
    private class GetTokenAction(private val owner: AndroidInterface) :
        VerifyInterceptor.TargetAction {
        override fun success() {
            try {
                owner.callWebResult2(
                    "getToken",
                    "token",
                    UserSession.getToken()
                )
            } catch (_: Exception) {
            }
        }

        override fun onFailure(msg: String) {}
    }

    /**
     * js调用 网络请求 参数 基础类型dict 或 string (string传json序列)
     * {"content":"内容",
     * "header":{"referer":"123"},
     * "method":"GET",
     * "result":"匹配码",
     * "url":"请求地址"}
     *
     * 原生返回js调用 需携带 匹配码 root标识为字符串 结果通过key:value形式 网络请求结果要进行Hex编码和MD5
     * ----- result  匹配码
     * ------is_success ： 1 成功 0  失败
     * ------response_md5  md5字符串
     * ------response_string  网络请求结果  Hex字符串
     */
    private fun proxyNetRequest(map: JSONObject?) {
        if (map == null) return

        // The match code is read before the try so that the failure reply can echo it too.
        val result = map.optStringOrNull("result")

        try {
            val method = map.optStringOrNull("method") ?: ""
            val url = map.optStringOrNull("url") ?: ""
            val content = map.optStringOrNull("content")
            val header = map.optJsonObject("header")

            // The body arrives as a hex string and is decoded to bytes before the request. A
            // missing method or url is passed on as "".
            val data = ProxyRequestHelper.repWx(url, Hex.decodeHex(content), header, method)

            val jsonObj = JsonObject()
            jsonObj.addProperty("is_success", "1")
            jsonObj.addProperty("result", result)
            // Each response byte becomes two hex characters, so a 10-byte body gives a
            // 20-character string. The MD5 is computed from the raw bytes, not the hex text.
            jsonObj.addProperty("response_string", Hex.encodeHexString(data))
            jsonObj.addProperty("response_md5", Digest.md5(data))

            callWebResult2(
                action = "netRequestProxy",
                data = jsonObj,
            )
        } catch (e: Exception) {
            // The failure reply has is_success "0", the match code, and the exception message in
            // response_string. It has no response_md5.
            val jsonObj = JsonObject()
            jsonObj.addProperty("is_success", "0")
            jsonObj.addProperty("result", result)
            jsonObj.addProperty("response_string", e.message)
            callWebResult2(
                action = "netRequestProxy",
                data = jsonObj,
            )
        }
    }

    /**
     * Returns whether clipboard interception is on, whether or not a read is scheduled. A read is
     * scheduled only after the page has called getKeyword.
     */
    fun requestKeywordIfNeeded(): Boolean {
        if (needInterceptClipboard == "1" && keywordRequested) {
            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // from a thread that has one, such as the main thread. The read happens 500 ms later.
            Handler().postDelayed({
                try {
                    // 获取粘贴板内容
                    val keyword = ClipboardHelper.getClipboardText(context, true, true)
                    // 	空字符串不用粘贴
                    if (keyword?.trim().isNullOrEmpty().not()) {
                        // Unlike getKeyword, blank clipboard text produces no reply at all.
                        ClipboardHelper.copyToClipboard(context, keyword)
                        // 进行URL编码
                        val encodedText = URLEncoder.encode(keyword, "utf-8")
                        // 修正编码问题
                        val correctedText = encodedText.replace("+", "%20")

                        callWebResult2(
                            "getKeyword",
                            "keyword",
                            correctedText
                        )
                    }
                } catch (e: Exception) {
                }
            }, 500)
        }

        return needInterceptClipboard == "1"
    }


    /**
     * One-shot report after openNotification. The flag is cleared before replying, so each
     * settings visit yields at most one reply. It sends the current state without comparing it to
     * any earlier one.
     */
    fun sendNotificationStatusIfChanged() {
        if (notificationRequested) {
            notificationRequested = false

            callWebResult2(
                "requestNotificationStatus",
                "isNotificationOpen",
                if (NotificationHelper.isEnabled()) "1" else "0"
            )
        }
    }


    private fun openDouyinRecordPage(map: JSONObject?) {
        context.runOnUiThread {
            try {
                val clientKey = map.optStringOrNull("clientKey")

                // A blank clientKey uses the SDK's default configuration. Otherwise a
                // DouYinOpenConfig is built from the given key.
                val api = if (clientKey.isNullOrEmpty()) {
                    DouYinOpenApiFactory.create(context)
                } else {
                    DouYinOpenApiFactory.create(context, DouYinOpenConfig(clientKey))
                }

                val request = OpenRecord.Request()

                // If the API is null or the installed app cannot open the record page, only a
                // toast is shown. No reply goes back to the page in either branch.
                if (api != null && api.isSupportOpenRecordPage()) {
                    // 创建request
                    val microAppInfoMap = map.optJsonObject("microAppInfo")
                    // microAppInfo is optional. Each missing field inside it becomes "".
                    if (microAppInfoMap != null) {
                        val microAppInfo = MicroAppInfo()
                        microAppInfo.appTitle = microAppInfoMap.optStringOrNull("microAppTitle") ?: ""
                        microAppInfo.description = microAppInfoMap.optStringOrNull("microAppDescription") ?: ""
                        microAppInfo.appId = microAppInfoMap.optStringOrNull("microAppId") ?: ""
                        microAppInfo.appUrl = microAppInfoMap.optStringOrNull("microAppUrl") ?: ""

                        request.mMicroAppInfo = microAppInfo
                    }

                    api.openRecordPage(request)
                } else {
                    ToastUtil.show("请安装最新版抖音")
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * A missing clip_board key makes getString throw and nothing is copied. tip_text defaults to
     * "复制成功", and the toast appears only when non-empty text was copied.
     */
    private fun saveClipboard(map: JSONObject?) {
        if (map == null) return

        try {
            val clipBoard = map.getString("clip_board")
            val text = if (map.has("tip_text")) {
                map.getString("tip_text")
            } else "复制成功"
            if (clipBoard.isNullOrEmpty().not()) {
                ClipboardHelper.copyToClipboard(context, clipBoard)
                ToastUtil.show(text)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Gson maps the whole map onto JsShareParams. share_type picks the main content: link or video
     * builders with the copy option shown, or an image list. Any other type, or poster/image with
     * no images, yields null and no dialog. The result is shown through ShareResultUtil, not sent
     * back to the page.
     */
    private fun shareWebpage(map: JSONObject?) {
        if (map != null && context is AppCompatActivity) {
            try {
                val jsShareParams = createGson()
                    .fromJson(map.toString(), JsShareParams::class.java)
                val shareParams = when (jsShareParams?.share_type) {
                    "link" -> {
                        val params = ShareParams().apply {
                            setShareTaskId(jsShareParams.task_sn)
                            setShareTranLink(jsShareParams.share_tran_link)
                            assembleLinkShare(
                                activity = context,
                                showCopy = true,
                                shareLink = jsShareParams.share_link.orEmpty(),
                                shareTitle = jsShareParams.share_title,
                                shareDescription = jsShareParams.share_description,
                                shareThumbUrl = jsShareParams.share_thumb
                            )
                        }
                        applySubShare(params, jsShareParams)
                        params
                    }

                    "video" -> {
                        val params = ShareParams().apply {
                            setShareTaskId(jsShareParams.task_sn)
                            setShareTranLink(jsShareParams.share_tran_link)
                            assembleVideoShare(
                                activity = context,
                                showCopy = true,
                                shareLink = jsShareParams.share_link.orEmpty(),
                                shareTitle = jsShareParams.share_title,
                                shareDescription = jsShareParams.share_description,
                                shareThumbUrl = jsShareParams.share_thumb,
                            )
                        }
                        applySubShare(params, jsShareParams)
                        params
                    }

                    "poster", "image" -> {
                        // An empty or missing image_list ends the share without a dialog.
                        if (jsShareParams.image_list.isNullOrEmpty()) {
                            null
                        } else {
                            val params = ShareParams().apply {
                                setShareTaskId(jsShareParams.task_sn)
                                setShareTranLink(jsShareParams.share_tran_link)
                                assembleImageShare(
                                    shareImageUrls = arrayListOf<String>().apply {
                                        addAll(jsShareParams.image_list ?: listOf())

                                    },
                                )
                            }
                            applySubShare(params, jsShareParams)
                            params
                        }
                    }

                    else -> null
                }

                if (shareParams != null) {
                    // The picture dialog is chosen when either the main type or the sub type is
                    // poster. Example: share_type "image" with sub_share_type "poster" opens
                    // YbSharePicDialog.
                    val dialog = if (jsShareParams.share_type == "poster" || jsShareParams.sub_share_type == "poster") {
                        YbSharePicDialog.create(
                            shareParams,
                            callback = { key -> ShareResultUtil.show(key) })
                    } else {
                        YbShareDialog.create(
                            shareParams,
                            callback = { key -> ShareResultUtil.show(key) })
                    }
                    dialog.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "js_share_${jsShareParams.share_type}"
                    )
                }
            } catch (e: Exception) {
                // Parse or dialog errors are only printed. The page gets no reply.
                e.printStackTrace()

            }
        }
    }

    /**
     * Needs a non-empty type and a params object, otherwise nothing is tracked. optString turns
     * each value into text, so 3 becomes "3" and a nested object becomes its JSON text.
     */
    private fun handleStatistics(map: JSONObject?) {
        if (map == null) return

        val type = map.optString("type")
        val params = map.optJSONObject("params")
        if (type.isNotEmpty() && params != null) {
            val hashMap = mutableMapOf<String, String>()
            params.keys().forEach { key ->
                hashMap[key] = params.optString(key)
            }
            EventTracker.trackEvent(type, hashMap)
        }
    }

    /**
     * is_video and max_count are both required, since getString throws otherwise and the gallery
     * never opens. A non-numeric max_count falls back to 1. Only is_video "1" selects videos; any
     * other value selects images.
     */
    private fun uploadFile(map: JSONObject?) {

        if (map == null) return

        try {
            val isVideo = map.getString("is_video")
            val maxCount = map.getString("max_count")

            SelectorUtil
                .openGalleryDefaults(
                    context,
                    maxCount.toIntOrNull() ?: 1,
                    false,
                    mimeType = if (isVideo == "1") SelectMimeType.ofVideo() else SelectMimeType.ofImage()
                )
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {


                        val selected = mutableListOf<MaterialImage>()
                        // Null entries in the picker result are skipped.
                        result?.forEach {
                            if (it != null) {
                                selected.add(
                                    MaterialImage(
                                        it.getFinalPath(), isVideo,
                                        true,
                                        it
                                    )
                                )


                            }
                        }

                        // The progress dialog needs a FragmentActivity and is posted to the main
                        // looper with a 300 ms delay. For other hosts the selection is dropped.
                        if (context is FragmentActivity) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                val dialog = JsUploadProgressDialog.newInstance(selected,
                                    { uploadedList ->


                                        if (uploadedList.isEmpty()) {
                                            // When nothing uploads, only a toast is shown and the
                                            // page gets no reply.
                                            ToastUtil.show("上传失败")
                                        } else {
                                            // The reply is {"urls":[...]}, with one url per
                                            // uploaded item in the order the dialog returns them.
                                            val jsonObj = JsonObject()

                                            val array = JsonArray()
                                            uploadedList.forEach {
                                                array.add(it.url)
                                            }
                                            jsonObj.add("urls", array)

                                            callWebResult2(
                                                action = "uploadFile",
                                                data = jsonObj,
                                            )
                                        }
                                    }
                                )
                                dialog.show(
                                    context.supportFragmentManager,
                                    "JsUploadProgressDialog"
                                )
                            }, 300)
                        }
                    }

                    // Cancelling the picker sends nothing to the page.
                    override fun onCancel() {
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * A missing image_list does nothing. A non-string element throws ClassCastException, which
     * reaches callNative's catch.
     */
    @Throws(JSONException::class)
    private fun viewPictures(map: JSONObject?) {
        if (map == null) return

        val urls = map.optJSONArray("image_list")
        val index = map.optString("index")
        if (urls != null) {
            val list = mutableListOf<String>().apply {
                (0 until urls.length()).forEach {
                    val url = urls[it] as String
                    // Empty URLs are dropped, so index counts positions in the filtered list.
                    // Example: ["a","","b"] with index "1" opens "b".
                    if (url.isNullOrEmpty().not()) {
                        add(url)
                    }
                }
            }

            // An empty or non-numeric index opens the first picture. The preview's download button
            // uses PicDownloadClickListener.
            ImagePreview.getInstance().setContext(context)
                .setImageList(list)
                .setDownloadClickListener(PicDownloadClickListener()).setIndex(
                    if (index.isNullOrEmpty()) 0 else (index.toIntOrNull() ?: 0)
                ).start()
        }
    }


    /**
     * Each key of map holds an array of events, and all arrays are merged into one list. A null
     * map replies state "0" at once. Parsing runs on a one-off background thread. Permission
     * denial or any parse error replies "0", and a successful insert replies "1".
     */
    private fun addCalendar(map: JSONObject?) {
        if (map == null) {
            callWebResult2(
                action = "addCalendar",
                key = "state",
                value = "0",
            )
            return
        }

        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // shutdown() inside the running task lets this task finish but accepts no new work, so
            // the thread ends after it.
            executor.shutdown()
            try {
                Log.e("addCalendar", "开始${System.currentTimeMillis()}")
                val events = mutableListOf<CalendarEvent>()
                val all = map.keys()
                while (all.hasNext()) {
                    val key = all.next()
                    // A key whose value is not an array makes getJSONArray throw, which fails the
                    // whole request with state "0". Example: {"a":[e1,e2],"b":[e3]} gives three
                    // events.
                    val cache =
                        createGson()
                            .fromJson<List<CalendarEvent>>(map.getJSONArray(key).toString(), CalendarEventListType().getType())
                    cache.forEach {
                        events.add(it)
                    }
                }
                Log.e("addCalendar", "Json处理完成${System.currentTimeMillis()}")

                // The first lambda handles denial, the second handles grant. Both reply under
                // action "addCalendar".
                context.requestCalendarPermission({
                        callWebResult2(
                            action = "addCalendar",
                            key = "state",
                            value = "0",
                        )
                    },
                    {
                        // The insert runs on its own single-use executor, shut down the same way
                        // as the parsing one.
                        val insertExecutor = Executors.newSingleThreadExecutor()
                        insertExecutor.execute {
                            insertExecutor.shutdown()
                            CalendarHelper.insertEvents(context, events)
                            Log.e("addCalendar", "插入完成${System.currentTimeMillis()}")
                            callWebResult2(
                                action = "addCalendar",
                                key = "state",
                                value = "1")
                        }

                    })


            } catch (e: Exception) {
                e.printStackTrace()
                callWebResult2(
                    action = "addCalendar",
                    key = "state",
                    value = "0",
                )
            }
        }
    }

    /**
     * webView调用schema方法
     *
     * @param action 行为
     * @param key    数据key
     * @param value  数据值
     * @param data   数据
     */
    fun callWebResult2(action: String?, key: String? = null, value: Any? = null, data: JsonObject? = null) {

        // Builds javascript:callWebResult("action",'payload'). Example: action getToken, key
        // token, value abc gives callWebResult("getToken",'{"token":"abc"}').
        val callback = StringBuilder("javascript:callWebResult(")
        callback.append("\"$action\"")

        // A key/value pair wins over data. A value that is neither String nor JsonElement, such as
        // an Int, is sent as the empty object {}. With neither payload present, only the action is
        // passed.
        if (key.isNullOrEmpty().not() && value != null) {
            val jsonObj = JsonObject()
            when (value) {
                is String -> {
                    jsonObj.addProperty(key, value)
                }

                is JsonElement -> {
                    jsonObj.add(key, value)
                }
            }
            callback.append(",'${escapeForJsString(jsonObj.toString())}'")
        }else if (data != null) {
            callback.append(",'${escapeForJsString(data.toString())}'")
        }

        callback.append(")")

        if (YbBaseApplication.getInstance().isDebug) {
            Log.e("AndroidInterface", "$callback")
        }
        try {
            // Posting to the UI thread lets callers on any thread use this, since WebView methods
            // must run there. The script's return value is ignored.
            context.runOnUiThread {
                val jsEvaluator = mAgentWeb.webCreator.webView
                jsEvaluator.evaluateJavascript(callback.toString(), null)
            }
        } catch (e: Exception) {
        }
    }

    // 转义后放入 js 单引号字符串，避免内容中的引号和反斜杠破坏脚本
    private fun escapeForJsString(text: String): String {
        // Backslashes are doubled before quotes are escaped. In the other order, the backslash
        // added before a quote would itself be doubled and end the string. Example: it's becomes
        // it\'s.
        return text.replace("\\", "\\\\").replace("'", "\\'")
    }

    /**
     * Unlike addCalendar, this runs on the calling thread. It replies "0" on denial or error, and
     * "1" after deleteEvents returns.
     */
    private fun deleteCalendar() {
        try {
            context.requestCalendarPermission({
                callWebResult2(
                    action = "deleteCalendar",
                    key = "state",
                    value = "0",
                )
            }, {
                CalendarHelper.deleteEvents(context)
                callWebResult2(
                    action = "deleteCalendar",
                    key = "state",
                    value = "1",
                )
            })
        } catch (e: Exception) {
            e.printStackTrace()
            callWebResult2(
                action = "deleteCalendar",
                key = "state",
                value = "0",
            )
        }
    }

    /**
     * A missing or non-array img_url does nothing. Empty URLs are dropped, and downloading starts
     * only after storage permission is granted. No reply is sent to the page.
     */
    private fun downloadImages(map: JSONObject?) {
        if (map == null) return

        val urls = try {
            map.getJSONArray("img_url")
        } catch (e: Exception) {
            null
        }

        if (urls != null) {
            val list = mutableListOf<String>().apply {
                (0 until urls.length()).forEach {
                    val url = urls[it] as String
                    if (url.isNullOrEmpty().not()) {
                        add(url)
                    }
                }
            }
            requestStoragePermission(context) {
                DownloadPictureUtil.downloadPictures(context, list)
            }
        }
    }

    /**
     * Resolves the theme's actionBarSize and converts it to pixels with the display metrics.
     * Example: 56dp at density 3 gives 168. It returns 0 when the attribute is absent or any step
     * throws.
     */
    private fun getToolbarHeight(): Int {
        return try {
            val typedValue = TypedValue()
            if (context.theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    typedValue,
                    true
                )
            ) {
                return TypedValue.complexToDimensionPixelSize(
                    typedValue.data,
                    context.resources.displayMetrics
                )
            }
            return 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * The subclass keeps the generic type List<CalendarEvent> at runtime, so Gson can build a
     * typed list despite type erasure.
     */
    class CalendarEventListType : TypeToken<List<CalendarEvent>>()

    /**
     * Adds the secondary content to the same ShareParams with the copy option hidden. An empty or
     * unknown sub_share_type adds nothing.
     */
    private fun applySubShare(params: ShareParams, jsShareParams: JsShareParams) {
        when (jsShareParams.sub_share_type.orEmpty()) {
            "link" -> params.assembleLinkShare(
                activity = context,
                showCopy = false,
                shareLink = jsShareParams.sub_share_link.orEmpty(),
                shareTitle = jsShareParams.sub_share_title,
                shareDescription = jsShareParams.sub_share_description,
                shareThumbUrl = jsShareParams.sub_share_thumb
            )

            "video" -> params.assembleVideoShare(
                activity = context,
                showCopy = false,
                shareLink = jsShareParams.sub_share_link.orEmpty(),
                shareTitle = jsShareParams.sub_share_title,
                shareDescription = jsShareParams.sub_share_description,
                shareThumbUrl = jsShareParams.sub_share_thumb,
            )

            "image", "poster" -> {
                // A null sub_image_list skips the image part, but an empty list is still passed
                // on.
                jsShareParams.sub_image_list?.let {
                    params.assembleImageShare(
                        false,
                        arrayListOf<String>().apply {
                            addAll(it)

                        },
                    )
                }
            }

        }
    }

    /**
     * auth_channel "1", "2" or "3" picks the matching navigator call. Any other value is ignored,
     * and a missing key throws and is swallowed.
     */
    private fun handleAuth(map: JSONObject?) {
        if (map == null) return

        try {
            val authChannel = map.getString("auth_channel")
            when (authChannel) {
                "1" -> RedirectNavigator.authChannel1()
                "2" -> RedirectNavigator.authChannel2()
                "3" -> RedirectNavigator.authChannel3()

            }
        } catch (e: Exception) {
        }
    }
}
