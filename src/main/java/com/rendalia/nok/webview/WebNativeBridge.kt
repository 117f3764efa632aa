/*
 * Gives the WebView one JavaScript entry point. It parses each JSON message, routes it by module
 * and action to a native handler, and reports results back by running a callWebResult script on
 * the UI thread. callNative sends the products_share module to handleProductsShare and everything
 * else to dispatchAction; any action that dispatchAction does not match goes to the optional
 * callback. Handlers that touch views, dialogs or the clipboard move onto the activity's UI
 * thread, because JavaScript interface calls arrive on a WebView background thread, and calendar
 * writes run on single-thread executors. getKeyword and openNotification set state that
 * checkKeywordOnResume and onNotificationResume read later, so the host should call those two
 * methods when it resumes.
 */
package com.rendalia.nok.webview

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.appconfig.LoginRedirectAction
import app.appconfig.UserSession
import app.appinfo.AppInfoCache
import ui.button.ButtonInfo
import cn.jpush.android.api.JPushInterface
import codec.Hex
import com.bytedance.sdk.open.aweme.base.MicroAppInfo
import com.bytedance.sdk.open.douyin.model.OpenRecord
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.just.agentweb.AgentWeb
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.umeng.commonsdk.UMConfigure
import com.valdanor.duoduojinbao.JinbaoUtil
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.JsShareParams
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.HolderBean60004
import com.rendalia.common.utils.CalendarEvent
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.getFinalPath
import com.rendalia.common.utils.optJsonObject
import com.rendalia.common.utils.optStringOrNull
import com.rendalia.common.utils.permission.requestCalendarPermission
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.pxToDp
import com.rendalia.common.view.YbBigImageActivity
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor
import com.rendalia.nok.ui.real_material.MaterialDownloadProgressDialog
import com.rendalia.nok.ui.view.JsUploadProgressDialog
import com.rendalia.nok.ui.widgets.AppWidgetAddDialog
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.util.ShareHelper
import app.clipboard2.Digest
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import app.event.NotifyNativeEvent
import app.event.YbRefreshTiXianBankEvent
import app.event.YbRefreshTiXianInfoEvent
import helper.CalendarHelper
import app.clipboard2.ClipboardHelper
import app.clipboard2.EventTracker
import app.clipboard2.MediaSaver
import helper.NotificationHelper
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import app.imagepicker.PictureSelectHelper
import io.reactivex.rxjava3.disposables.Disposable
import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.Executors
import navigation.RedirectNavigator
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import com.rendalia.nok.util.ProductJumpHelper

/**
 * Web 与原生 Android 交互的 JS 桥接实现。
 * 负责处理来自前端 H5 的 JavaScript 调用，执行相应的原生功能（如分享、登录、剪贴板操作等）。
 * 同时处理原生向 Web 端的结果返回及生命周期恢复后的回调。
 */
class WebNativeBridge(
    private val mAgentWeb: AgentWeb,
    val context: Activity,
    val callback: CallNativeCallback? = null,
    val redirectData: RedirectData? = null,
    var needInterceptClipboard: String = "0",
) {
    /** The host activity, under the name the products_share handlers use. */
    val activity: Activity get() = context
    /**
     * Set to true by getKeyword. checkKeywordOnResume re-reads the clipboard only while this is
     * true and needInterceptClipboard is "1".
     */
    var pendingRefresh = false
    /**
     * Set just before the notification settings screen opens. onNotificationResume clears it after
     * one status report, so each visit to the settings yields a single reply to the page.
     */
    private var notificationRequested = false
    var disposable: Disposable? = null
    /**
     * Cached push registration ID. It starts as an empty string, so the first getPushToken asks
     * the push SDK; later calls ask again only while the value is still null or empty.
     */
    private var registrationId: String? = ""

    /**
     * 接收来自 WebView 的 JS 调用入口。
     * @param value JS 传递的字符串类型 JSON 参数，包含 action(动作) 和 Map(参数) 等信息。
     */
    @JavascriptInterface
    fun callNative(value: String?) {
        // The message carries the action name, an optional module and a parameter object under the
        // key Map. Any of the three may be absent, and params is then null for the handlers.
        val json = JSONObject(value)
        val action = json.optStringOrNull("action")
        val module = json.optStringOrNull("module")
        val params = json.optJsonObject("Map")
        // The raw message is logged only when the application reports debug mode.
        if (YbBaseApplication.getInstance().isDebugMode) {
            Log.e("AndroidInterface", "callNative:$value")
        }
        // Exceptions from handlers are swallowed here, so a malformed request ends silently and
        // the page receives no error reply.
        try {
            // 特殊处理分享模块
            if (module == "products_share") {
                // Messages for the products_share module return here and never reach
                // dispatchAction, even when their action name matches one of the cases below.
                handleProductsShare(action, params)
                return
            }
            // 路由分发到具体动作处理函数
            dispatchAction(action, params)
        } catch (e: Exception) {
        }
    }

    // ==================== 各动作具体处理 ====================

    /**
     * 将 Web 请求的动作路由到具体的处理方法中。
     *
     * @param action 客户端动作标识（如 "getInfo"、"gotoLogin"）
     * @param params JS 传递的参数键值对
     */
    private fun dispatchAction(action: String?, params: JSONObject?) {
        // Branches wrapped in runOnUiThread touch UI, dialogs or the clipboard; the others run on
        // the bridge thread. Replies are safe from either thread because sendWebResult posts the
        // script to the UI thread itself.
        when (action) {
            // ── 用户相关 ──
            "gotoLogin" -> context.runOnUiThread {
                // Runs the login validator chain. Only on success does LoginVerifyCallback reply,
                // and it replies under the getToken action, not gotoLogin, so the page must listen
                // for getToken.
                VerifyInterceptor.create().addValidator(LoginRedirectAction())
                    .setTargetAction(LoginVerifyCallback(this)).runNext()
            }
            "logout" -> context.runOnUiThread {
                doLogout(params)
            }
            "getInfo" -> try {
                // Gson turns the current user into a tree. If that tree is not an object, for
                // example JsonNull when no user is set, asJsonObject throws, the catch swallows it
                // and no reply is sent.
                sendWebResult(action, "userInfo", createGson().toJsonTree(UserSession.currentUser).asJsonObject)
            } catch (e: Exception) {
            }
            "getToken" -> sendWebResult(action, "token", UserSession.getToken())
            "getRecommendationSignature" -> sendWebResult(action, "recommendation_signature", AppInfoCache.getUserInfoData())

            // ── 剪贴板/复制 ──
            "getPasteboard" -> context.runOnUiThread {
                // Unlike getKeyword, this path only reads the clipboard. It does not set
                // pendingRefresh and does not write the text back.
                val text = ClipboardHelper.getClipboardText(context, false, false)
                // URLEncoder encodes spaces as "+", so each "+" becomes "%20" to match
                // percent-decoding on the page: "a b" is sent as "a%20b". A literal plus in the
                // text is already encoded as %2B before the replace, so it is not affected.
                val encoded = URLEncoder.encode(text ?: "", "utf-8").replace("+", "%20")
                sendWebResult(action, "keyword", encoded)
            }
            "saveClipboard" -> context.runOnUiThread {
                saveClipboard(params)
            }

            // ── 页面导航 ──
            "getKeyword" -> context.runOnUiThread {
                try {
                    // Arms checkKeywordOnResume so that later resumes of the page re-read the
                    // clipboard and push a fresh keyword.
                    pendingRefresh = true
                    needInterceptClipboard = "1"
                    // A non-empty redirect extra takes priority and is used once. It is cleared
                    // here, so a second getKeyword falls back to the clipboard.
                    val text = if (redirectData?.extra?.isNotEmpty() == true) {
                        // 优先使用 redirect 传入的 extra
                        val extra = redirectData.extra
                        redirectData.extra = null
                        extra
                    } else {
                        val clipboard = ClipboardHelper.getClipboardText(context)
                        if (!clipboard.isNullOrBlank()) {
                            // Non-blank clipboard text is written back to the clipboard before it
                            // is sent. A null or blank clipboard sends the encoded form of that
                            // text, or an empty keyword for null.
                            ClipboardHelper.copyToClipboard(context, clipboard)
                        }
                        clipboard
                    }
                    sendWebResult(
                        action, "keyword",
                        URLEncoder.encode(text ?: "", "utf-8").replace("+", "%20")
                    )
                } catch (e: Exception) {
                }
            }
            "getLinkVal" -> try {
                // When the redirect has no link_val, an empty object {} is sent, so the page
                // receives an object either way.
                val linkVal = redirectData?.link_val
                sendWebResult(
                    action, "linkVal",
                    if (linkVal == null) JsonObject() else createGson().toJsonTree(linkVal).asJsonObject
                )
            } catch (e: Exception) {
            }
            "redirectTo" -> context.runOnUiThread {
                try {
                    // The nested redirect_data object is mapped onto RedirectData with Gson and
                    // passed to RedirectJumper.redirectWithLogin. This local redirectData shadows
                    // the constructor property. A missing or non-object value makes getJSONObject
                    // throw, and the catch ends the action quietly.
                    val redirectJson = params?.getJSONObject("redirect_data")
                    if (redirectJson != null) {
                        val redirectData = createGson().fromJson(redirectJson.toString(), RedirectData::class.java)
                        RedirectJumper.redirectWithLogin(context, redirectData)
                    }
                } catch (e: Exception) {
                }
            }
            "openDouyinRecordPage" -> openDouyinRecordPage(params)
            "closeWin" -> context.finish()

            // ── 媒体与素材 ──
            "viewPictures" -> viewPictures(params)
            "download" -> download(params)
            "saveMaterial" -> saveMaterial(params)
            "uploadFile" -> uploadFile(params)

            // ── 日历 ──
            "addCalendar" -> addCalendar(params)
            "deleteCalendar" -> deleteCalendar()

            // ── 设备/系统信息 ──
            "getChannel" -> try {
                // The channel is sent in upper case whatever case UMConfigure holds. Any failure
                // reading it sends no reply.
                val channel = UMConfigure.sChannel.uppercase()
                sendWebResult(action, "channel", channel)
            } catch (e: Exception) {
            }
            "getSystemType" -> sendWebResult(action, "type", "android")
            "getVersionName" -> sendWebResult(
                action,
                "versionName",
                AppInfoCache.getVersionName(YbBaseApplication.getInstance())
            )
            "getSensorUrl" -> try {
                sendWebResult(action, "sensor_url", SensorsDataAPI.sharedInstance().serverUrl)
            } catch (e: Exception) {
            }
            "getRiskToken" -> sendWebResult(action, "risk_token", JinbaoUtil.getPati())
            "getPushToken" -> {
                // The push SDK is asked only while no ID is cached. Throwable is caught, so any
                // error from the SDK leaves registrationId unchanged and the page receives
                // whatever value is cached, with null sent as an empty string.
                if (registrationId.isNullOrEmpty()) {
                    try {
                        registrationId = JPushInterface.getRegistrationID(YbBaseApplication.getInstance())
                    } catch (_: Throwable) {
                    }
                }
                sendWebResult(action, "pushToken", registrationId ?: "")
            }
            "getTopBarHeight" -> {
                // Both heights start in pixels, are converted with pxToDp and are sent as strings.
                // They go in one object passed as jsonData, with no wrapping key.
                val map = JsonObject()
                map.addProperty("statusbarHeight", ScreenUtils.getStatusBarHeight().pxToDp().toString())
                map.addProperty("toolbarHeight", actionBarHeight().pxToDp().toString())
                sendWebResult(action, jsonData = map)
            }

            // ── 通知 ──
            "requestNotificationStatus" -> context.runOnUiThread {
                // Replies "1" when notifications are enabled and "0" otherwise, under the key
                // isNotificationOpen.
                sendWebResult(action, "isNotificationOpen", if (NotificationHelper.isEnabled()) "1" else "0")
            }
            "openNotification" -> context.runOnUiThread {
                // The flag is set before the settings screen opens, so the onNotificationResume
                // call on return reports the state the user may have changed.
                notificationRequested = true
                NotificationHelper.openSettings(context)
            }

            // ── 组件/事件 ──
            "callActivityWidget" -> context.runOnUiThread {
                // Only a FragmentActivity host can show the widget dialog; any other host ignores
                // the request.
                if (context is FragmentActivity) {
                    AppWidgetAddDialog.show(1, context)
                }
            }
            "notifyNative" -> notifyNative(params)

            // ── 网络请求 ──
            "netRequestProxy" -> proxyNetRequest(params)

            // ── 认证 ──
            "authPopup" -> if (!context.isFinishing) context.runOnUiThread {
                authPopup(params)
            }

            // ── 统计 ──
            "statistics" -> statistics(params)

            // ── 引导 ──
            "showGuide" -> showGuide(params)

            // ── 分享 ──
            "xianbaoShare" -> {
                // A null params ends dispatchAction without any reply.
                if (params == null) return
                // getString throws when id or mini_channel is missing, and then nothing is shared.
                // Only BaseActivity hosts share at all.
                try {
                    val id = params.getString("id")
                    val miniChannel = params.getString("mini_channel")
                    if (context is BaseActivity) {
                        context.runOnUiThread {
                            val item = HolderBean60004().apply { this.id = id }
                            ShareHelper.shareXianbao(context, item, miniChannel)
                        }
                    }
                } catch (e: Exception) {
                }
            }
            "shareWebpage" -> if (!context.isFinishing) context.runOnUiThread {
                shareWebpage(params)
            }

            // ── UI / 弹窗 ──
            "toast" -> context.runOnUiThread {
                // Despite the action name, showTipDialog decides between a plain toast and a
                // redirect dialog.
                showTipDialog(params)
            }

            // ── 微信客服 ──
            "gotoWechatServerChat" -> ProductJumpHelper.openWeChatCustomerService(context, params)

            // ── 未匹配的动作：委托给 Fragment 级回调处理 ──
            else -> context.runOnUiThread {
                // Unlisted actions, including a null action passed as an empty string, go to the
                // host's callback on the UI thread. With no callback they do nothing.
                callback?.callNative(action ?: "", params)
            }
        }

    }

    /**
     * 处理登出请求。
     *
     * @param data 包含可选的 title 字段
     */
    private fun doLogout(data: JSONObject?) {
        // A missing title is passed on as an empty string, and a null message shows no logout tip
        // at all.
        if (data == null) return
        try {
            val title = if (data.has("title")) data.getString("title") else ""
            RedirectNavigator.showLogoutTip(title)
        } catch (e: Exception) {
        }
    }

    /**
     * 复制文案内容到手机剪贴板，并提示 tip_text。
     */
    private fun saveClipboard(data: JSONObject?) {
        if (data == null) return
        try {
            val clipBoard = data.optStringOrNull("clip_board")
            val tipText = data.optStringOrNull("tip_text")
            // The tip is shown only when there is text to copy. An empty or missing clip_board
            // shows neither the copy nor the toast.
            if (!clipBoard.isNullOrEmpty()) {
                ClipboardHelper.copyToClipboard(context, clipBoard)
                ToastUtil.show(tipText)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 处理引导请求：type 为 free 或 free_guide。
     * free_guide 只在未展示过引导时打开引导页。
     */
    private fun showGuide(data: JSONObject?) {
        if (data == null) return
        val type = data.optStringOrNull("type")
        // "free" only records that the home guide was seen and opens nothing. Any other type is
        // ignored.
        if (type == "free") {
            UserSession.setHomeFreeGuideShown()
        } else if (type == "free_guide") {
            // The shown flag is marked before the launch is posted, so a repeated free_guide call
            // opens the guide page at most once.
            if (!AppInfoCache.isFreeGuideShown()) {
                AppInfoCache.markFreeGuideShown()
                context.runOnUiThread {
                    context.startActivity(Intent(context, FreeGuideActivity::class.java))
                    // Passing zero for both animations makes the guide page appear without a
                    // transition.
                    context.overridePendingTransition(0, 0)
                }
            }
        }
    }

    /**
     * 提交素材数据：下载图片/视频，并可选同步复制文案到剪贴板。
     * 含视频时使用带进度条的下载弹窗，纯图时直接批量保存并弹出结果提示。
     */
    private fun saveMaterial(data: JSONObject?) {
        if (data == null) return
        val json = data.toString()
        // Gson maps the whole parameter object onto SaveMaterial, so the JSON field names must
        // match clip_board, media_urls and the item fields.
        val material = createGson().fromJson(json, SaveMaterial::class.java)

        // 有文案时复制到剪贴板
        if (material.clip_board?.isNotEmpty() == true) {
            // The text is copied before storage permission is requested, so it reaches the
            // clipboard even if the user denies permission.
            ClipboardHelper.copyToClipboard(context, material.clip_board)
        }

        val mediaList = mutableListOf<MaterialImage>()
        // A null media_urls returns here after the copy. An empty list returns on the next line,
        // also without a dialog.
        mediaList.addAll(material.media_urls ?: return)
        if (mediaList.isEmpty()) return
        // A single item with is_video "1" sends the whole batch, images included, to the progress
        // dialog.
        val hasVideo = mediaList.any { it.is_video == "1" }

        // 需要存储权限
        context.requestStoragePermission {
            if (hasVideo) {
                // 含视频：使用下载进度条弹窗
                val dialog = MaterialDownloadProgressDialog.newInstance(mediaList) { result ->
                    ToastUtil.show(if (result.isEmpty()) "下载失败" else "下载完成")
                }
                // Both branches cast the host to BaseActivity to get its fragment manager, so this
                // action needs a BaseActivity host.
                dialog.show((context as BaseActivity).supportFragmentManager, "material_download")
            } else {
                // 纯图：直接批量保存
                val urls = mediaList.mapNotNull { it.url }
                MediaSaver.saveImagesFromUrls(context, urls) { savedUri ->
                    // 下载完成提示
                    val confirmDialog = YbConfirmDialog.newInstance()
                    confirmDialog.setTitle("素材下载")
                    confirmDialog.setContent(buildString {
                        if (!material.clip_board.isNullOrEmpty()) {
                            append("文案已复制\n")
                        }
                        append("素材共").append(mediaList.size).append("张")
                        // savedUri comes from MediaSaver's callback, and a null list counts as
                        // zero downloaded.
                        append("，已下载").append(savedUri?.size ?: 0).append("张")
                    })
                    confirmDialog.setRightButtonInfo(ButtonInfo("完成"))
                    confirmDialog.setLeftButtonInfo(
                        ButtonInfo("去相册查看") {
                            // The gallery opens through ACTION_MAIN with the app-gallery category,
                            // started from the dialog fragment rather than from the activity.
                            val intent = Intent(Intent.ACTION_MAIN).apply {
                                addCategory(Intent.CATEGORY_APP_GALLERY)
                            }
                            confirmDialog.startActivity(intent)
                        }
                    )
                    confirmDialog.show(
                        (context as BaseActivity).supportFragmentManager,
                        "material_download_tip"
                    )
                }
            }
        }
    }

    /**
     * 下载图片：申请存储权限后保存 img_url 中的图片。
     */
    private fun download(data: JSONObject?) {
        if (data == null) return
        var imageArray: JSONArray? = null
        try {
            // A missing or non-array img_url leaves imageArray null, and the action then does
            // nothing.
            imageArray = data.getJSONArray("img_url")
        } catch (e: Exception) {
        }
        if (imageArray != null) {
            val urls = mutableListOf<String>()
            // Each element is cast to String, and empty strings are skipped. The save is started
            // with a null callback, so the page receives no reply.
            for (i in 0 until imageArray.length()) {
                val url = imageArray.get(i) as String
                if (url.isNotEmpty()) {
                    urls.add(url)
                }
            }
            context.requestStoragePermission {
                MediaSaver.saveImagesFromUrls(context, urls, null)
            }
        }
    }

    /**
     * 上传文件：打开图片/视频选择器，选完后弹进度条上传弹窗。
     *
     * @param data 包含 is_video("1"=视频，其余为图片) 和 max_count(最大选择数量)
     */
    private fun uploadFile(data: JSONObject?) {
        if (data == null) return
        try {
            // Both keys are required; a missing one throws and the catch ends the action before
            // any picker opens. A non-numeric max_count falls back to 1.
            val isVideo = data.getString("is_video")
            val maxCountStr = data.getString("max_count")
            val maxCount = maxCountStr.toIntOrNull() ?: 1

            val pictureSelectionModel = PictureSelectHelper.buildGalleryModel(
                context = context,
                maxCount = maxCount,
                displayCamera = true,
                mediaType = if (isVideo == "1") SelectMimeType.ofVideo() else SelectMimeType.ofImage()
            )
            pictureSelectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // 将 LocalMedia 转为 MaterialImage（上传进度弹窗需要的通用数据结构）
                    val mediaList = mutableListOf<MaterialImage>()
                    result?.forEach { media ->
                        media?.let {
                            val finalPath = it.getFinalPath()
                            // The same is_video string is stamped onto every picked item, and each
                            // item keeps its LocalMedia for the upload dialog.
                            mediaList.add(MaterialImage(finalPath, isVideo, true, it))
                        }
                    }
                    // 弹出上传进度弹窗，上传完成后通过 callWebResult 回传结果
                    if (context is FragmentActivity) {
                        // The dialog is shown after a 300 ms delay on the main looper, and only
                        // for FragmentActivity hosts.
                        Handler(Looper.getMainLooper()).postDelayed({
                            val uploadDialog = JsUploadProgressDialog.newInstance(mediaList) { uploadedUrls ->
                                if (uploadedUrls.isEmpty()) {
                                    ToastUtil.show("上传失败")
                                } else {
                                    // 上传成功：将图片 URL 列表返回给 JS 端
                                    val urls = JsonArray().apply {
                                        uploadedUrls.forEach { add(it.url) }
                                    }
                                    val params = JsonObject().apply {
                                        add("urls", urls)
                                    }
                                    // The reply is sent under uploadFile as {"urls": [...]}, in
                                    // the order the dialog returned the uploaded items.
                                    sendWebResult("uploadFile", jsonData = params)
                                }
                            }
                            uploadDialog.show(
                                context.supportFragmentManager,
                                "JsUploadProgressDialog"
                            )
                        }, 300)
                    }
                }
            })
        } catch (_: Exception) {
        }
    }

    /**
     * 预览图片：将图片列表传给原生图片查看器。
     */
    private fun viewPictures(data: JSONObject?) {
        if (data == null) return
        // A missing image_list ends the action. A missing or non-numeric index opens the viewer at
        // position 0.
        val imageList = data.optJSONArray("image_list") ?: return
        val index = data.optString("index")
        val urls = mutableListOf<String>()
        for (i in 0 until imageList.length()) {
            // Each element is cast to String, and empty strings are skipped. The index is not
            // adjusted for skipped entries, so it points into the filtered list.
            val url = imageList.get(i) as String
            if (url.isNotEmpty()) {
                urls.add(url)
            }
        }
        YbBigImageActivity.gotoImgPreview(context, null, index.toIntOrNull() ?: 0, 0, urls)
    }

    /**
     * JS 端日历事件列表的类型标记。
     */
    class CalendarEventListType : TypeToken<List<CalendarEvent>>()

    /**
     * 添加日历事件。
     * 从 JS 端接收日历事件，解析后在后台线程批量写入系统日历。
     */
    private fun addCalendar(data: JSONObject?) {
        /**
         * A null message replies state "0" at once, without asking for calendar permission.
         */
        if (data == null) {
            sendWebResult("addCalendar", "state", "0")
            return
        }
        /**
         * Parsing runs on a fresh single-thread executor. shutdown below lets the queued task
         * finish and then ends the thread.
         */
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                Log.e("addCalendar", "开始" + System.currentTimeMillis())
                // 先将 JS 传来的 JSON 解析为日历事件列表
                val eventList = mutableListOf<CalendarEvent>()
                // Every key of the message must hold an array of events. The arrays are merged
                // into one list, and the key names play no further part.
                data.keys().forEach { key ->
                    val json = data.getJSONArray(key).toString()
                    val items: List<CalendarEvent> = createGson().fromJson(json, CalendarEventListType().type)
                    items.forEach { eventList.add(it) }
                }
                Log.e("addCalendar", "Json处理完成" + System.currentTimeMillis())

                // 申请日历权限后写入
                context.requestCalendarPermission(
                    onDenied = { sendWebResult("addCalendar", "state", "0") },
                    onGranted = {
                        val insertExecutor = Executors.newSingleThreadExecutor()
                        insertExecutor.execute {
                            CalendarHelper.insertEvents(context, eventList)
                            Log.e("addCalendar", "插入完成" + System.currentTimeMillis())
                            sendWebResult("addCalendar", "state", "1")
                        }
                        insertExecutor.shutdown()
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                sendWebResult("addCalendar", "state", "0")
            }
        }
        executor.shutdown()
    }

    /**
     * 删除日历事件。
     */
    private fun deleteCalendar() {
        try {
            // This runs on the calling bridge thread. Denial or an exception from the permission
            // request replies state "0"; deletion replies state "1".
            context.requestCalendarPermission(
                onDenied = { sendWebResult("deleteCalendar", "state", "0") },
                onGranted = {
                    CalendarHelper.deleteEvents(context)
                    sendWebResult("deleteCalendar", "state", "1")
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            sendWebResult("deleteCalendar", "state", "0")
        }
    }

    /**
     * 获取 ActionBar 高度（px），失败时返回 0。
     */
    private fun actionBarHeight(): Int {
        try {
            val typedValue = TypedValue()
            // Resolves the theme's actionBarSize attribute and converts it to pixels for the
            // current display. It returns 0 when the theme does not define it or when resolving
            // throws.
            return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
            } else 0
        } catch (_: Exception) {
            return 0
        }
    }

    /**
     * 提交埋点统计数据。
     *
     * @param data 包含 type(事件名) 和 params(事件参数) 对象
     */
    private fun statistics(data: JSONObject?) {
        if (data == null) return
        val type = data.optString("type")
        val params = data.optJSONObject("params")
        // Tracking needs a non-empty type and a params object. Every param value is flattened to
        // its string form with optString before it is passed to EventTracker.
        if (type.isNotEmpty() && params != null) {
            val map = mutableMapOf<String, String>()
            params.keys().forEach { key ->
                map[key] = params.optString(key)
            }
            EventTracker.trackEvent(type, map)
        }
    }

    /**
     * 代理 Web 端的网络请求，把响应内容及其 MD5 回传给 Web 端。
     */
    private fun proxyNetRequest(data: JSONObject?) {
        if (data == null) return
        // result is read outside the try and echoed back unchanged in both the success and the
        // failure reply, so the page can match each reply to its request.
        val result = data.optStringOrNull("result")
        try {
            val method = data.optStringOrNull("method") ?: ""
            val url = data.optStringOrNull("url") ?: ""
            val content = data.optStringOrNull("content")
            val header = data.optJsonObject("header")
            // content is a hex string decoded into the request body. The response bytes come back
            // hex-encoded, together with the MD5 of the raw bytes, so the page can check them
            // after decoding.
            val bytes = ProxyRequestHelper.repWx(url, Hex.decodeHex(content), header, method)
            val json = JsonObject()
            json.addProperty("is_success", "1")
            json.addProperty("result", result)
            json.addProperty("response_string", Hex.encodeHexString(bytes))
            json.addProperty("response_md5", Digest.md5(bytes))
            sendWebResult("netRequestProxy", jsonData = json)
        } catch (e: Exception) {
            val json = JsonObject()
            json.addProperty("is_success", "0")
            json.addProperty("result", result)
            // On any failure is_success is "0", and response_string carries the exception message
            // instead of hex data.
            json.addProperty("response_string", e.message)
            sendWebResult("netRequestProxy", jsonData = json)
        }
    }

    /**
     * 向 Web 端发送结果回调。
     * 通过 AgentWeb 的 JS 引擎执行 callWebResult 全局函数，实现异步通信。
     *
     * @param action JS 动作标识，需与原请求一致以便 Web 端匹配回调
     * @param key    返回的 JSON 数据字段名
     * @param data   返回的值（String 或 JsonElement 类型）
     * @param jsonData 预构建好的 JSON 对象，与 key/data 互斥
     */
    fun sendWebResult(action: String?, key: String? = null, data: Any? = null, jsonData: JsonObject? = null) {
        // The action is placed inside double quotes as it stands. When both key/data and jsonData
        // are given, key/data wins and jsonData is ignored.
        val sb = StringBuilder("javascript:callWebResult(")
        sb.append("\"$action\"")
        if (!key.isNullOrEmpty() && data != null) {
            // 构建 JSON {key: data}，传给 JS 端
            val json = JsonObject()
            // A data value that is neither a String nor a JsonElement adds nothing, so the page
            // receives an empty object {}.
            if (data is String) json.addProperty(key, data)
            else if (data is JsonElement) json.add(key, data)
            // 转义反斜杠与单引号，避免内容跳出 JS 字符串字面量
            sb.append(",'${json.toString().replace("\\", "\\\\").replace("'", "\\'")}'")
        } else if (jsonData != null) {
            sb.append(",'${jsonData.toString().replace("\\", "\\\\").replace("'", "\\'")}'")
        }
        sb.append(")")
        if (YbBaseApplication.getInstance().isDebugMode) {
            Log.e("AndroidInterface", sb.toString())
        }
        // 在主线程执行 JS 回调
        try {
            // The script is posted to the UI thread, so callers on background threads, such as the
            // calendar executors, can reply safely.
            context.runOnUiThread {
                mAgentWeb.webCreator.webView.evaluateJavascript(sb.toString(), null)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 显示提示弹窗或重定向对话框。
     *
     * @param data 包含 title(弹窗文字)、button_name(按钮文字)、redirect_data(跳转数据) 字段
     */
    private fun showTipDialog(data: JSONObject?) {
        try {
            val title = data?.optStringOrNull("title")
            val buttonName = data?.optStringOrNull("button_name")
            val redirectData = data?.optJsonObject("redirect_data")
            // An empty or missing title shows nothing. A title with both button_name and
            // redirect_data shows the redirect dialog; otherwise it shows a toast.
            if (title != null && title.isNotEmpty()) {
                if (!buttonName.isNullOrEmpty() && redirectData != null) {
                    // 有按钮和跳转数据 → 显示带跳转按钮的引导弹窗
                    val bean = createGson()
                        .fromJson(redirectData.toString(), RedirectData::class.java)
                    RedirectNavigator.showRedirectDialog(title, buttonName, bean)
                } else {
                    // 只有文字 → 显示简单提示
                    ToastUtil.show(title)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 分享网页链接。
     *
     * @param data 可解析为 JsShareParams 的 JSON
     */
    private fun shareWebpage(data: JSONObject?) {
        if (data == null) return
        // Only AppCompatActivity hosts share. Other hosts ignore the request, and a mapping
        // failure is only printed.
        if (context is AppCompatActivity) {
            try {
                val params = createGson().fromJson(data.toString(), JsShareParams::class.java)
                ShareHelper.shareFromJs(context, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 授权弹窗。按 auth_channel 调用对应的授权弹窗。
     *
     * @param data 包含 auth_channel（渠道标识：1、2、3、88、9）
     */
    private fun authPopup(data: JSONObject?) {
        if (data == null) return
        try {
            val channel = data.getString("auth_channel")
            // Channels other than the five listed are ignored, and a missing auth_channel is
            // swallowed by the catch.
            when (channel) {
                "1" -> RedirectNavigator.authChannel1()
                "2" -> RedirectNavigator.authChannel2()
                "3" -> RedirectNavigator.authChannel3()
                "88" -> RedirectNavigator.authChannel88()
                "9" -> RedirectNavigator.authChannel9()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 打开抖音拍摄页。
     *
     * @param data 包含 clientKey(开放平台key)、microAppInfo(微应用信息)
     */
    private fun openDouyinRecordPage(data: JSONObject?) {
        context.runOnUiThread {
            try {
                val clientKey = data.optStringOrNull("clientKey")
                // An empty or missing clientKey creates the API from the factory's default
                // configuration; otherwise the given key is wrapped in a config object.
                val douYinOpenApi = if (clientKey.isNullOrEmpty()) {
                    // 使用默认配置初始化
                    com.bytedance.sdk.open.douyin.DouYinOpenApiFactory.create(context)
                } else {
                    // 使用指定的 clientKey 初始化
                    com.bytedance.sdk.open.douyin.DouYinOpenApiFactory.create(context, DouYinOpenConfig(clientKey))
                }
                val req = OpenRecord.Request()
                // When the API could not be created or does not support the record page, the user
                // gets a toast asking for a newer app version and no page opens.
                if (douYinOpenApi != null && douYinOpenApi.isSupportOpenRecordPage()) {
                    val microAppInfo = data.optJsonObject("microAppInfo")
                    if (microAppInfo != null) {
                        val microApp = MicroAppInfo()
                        // Each mini-app field defaults to an empty string when it is absent. The
                        // mini-app info is attached only when the microAppInfo object is present.
                        microApp.setAppTitle(microAppInfo.optStringOrNull("microAppTitle") ?: "")
                        microApp.setDescription(microAppInfo.optStringOrNull("microAppDescription") ?: "")
                        microApp.setAppId(microAppInfo.optStringOrNull("microAppId") ?: "")
                        microApp.setAppUrl(microAppInfo.optStringOrNull("microAppUrl") ?: "")
                        req.mMicroAppInfo = microApp
                    }
                    douYinOpenApi.openRecordPage(req)
                } else {
                    ToastUtil.show("请安装最新版抖音")
                }
            } catch (_: Exception) {
            }
        }
    }

    // ==================== 生命周期回调 ====================

    /**
     * 通过 JS 通知前端页面刷新数据。
     *
     * @param pageData 传给前端的页面数据标识
     */
    fun refreshPageData(pageData: String) {
        // Pushes the page data under the action refreshPageData, which the page must handle even
        // though it never requested it.
        sendWebResult("refreshPageData", "pageData", pageData)
    }

    /**
     * 在调用过 getKeyword 且需要拦截剪贴板时，延迟读取剪贴板并回传给 Web 端。
     *
     * @return true=拦截剪贴板，false=不拦截
     */
    fun checkKeywordOnResume(): Boolean {
        // Both conditions must hold for the delayed read. The return value depends only on
        // needInterceptClipboard, so it can be true even when no read is scheduled.
        if (needInterceptClipboard == "1" && pendingRefresh) {
            // 延迟 500ms 后读取剪贴板
            Handler().postDelayed({
                try {
                    val text = ClipboardHelper.getClipboardText(context)
                    // Whitespace-only or null clipboard text sends nothing. Other text is written
                    // back to the clipboard and sent URL-encoded, with spaces as %20, under the
                    // getKeyword action.
                    if (!text?.trim().isNullOrEmpty()) {
                        ClipboardHelper.copyToClipboard(context, text)
                        val encoded = URLEncoder.encode(text, "utf-8").replace("+", "%20")
                        sendWebResult("getKeyword", "keyword", encoded)
                    }
                } catch (_: Exception) {
                }
            }, 500)
        }
        return needInterceptClipboard == "1"
    }

    /**
     * 打开过通知设置后，把通知开关状态回传给 Web 端。
     */
    fun onNotificationResume() {
        if (notificationRequested) {
            // The flag is cleared before the reply, so later resumes send nothing until
            // openNotification runs again.
            notificationRequested = false
            sendWebResult("requestNotificationStatus", "isNotificationOpen", if (NotificationHelper.isEnabled()) "1" else "0")
        }
    }

    /**
     * 将 Web 端的通知按 type 转为 EventBus 事件发出。
     */
    fun notifyNative(data: JSONObject?) {
        if (data == null) return
        try {
            // A missing type throws and no event is posted. Two types map to dedicated events, and
            // every other type is posted as a NotifyNativeEvent carrying the raw type.
            val type = data.getString("type")
            if (type == "tixian_zfb_refresh") {
                EventBus.getDefault().post(YbRefreshTiXianInfoEvent("1"))
            } else if (type == "company_bank_select") {
                // company_bank_select needs both bank_name and sub_bank_name; if either is
                // missing, no event is posted.
                val bankName = data.getString("bank_name")
                val subBankName = data.getString("sub_bank_name")
                EventBus.getDefault().post(YbRefreshTiXianBankEvent(bankName, subBankName))
            } else {
                EventBus.getDefault().post(NotifyNativeEvent(type))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 登录校验通过后，把 token 回传给 Web 端。
     */
    class LoginVerifyCallback(private val bridge: WebNativeBridge) : VerifyInterceptor.TargetAction {
        /**
         * Called when the login validator chain passes. It replies under getToken with the token
         * read at that moment.
         */
        override fun success() {
            try {
                bridge.sendWebResult("getToken", "token", UserSession.getToken())
            } catch (e: Exception) {
            }
        }

        /**
         * A failed login sends nothing back, so the page gets no reply for the gotoLogin request.
         */
        override fun onFailure(msg: String) {
        }
    }
}
