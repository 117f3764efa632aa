/*
 * Sends users from product data to an external shopping app, a WeChat mini-program or a web page.
 * requestBuyLink posts product fields to the buy-link endpoint. Its result handler then either
 * shows a notice dialog or hands the returned link fields straight to dispatchByChannel.
 * dispatchByChannel picks a path by channel code, checks installed packages through
 * isPackageInstalled, and wraps most app launches in RedirectJumper.confirmJumpTarget. When the
 * target app is missing, the per-platform openers call openFallbackLink, which tries a WeChat
 * mini-program and then an http(s) page; the progress view shown by requestBuyLink is hidden by
 * whichever handler answers.
 */
package com.rendalia.nok.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.clipboard2.ClipboardHelper
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrevex.sdk.UnionSdk
import com.dalrevex.sdk.api.params.JumpCustomUrlConfig
import com.dalrevex.sdk.callback.GenCpsUrlCallback
import com.valdanor.duoduojinbao.JinbaoUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MiniConfig
import com.rendalia.common.data.ProductLinkData
import com.rendalia.common.data.ProductLinkResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.optStringOrNull
import com.rendalia.common.view.dialog.YbConfirmDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject
import trade.alibc.AlibcManager
import ui.button.ButtonInfo

/**
 * Product jump helper for external e-commerce platforms.
 * Handles JD, PDD, Vipshop, Taobao, Tmall, WeChat, Douyin and more.
 */
object ProductJumpHelper {
    // Package names
    var pddPackageName = "com.valdanor.pinduoduo"
    /**
     * Each package name is a mutable var, and isPackageInstalled reads whatever value is current
     * when it is called, so reassigning one changes every check that uses it.
     */
    var jdPackageName = "com.jingdong.app.mall"
    var vipshopPackageName = "com.achievo.vipshop"
    var kaolaPackageName = "com.kaola"
    var suningPackageName = "com.suning.mobile.ebuy"
    var wechatPackageName = "com.tencent.mm"
    var douyinPackageName = "com.ss.android.ugc.aweme"
    var taobaoPackageName = "com.taobao.taobao"
    var tmallPackageName = "com.tmall.wireless"
    var jdLitePackageName = "com.jd.jdlite"
    var kuaishouPackageName = "com.smile.gifmaker"

    /**
     * Open a deeplink URL with an ACTION_VIEW intent.
     */
    fun openViewIntentUrl(url: String, context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    /**
     * Open a deeplink URL with an ACTION_VIEW intent (alternate implementation).
     */
    fun openViewIntentUrlAlt(url: String, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    /**
     * Launch WeChat mini-program.
     */
    fun launchMiniProgram(context: Context, miniConfig: MiniConfig) {
        val wxApi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER")
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniConfig.miniprogram_username
        req.path = miniConfig.path
        // Requests the release build of the mini-program named by miniConfig's username, opened at
        // miniConfig's path.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        wxApi.sendReq(req)
    }

    /**
     * Open WeChat customer service chat.
     */
    fun openWeChatCustomerService(context: Context, json: JSONObject?) {
        val wxApi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER")
        // Only a client whose reported support level is at least the customer-service constant
        // gets a request; an older client gets the upgrade toast instead.
        if (wxApi.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            val req = WXOpenCustomerServiceChat.Req()
            val corpId = json?.optStringOrNull("corpId")
            val url = json?.optStringOrNull("url")

            // Both values must be present to override: if either corpId or url is null or empty,
            // the two defaults are used together, so json values are never mixed with defaults.
            if (corpId.isNullOrEmpty() || url.isNullOrEmpty()) {
                req.corpId = "CORP_ID_PLACEHOLDER"
                req.url = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER"
            } else {
                req.corpId = corpId
                req.url = url
            }
            wxApi.sendReq(req)
        } else {
            ToastUtil.showToast("当前微信版本不支持，请将微信升级到最新版本")
        }
    }

    /**
     * Open JD web page via Kepler SDK.
     */
    fun openJdPage(url: String, context: Context) {
        KeplerApiManager.getWebViewService().openJDUrlPage(url, KeplerAttachParameter(), context, null, 15)
    }

    /**
     * Open PDD page via deeplink.
     */
    fun openPddPage(url: String) {
        JinbaoUtil.openPdd(url, "pddclientidplaceholder://")
    }

    /**
     * Open Vipshop CPS link.
     */
    fun openVipshopCpsLink(context: Context, url: String?, deeplinkUrl: String?, config: MiniConfig?) {
        // The cast throws for a non-Activity context; openVipshopLink checks for an Activity
        // before it gets here.
        val activity = context as Activity
        val jumpConfig = JumpCustomUrlConfig()
        jumpConfig.url = url
        jumpConfig.deeplinkUrl = deeplinkUrl
        // The SDK reports back through CpsUrlCallbackImpl, which keeps url and config so that a
        // failure can still reach openFallbackLink.
        UnionSdk.jumpByCustomUrl(activity, jumpConfig, CpsUrlCallbackImpl(context, url, config))
    }

    /**
     * Open Taobao or Tmall via AlibcManager.
     */
    fun openTaobaoOrTmall(context: Context, url: String, clientType: String) {
        AlibcManager.openUrl(context, url, clientType)
    }

    /**
     * Open JD Lite page.
     */
    fun openJxLitePage(url: String, context: Context) {
        KeplerApiManager.getWebViewService().openJXLiteUrlPage(url, KeplerAttachParameter(), context, null, 15)
    }

    /**
     * Request buy link from API.
     */
    @SuppressLint("CheckResult")
    fun requestBuyLink(
        context: Context,
        bean: ProductBean? = null,
        goodsUrl: String? = "",
        map: Map<String, Any>? = null,
        promotionIdParam: String? = "",
        bizParam: String? = ""
    ) {
        (context as? BaseActivity)?.showProgressView()

        // Bean fields go in first, with null optional fields sent as empty strings, so the later
        // arguments can override them.
        val params = mutableMapOf<String, Any?>()
        bean?.let {
            params["qudao"] = it.qudao
            params["goods_id"] = it.goods_id
            params["goods_sign"] = it.goods_sign
            params["coupon_url"] = it.coupon_url ?: ""
            params["shop_type"] = it.shop_type ?: ""
            params["biz_scene_id"] = it.biz_scene_id ?: ""
            params["promotion_id"] = it.promotion_id ?: ""
            params["biz"] = it.biz ?: ""
        }
        // Non-empty explicit arguments replace the bean's goods_url, promotion_id and biz; null or
        // empty ones leave the bean values in place.
        if (goodsUrl.isNullOrEmpty().not()) params["goods_url"] = goodsUrl
        if (promotionIdParam.isNullOrEmpty().not()) params["promotion_id"] = promotionIdParam
        if (bizParam.isNullOrEmpty().not()) params["biz"] = bizParam
        // Extra map entries are added last and win any key clash. For example, bean promotion_id
        // "a", promotionIdParam "b" and map promotion_id "c" send "c". The !! cannot fail because
        // the map was checked first.
        if (map.isNullOrEmpty().not()) params.putAll(map!!)

        // On success BuyLinkResultHandler receives the result and on error BuyLinkErrorHandler
        // does, and both hide the progress view. If the context is a LifecycleOwner, the
        // subscription is disposed on ON_DESTROY so neither handler runs against a destroyed
        // screen.
        val disposable = ApiClient.getInstance()
            .rxRequest("/api/goods/buylink", params, ProductLinkResult::class.java)
            .subscribe(BuyLinkResultHandler(context, bean), BuyLinkErrorHandler(context))
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
        })
    }

    /**
     * Try to open deeplink via package, fallback to the fallback link.
     */
    fun openWithPackageFallback(
        context: Context,
        title: String,
        deepLink: String?,
        webUrl: String?,
        packageName: String?,
        config: MiniConfig?
    ) {
        // With neither a deep link nor a web URL there is nothing to open, so the call does
        // nothing.
        if (deepLink.isNullOrEmpty() && webUrl.isNullOrEmpty()) return

        try {
            // The app must be installed and a deep link present; an installed app with an empty
            // deep link still goes to the web URL fallback.
            if (isPackageInstalled(context, packageName) && !deepLink.isNullOrEmpty()) {
                RedirectJumper.confirmJumpTarget(context, title) {
                    openViewIntentUrlAlt(deepLink, context)
                }
            } else {
                // Any exception thrown while checking or launching is swallowed, so a failed jump
                // leaves the user where they are.
                openFallbackLink(context, webUrl, config)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Launch WeChat mini-program with confirmation.
     */
    fun openMiniProgramViaWeChat(context: Context, miniConfig: MiniConfig) {
        RedirectJumper.confirmJumpTarget(context, "微信") {
            launchMiniProgram(context, miniConfig)
        }
    }

    /**
     * Open WeChat customer service chat with confirmation.
     */
    fun openWeChatCustomerServiceChat(context: Context, json: JSONObject?) {
        RedirectJumper.confirmJumpTarget(context, "微信") {
            openWeChatCustomerService(context, json)
        }
    }

    /**
     * Check if package is installed.
     */
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        // The try expression yields the PackageInfo or null, and the comparison turns that into
        // the boolean. A missing package, or a null name making !! throw, is caught and gives
        // false.
        return try {
            context.packageManager.getPackageInfo(packageName!!, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } != null
    }

    /**
     * Open JD link to app or fallback.
     */
    fun openJdLink(context: Context, url: String?, config: MiniConfig? = null, direct: Boolean = false) {
        if (url.isNullOrEmpty()) return
        try {
            // When the app is absent, the same URL goes to openFallbackLink, which only opens it
            // if it is http(s) or config allows a mini-program.
            if (isPackageInstalled(context, jdPackageName).not()) {
                openFallbackLink(context, url, config)
                return
            }
            // direct skips the confirmation and opens the page through the Kepler web view service
            // at once.
            if (direct.not()) {
                RedirectJumper.confirmJumpTarget(context, "京东") {
                    openJdPage(url, context)
                }
            } else {
                KeplerApiManager.getWebViewService()
                    .openJDUrlPage(url, KeplerAttachParameter(), context, null, 15)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Open PDD link to app or fallback.
     */
    fun openPddLink(context: Context, url: String?, config: MiniConfig? = null, direct: Boolean = false) {
        if (url.isNullOrEmpty()) return
        try {
            // Same pattern as openJdLink: a missing app falls back, and direct skips the
            // confirmation before JinbaoUtil opens the URL.
            if (isPackageInstalled(context, pddPackageName).not()) {
                openFallbackLink(context, url, config)
                return
            }
            if (direct.not()) {
                RedirectJumper.confirmJumpTarget(context, "拼多多") {
                    openPddPage(url)
                }
            } else {
                JinbaoUtil.openPdd(url, "pddclientidplaceholder://")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Open Vipshop link to app or fallback.
     */
    fun openVipshopLink(context: Context, url: String?, config: MiniConfig? = null, deepLink: String?) {
        try {
            // Requires an Activity because openVipshopCpsLink casts to one; otherwise, or if the
            // app is absent, the fallback runs. url is not checked here, and a null url leaves
            // only the mini-program path open.
            if (context is Activity && isPackageInstalled(context, vipshopPackageName)) {
                RedirectJumper.confirmJumpTarget(context, "唯品会") {
                    openVipshopCpsLink(context, url, deepLink, config)
                }
            } else {
                openFallbackLink(context, url, config)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Open fallback link: mini-program or web URL.
     */
    fun openFallbackLink(context: Context, url: String?, config: MiniConfig?) {
        if (config != null && config.is_mini_first != "1" && isPackageInstalled(context, wechatPackageName)) {
            openMiniProgramViaWeChat(context, config)
        } else if (!url.isNullOrEmpty() && (url.startsWith("http://") || url.startsWith("https://"))) {
            RedirectJumper.redirectWithLogin(context, RedirectData(url, "web"))
        }
    }

    /**
     * Main dispatch: route to platform-specific jump logic by channel code.
     */
    fun dispatchByChannel(
        context: Context,
        url: String? = null,
        deepLink: String? = null,
        channel: String?,
        subType: String? = null,
        config: MiniConfig? = null,
        packageName: String? = null,
        titleArg: String? = null
    ) {
        // A blank title becomes null so that each branch's default platform label is used.
        val title = titleArg.takeIf { it.isNullOrEmpty().not() }

        try {
            // A clipboard failure is ignored so that it never stops the jump.
            ClipboardHelper.copyToClipboard(context, "")
        } catch (e: Exception) {
        }

        // 1=taobao, 2=JD, 3=PDD, 4=Suning(苏宁), 9=Vipshop, 79=Douyin, 83=Tmall, 10086=custom package
        if (config != null && config.is_mini_first == "1" && isPackageInstalled(context, wechatPackageName)) {
            // A mini-first config wins over every channel when WeChat is installed; dispatch ends
            // here and the channel is never read.
            openMiniProgramViaWeChat(context, config)
            return
        }

        // A null or unknown channel goes to the else branch and openFallbackLink.
        when (channel) {
            "9" -> openVipshopLink(context, url, config, deepLink)
            "10086" -> {
                // 10086: package name dispatch
                if (!packageName.isNullOrEmpty()) {
                    // Without a package name this branch opens nothing, and it returns either way.
                    openWithPackageFallback(context, title ?: "", deepLink, url, packageName, config)
                }
                return
            }
            "1", "83" -> {
                // Taobao or Tmall
                if (url.isNullOrEmpty()) return
                try {
                    var clientType = ""
                    // Channel "1" prefers the taobao client and then tmall, while "83" tries them
                    // in the reverse order. For example, "83" with only the taobao package
                    // installed gives clientType "taobao".
                    if (channel == "1") {
                        if (isPackageInstalled(context, taobaoPackageName)) {
                            clientType = "taobao"
                        } else if (isPackageInstalled(context, tmallPackageName)) {
                            clientType = "tmall"
                        }
                    } else if (channel == "83") {
                        if (isPackageInstalled(context, tmallPackageName)) {
                            clientType = "tmall"
                        } else if (isPackageInstalled(context, taobaoPackageName)) {
                            clientType = "taobao"
                        }
                    }
                    if (clientType.isNotEmpty()) {
                        // A caller-supplied title replaces the default label chosen from
                        // clientType.
                        val platformName = title ?: if (clientType == "tmall") "天猫" else "淘宝"
                        RedirectJumper.confirmJumpTarget(context, platformName) {
                            openTaobaoOrTmall(context, url, clientType)
                        }
                    } else {
                        // With neither client installed, clientType stays empty and the link goes
                        // to the fallback.
                        openFallbackLink(context, url, config)
                    }
                } catch (e: Exception) {
                    // If a check or launch throws, the fallback is tried as well.
                    openFallbackLink(context, url, config)
                }
            }
            "2" -> {
                // The subtype "jx" tries the lite app first, then the mini-program when WeChat is
                // installed and config is set, and only then openJdLink.
                if (subType == "jx") {
                    // JD Lite
                    if (isPackageInstalled(context, jdLitePackageName) && !url.isNullOrEmpty()) {
                        RedirectJumper.confirmJumpTarget(context, title ?: "京东特价版") {
                            openJxLitePage(url, context)
                        }
                    } else if (isPackageInstalled(context, wechatPackageName) && config != null) {
                        openMiniProgramViaWeChat(context, config)
                    } else {
                        // config is not passed here, so openJdLink's fallback can only open an
                        // http(s) URL.
                        openJdLink(context, url)
                    }
                } else {
                    openJdLink(context, url, config)
                }
            }
            "3" -> openPddLink(context, url, config)
            "4" -> openWithPackageFallback(context, title ?: "苏宁", deepLink, url, suningPackageName, config)
            "20" -> openWithPackageFallback(context, title ?: "考拉海购", deepLink, url, kaolaPackageName, config)
            "74" -> openWithPackageFallback(context, title ?: "快手", deepLink, url, kuaishouPackageName, config)
            "79" -> {
                // Douyin
                if (isPackageInstalled(context, douyinPackageName)) {
                    // This branch uses only the deep link, never url: a missing app or an empty
                    // deep link shows a toast and nothing opens.
                    if (deepLink.isNullOrEmpty()) {
                        ToastUtil.showToast("跳转链接为空")
                    } else {
                        RedirectJumper.confirmJumpTarget(context, title ?: "抖音") {
                            openViewIntentUrl(deepLink, context)
                        }
                    }
                } else {
                    ToastUtil.showToast("请先安装抖音")
                }
            }
            else -> openFallbackLink(context, url, config)
        }
    }

    /**
     * Handler for buy link API response.
     */
    private class BuyLinkResultHandler(
        private val context: Context,
        private val bean: ProductBean?
    ) : Consumer<Any> {
        /**
         * The Consumer receives Any, so the value is cast to the ProductLinkResult type requested
         * in requestBuyLink.
         */
        override fun accept(result: Any) {
            handleBuyLinkResult(result as ProductLinkResult)
        }

        fun handleBuyLinkResult(result: ProductLinkResult) {
            (context as? BaseActivity)?.hideProgressView()

            // Analytics runs inside its own try so that a tracking error cannot block the jump
            // below.
            try {
                val params = JSONObject().apply {
                    bean?.let {
                        put("commodity_source", it.promotion_name)
                        put("commodity_platform_source", it.commodity_platform_source)
                        put("goods_id", it.goods_id)
                        put("goods_sign", it.goods_sign)
                        put("commodity_cata", it.commodity_cata)
                        put("commodity_name", it.goods_title)
                        put("commodity_tag", it.commodity_tag)
                        put("original_price", it.price)
                        put("present_price", it.after_coupon_price)
                        put("commission_price", it.pre_commission)
                    }
                }
                EventTracker.trackSensorsEvent("BuyJump", params)
            } catch (e: Exception) {
            }

            // A null data payload ends the handling after the progress view has been hidden.
            result.data?.let { data ->
                if (data.pop_up == "1" && data.pop_up_msg.isNullOrEmpty().not()) {
                    // The dialog needs a BaseActivity's fragment manager; for any other context a
                    // pop-up result opens nothing.
                    if (context is BaseActivity) {
                        val dialog = YbConfirmDialog.newInstance()
                        // Tapping outside cannot close the dialog, so the jump happens only
                        // through its button.
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setTitle("提示")
                        dialog.setContent(data.pop_up_msg)
                        dialog.setRightButtonInfo(
                            ButtonInfo("我知道了", onViewClickListener = View.OnClickListener { v ->
                                openBuyLinkFromPopup(context, data, v)
                            })
                        )
                        dialog.show(context.supportFragmentManager, "buy_link_pop_up")
                    }
                } else {
                    // Arguments are passed by position: buy_link is the URL, schema_url the deep
                    // link, qudao the channel, shop_type the subtype, and android_package and
                    // target_name the package and title.
                    dispatchByChannel(
                        context,
                        data.buy_link,
                        data.schema_url,
                        data.qudao,
                        data.shop_type,
                        data.mini_config,
                        data.android_package,
                        data.target_name
                    )
                }
            }
        }

        companion object {
            @SensorsDataInstrumented
            fun openBuyLinkFromPopup(context: Context, linkData: ProductLinkData, v: View) {
                // Runs the same dispatch as the no-pop-up path, so the dialog only delays the
                // jump.
                dispatchByChannel(
                    context,
                    linkData.buy_link,
                    linkData.schema_url,
                    linkData.qudao,
                    linkData.shop_type,
                    linkData.mini_config,
                    linkData.android_package,
                    linkData.target_name
                )
                // The click is reported to the auto-tracker after dispatch has returned.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Handler for buy link API error.
     */
    private class BuyLinkErrorHandler(private val context: Context) : Consumer<Any> {
        override fun accept(error: Any) {
            showBuyLinkError(error as Throwable)
        }

        fun showBuyLinkError(error: Throwable) {
            (context as? BaseActivity)?.hideProgressView()
            // The toast text is the throwable's message, which may be null.
            ToastUtil.showToast(error.message)
        }
    }

    /**
     * CPS callback for Vipshop URL generation.
     */
    private class CpsUrlCallbackImpl(
        private val context: Context,
        private val url: String?,
        private val config: MiniConfig?
    ) : GenCpsUrlCallback {
        /**
         * When `onFail` is invoked, the plain url or mini-program fallback is opened. onSuccess does
         * nothing.
         */
        override fun onFail(code: String?, message: String?) {
            openFallbackLink(context, url, config)
        }

        override fun onSuccess() {}

        /**
         * A generated short URL is not used by this callback.
         */
        override fun onUrlGenerated(shortUrl: String?, url: String?) {}
    }
}
