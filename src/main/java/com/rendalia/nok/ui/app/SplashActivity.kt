/*
 * Routes the app launch. A launcher re-entry on top of an existing task closes at once. Until
 * compliance is accepted, a consent dialog is shown, and consent leads to the guide screen or
 * MainActivity. Once consent is stored, a cached splash ad from MMKV is shown with a countdown,
 * under a three-second load timeout. One Disposable field holds first the timeout and then the
 * countdown, and every path to MainActivity goes through navigateToMain, whose navigated flag lets
 * it start at most once.
 */
package com.rendalia.nok.ui.app

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mmkv.MMKV
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.AdImage
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivitySplashBinding
import com.rendalia.nok.databinding.DialogComplianceBinding
import com.rendalia.nok.ui.home.activity.MainActivity
import com.rendalia.nok.util.RedirectJumper
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import span.ClickableLinkSpan
import app.api.SdkInitHelper
import app.appinfo.AppInfoCache
import app.clipboard2.EventTracker
import ui.button.ButtonInfo

class SplashActivity : BaseActivity() {
    /**
     * Holds whichever Rx job currently decides when to leave: the three-second timeout, then the
     * ad countdown once the image is ready. Disposing it in onDestroy and navigateToMain stops a
     * late tick from navigating again.
     */
    private var timerDisposable: Disposable? = null
    // MainActivity 是否已被启动过
    private var navigated = false

    private lateinit var binding: ActivitySplashBinding
    override fun initData() {}

    override fun getPageName(): String = "启动页"

    override fun applyStatusBarDelayed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 非任务栈根页面且由桌面图标启动时，直接关闭
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action.equals(Intent.ACTION_MAIN)) {
            finish()
            return
        }
        // 检查是否已同意隐私政策
        val isPrivacyAgreed = AppInfoCache.isComplianceAccepted()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 跳过按钮点击
        binding.tv.setDebouncedClickListener {
            navigateToMain()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 已同意则正常加载广告，未同意则先展示合规弹窗
        if (isPrivacyAgreed) {
            loadSplashAd()
        } else {
            // 在合规状态未确定前保持显示启动页，不加载广告
            showComplianceDialog()
        }
    }

    override fun onDestroy() {
        // Disposing before super stops the timeout or countdown from running on after the page is
        // gone.
        timerDisposable?.dispose()
        super.onDestroy()
    }

    // 导航到 MainActivity（包含重定向数据）
    private fun navigateToMain() {
        // 取消计时，确保只跳转一次
        timerDisposable?.dispose()
        // Many triggers reach here: skip tap, timeout, countdown completion or error, ad tap,
        // image load failure and consent. This guard lets only the first start MainActivity and
        // blocks a start from a page that is already closing. The dispose above still runs on a
        // repeat call.
        if (navigated || isFinishing || isDestroyed) {
            return
        }
        navigated = true
        // 携带启动时拿到的重定向数据
        val intent = Intent(this, MainActivity::class.java)
        // redirect_data takes precedence: when both extras exist only redirect_data is forwarded,
        // and redirect_url is forwarded only when redirect_data is absent.
        if (getIntent().extras != null && getIntent().extras!!.containsKey("redirect_data")) {
            val bundle = Bundle()
            bundle.putSerializable("redirect_data", getIntent().extras!!.getSerializable("redirect_data"))
            intent.putExtras(bundle)
        } else if (getIntent().extras != null && getIntent().extras!!.containsKey("redirect_url")) {
            intent.putExtra("redirect_url", getIntent().extras!!.getString("redirect_url"))
        }
        startActivity(intent)
        finish()
    }

    // 加载启动页广告
    private fun loadSplashAd() {
        // Runs only after consent. A user who has not seen the guide and has no redirect extras
        // (null data, null or empty URL) goes to AppGuideActivity. Otherwise the stored ad config
        // is parsed, and a missing, empty or unparsable config goes straight to MainActivity.
        val redirectData = intent.extras?.getSerializable("redirect_data")
        val redirectUrl = intent.extras?.getString("redirect_url")

        // 未显示过引导图，且没有重定向链接和重定向数据，就走引导图
        val isGuideShown = AppInfoCache.isAppGuideShown()
        if (!isGuideShown && redirectData == null && (redirectUrl == null || redirectUrl.isEmpty())) {
            startActivity(Intent(this, AppGuideActivity::class.java))
            finish()
            return
        }

        // 获取启动广告数据
        val adJson = MMKV.defaultMMKV().getString("splash_ad_config", "")
        if (adJson.isNullOrEmpty()) {
            navigateToMain()
            return
        }
        // 解析 AdImage 对象
        val adImage = try {
            // Parse exceptions become null, so a malformed stored config falls through to
            // navigateToMain instead of breaking the launch.
            createGson().fromJson(adJson, AdImage::class.java)
        } catch (e: Exception) {
            null
        }
        if (adImage == null) {
            navigateToMain()
            return
        }

        // 超时保护：3 秒内图片未加载完成则跳转首页
        timerDisposable = Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe {
                navigateToMain()
            }

        // The image is read only from Glide's cache, so an image that was never cached gives
        // onLoadFailed and immediate navigation. The timer above covers a load that neither
        // succeeds nor fails within three seconds.
        Glide.with(this)
            .asDrawable()
            .load(adImage.image)
            .onlyRetrieveFromCache(true)
            .into(object : CustomTarget<Drawable?>() {
                // On success the timeout is cancelled before the ad is shown. Any exception while
                // filling the views sends the user to MainActivity rather than leaving the page
                // stuck.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?,
                ) {
                    // 取消超时保护，已成功加载广告
                    timerDisposable?.dispose()

                    if (navigated || isFinishing || isDestroyed) return

                    try {
                        binding.iv.visibility = View.VISIBLE
                        // showFullscreen equal to "1" hides the logo so the ad fills the screen;
                        // any other value, null included, keeps the logo visible.
                        binding.logoImage.visibility = if ("1" == adImage.showFullscreen) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }

                        binding.iv.setImageDrawable(resource)

                        binding.skipLayout.visibility = View.VISIBLE

                        binding.iv.setDebouncedClickListener {
                            // Records an AdClick event with the ad's id and name, opens
                            // MainActivity, then passes the ad's redirect_data to RedirectJumper.
                            // The check stops a tap made after leaving from redirecting again.
                            if (!navigated && !isFinishing && !isDestroyed) {
                                // 埋点
                                EventTracker.trackSensorsEvent(
                                    "AdClick",
                                    JSONObject().apply {
                                        put("biz", "启动页广告")
                                        put("item_id", adImage.id)
                                        put("name", adImage.name)
                                    },
                                )
                                // 点击广告跳转
                                navigateToMain()
                                // 处理广告跳转链接
                                RedirectJumper.redirectWithLogin(this@SplashActivity, adImage.redirect_data)
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }

                        // 广告停留时间 - 使用 Observable 实现带倒计时的延时
                        val time = adImage.show_time.toLong()
                        // interval emits 0, 1, 2… once a second starting at once; take(time + 1)
                        // keeps time + 1 values and map turns them into seconds left. With
                        // show_time 3 the label reads 3s, 2s, 1s, 0s over three seconds, then
                        // completion calls navigateToMain. An error does the same.
                        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(time + 1)
                            .map { second -> time - second }
                            .subscribeOn(SchedulerProvider.io())
                            .observeOn(SchedulerProvider.mainThread())
                            .subscribe(
                                { minute ->
                                    if (binding.tv != null) {
                                        binding.tv.text = "跳过" + minute + "s"
                                    }
                                },
                                { navigateToMain() },
                                { navigateToMain() },
                            )
                        // The countdown replaces the already disposed timeout in the same field,
                        // so navigateToMain and onDestroy cancel whichever is running.
                        timerDisposable = observable
                    } catch (e: Exception) {
                        navigateToMain()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // A cache miss or decode failure lands here and skips the ad.
                    navigateToMain()
                }
            })
    }

    // 打开用户协议
    private fun openUserAgreement() {
        val uri = Uri.parse("https://h5.app.example/yonghuXY/index.html")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    // 打开隐私政策
    private fun openPrivacyPolicy() {
        val uri = Uri.parse("https://h5.app.example/yinsiZC/index.html")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    // 显示合规弹窗：不同意则关闭页面
    private fun showComplianceDialog() {
        // Shown only while compliance is not accepted. The splash stays with no ad and no timer
        // until a dialog button is pressed, and touches outside the dialog do not dismiss it.
        val dialog = YbConfirmDialog.newInstance()
        dialog.setCanceledOnTouchOutside(false)

        // 使用 ViewBinding 加载并填充自定义布局
        val popupBinding = DialogComplianceBinding.inflate(layoutInflater)

        // 设置可点击链接文本
        val confirmSpan = SpannableString("点击同意即表示您已阅读并接受《示例用户注册服务协议》和《隐私政策》全部条款")
        confirmSpan.setSpan(
            ClickableLinkSpan { v ->
                openUserAgreement()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            },
            14,
            26,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        ) // 用户服务协议
        confirmSpan.setSpan(
            ClickableLinkSpan { v ->
                openPrivacyPolicy()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            },
            27,
            33,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        ) // 隐私政策

        // 初始化 TextView
        popupBinding.protocol.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod is what delivers taps to the clickable spans, and the transparent
        // highlight removes the coloured background shown while a link is pressed.
        popupBinding.protocol.highlightColor = Color.TRANSPARENT
        popupBinding.protocol.text = confirmSpan

        // 设置自定义布局
        dialog.customView = popupBinding.root

        // 设置标题和按钮
        dialog.title = "温馨提示"
        // Declining closes the splash without storing consent, so the dialog appears again on the
        // next launch.
        dialog.leftButtonInfo = ButtonInfo("不同意") { v ->
            // 不同意则关闭页面
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        dialog.rightButtonInfo = ButtonInfo("同意") { v ->
            // 标记已同意并初始化 SDK
            AppInfoCache.setComplianceAccepted()
            // Consent is stored first, and the SDKs and push service are set up only after
            // agreement. The JPush feature switches and collection auth are set before
            // JPushInterface.init is called.
            SdkInitHelper.init(YbBaseApplication.getInstance(), this)
            // JPush（极光推送）合规初始化
            JPushInterface.setSmartPushEnable(this, false)
            JPushInterface.setDataInsightsEnable(this, false)
            JPushInterface.setLinkMergeEnable(this, false) // 关闭链路聚合
            JPushInterface.setGeofenceEnable(this, false) // 关闭地理围栏
            // 关闭后台唤醒
            JCollectionAuth.enableAutoWakeup(this, false) // 停止后台拉活行为

            // 启用采集权限
            JCollectionAuth.setAuth(applicationContext, true)

            // 初始化 JPush
            JPushInterface.init(applicationContext)

            // 读取重定向数据
            val redirectData = intent.extras?.getSerializable("redirect_data")
            val redirectUrl = intent.extras?.getString("redirect_url")

            // 根据是否已显示引导页决定去向
            val isGuideShown = AppInfoCache.isAppGuideShown()
            // This applies the same guide-or-main rule as loadSplashAd, but no splash ad is shown
            // on this first pass after consent.
            if (!isGuideShown && redirectData == null && (redirectUrl == null || redirectUrl.isEmpty())) {
                dialog.startActivity(Intent(this@SplashActivity, AppGuideActivity::class.java))
                finish()
            } else {
                navigateToMain()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // 显示弹窗
        dialog.show(supportFragmentManager, "ComplianceDialog")
    }

    /**
     * Back handling is replaced with nothing, so back presses reaching the activity do not close
     * the splash. Only the skip label, the ad, the timers or the dialog buttons move on.
     */
    override fun onBackPressed() {
        // 拦截系统返回键
    }
}
