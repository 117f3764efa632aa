/*
 * Shows the login screen, where the user picks phone login, one-key login or WeChat login, and
 * passes each of these flows to LoginFlowManager. onCreate wires the views' debounced clicks into
 * onClick, reports the page view, and starts the one-key auth SDK, whose callback shows or hides
 * the one-key group. protocolChecked is the agreement state. The checkbox flips it, and it is
 * forced true when the manager calls onProtocolAccepted. It is passed into the WeChat login. A
 * non-logout LoginEvent closes the page. finish and onDestroy hand cleanup back to the manager.
 */
package com.rendalia.nok.ui.login.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityLoginBinding
import com.rendalia.nok.databinding.LayoutLoginBottomBinding
import app.appconfig.LoginFlowManager
import app.clipboard2.EventTracker
import app.event.LoginEvent
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import span.ClickableLinkSpan

@Route(path = "/app/login")
class LoginActivity : BaseActivity(), View.OnClickListener {

    /**
     * One manager per activity holds the auth SDK session. It is started in onCreate and released
     * in onDestroy.
     */
    private val loginPresenter = LoginFlowManager()

    /**
     * Starts false and must stay in step with the checkbox image. It is the only agreement state
     * handed to loginWithWeChat.
     */
    private var protocolChecked = false
    private lateinit var bottomBinding: LayoutLoginBottomBinding
    private lateinit var activityBinding: ActivityLoginBinding

    override fun getPageName(): String {
        return "登录页"
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return true
    }

    override fun applyStatusBarDelayed() {
    }

    /**
     * Every way of closing, whether the back button or a login event, passes through here, so the
     * manager always gets to dismiss its login page first.
     */
    override fun finish() {
        loginPresenter.dismissLoginPage()
        super.finish()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // If v is null, no branch matches and only the tracking call below runs.
        when (v?.id) {
            R.id.tvPhoneLogin -> {
                //登录按钮埋点
                val properties = JSONObject()
                properties.put("login_method", "手机号登录")
                EventTracker.trackSensorsEvent("LoginButtonClick", properties)
                startActivity(Intent(this, PhoneInputActivity::class.java))
            }
            R.id.tvOneKeyLogin -> {
                loginPresenter.startOneKeyLogin(this)
            }
            R.id.cbProtocol -> {
                // The flag and the image must change together, or the checkbox would show a state
                // that differs from what is sent to the WeChat login.
                protocolChecked = !protocolChecked
                activityBinding.cbProtocol.setImageResource(
                    if (protocolChecked) R.drawable.img_login_checkbox2
                    else R.drawable.img_login_uncheck2
                )
            }
            R.id.llWechat -> {
                // The manager reports loading through onWechatLoginResult and can mark the
                // agreement accepted through onProtocolAccepted.
                loginPresenter.loginWithWeChat(
                    this,
                    protocolChecked,
                    this::onWechatLoginResult,
                    this::onProtocolAccepted
                )
            }
        }

        // Runs after every branch, including ids that no branch matches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityBinding = ActivityLoginBinding.inflate(layoutInflater)
        // Binds the bottom layout to the root that was just inflated, so both bindings refer to
        // the same view tree. This must come after inflate.
        bottomBinding = LayoutLoginBottomBinding.bind(activityBinding.root)

        setContentView(activityBinding.root)
        setSupportActionBar(activityBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        activityBinding.toolbar.setNavigationContentDescription("")
        activityBinding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }

        bottomBinding.phoneLoginIcon.setDebouncedClickListener(this)
        activityBinding.llWechat.setDebouncedClickListener(this)
        activityBinding.cbProtocol.setDebouncedClickListener(this)
        bottomBinding.oneKeyLoginIcon.setDebouncedClickListener(this)
        //登录页曝光
        EventTracker.trackSensorsEvent("LoginPageView", JSONObject())

        // 初始化一键登录
        loginPresenter.initAuthSdk(this) { enabled ->
            setOneKeyGroupVisible(enabled)
        }
        //微信登录按钮隐藏
        bottomBinding.wxGroup.visibility = View.GONE
        //授权协议
        setupAgreementText()

    }

    override fun onDestroy() {
        super.onDestroy()
        loginPresenter.releaseHelper()
    }

    /**
     * Any event that is not a logout, such as a login completed on PhoneInputActivity, closes this
     * page.
     */
    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        if (!loginEvent.isLogout) {
            finish()
        }
    }

    private fun setOneKeyGroupVisible(enabled: Boolean) {
        bottomBinding.oneKeyGroup.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    @SensorsDataInstrumented
    private fun onNavigationClick(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onWechatLoginResult(isLoading: Boolean) {
        if (isLoading) {
            showProgressView()
        } else {
            hideProgressView()
        }
    }

    private fun onProtocolAccepted() {
        protocolChecked = true
        activityBinding.cbProtocol.setImageResource(R.drawable.img_login_checkbox2)
    }

    private fun setupAgreementText() {
        // The span offsets below are counted against this exact text and must be recounted if it
        // changes.
        val span = SpannableString("登录或注册即表示您已详细阅读并同意《星橙用户注册服务协议》和《隐私政策》")
        span.setSpan(
            ClickableLinkSpan {
                loginPresenter.openUserAgreement(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            },
            17,
            29,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        span.setSpan(
            ClickableLinkSpan {
                loginPresenter.openPrivacyPolicy(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            },
            30,
            span.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the spans would not receive taps. The transparent highlight
        // removes the colored background shown on press.
        activityBinding.protocolText.movementMethod = LinkMovementMethod.getInstance()
        activityBinding.protocolText.highlightColor = Color.TRANSPARENT
        activityBinding.protocolText.text = span
    }

}
