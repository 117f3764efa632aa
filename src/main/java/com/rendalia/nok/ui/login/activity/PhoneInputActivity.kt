/*
 * Phone login screen with two modes picked by a two-tab indicator: tab 0 is verification-code
 * login and tab 1 is password login. Which input row is visible decides both the enabled state of
 * the next button and which login request onLoginClick sends. Sending a code, logging in and
 * opening forgot-password each go through loginHelper.showPrivacyDialog with protocolChecked, and
 * each of their callbacks forces the agreement flag to true. In password mode, typing an
 * 11-character phone starts an account lookup that offers registration to new users. Three Rx
 * subscriptions are kept in fields and disposed in onDestroy. A non-logout LoginEvent closes the
 * screen.
 */
package com.rendalia.nok.ui.login.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CheckAccountResult
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.view.dialog.YbConfirmDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityPhoneInputBinding
import com.rendalia.nok.databinding.LayoutLoginBottomBinding
import com.rendalia.nok.ui.login.chosecountry.PickActivity
import com.rendalia.nok.ui.settings.ChangePwdActivity
import com.rendalia.common.http.ResponseCallback

import ui.button.ButtonInfo
import app.event.LoginEvent
import app.appconfig.LoginFlowManager
import api.ApiResult
import scheduler.SchedulerProvider
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import span.ClickableLinkSpan

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import java.util.concurrent.TimeUnit

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class PhoneInputActivity : BaseActivity(),
    View.OnClickListener,
    ActivityResultCallback<ActivityResult> {

    /**
     * Internal rather than private because CountdownConsumer writes the get-code button's text and
     * enabled state through it.
     */
    internal lateinit var binding: ActivityPhoneInputBinding
    private lateinit var bottomBinding: LayoutLoginBottomBinding
    /**
     * The 61-tick countdown started after a code is sent; it is disposed before a new one starts,
     * so only one timer drives the button label.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Lookup started by typing a phone in password mode; it is replaced on each new lookup and
     * dropped when the mode switches, so a stale result cannot open the new-user dialog.
     */
    private var accountCheckDisposable: Disposable? = null
    /**
     * The account lookup started by the login button, disposed in onDestroy.
     */
    private var loginCheckDisposable: Disposable? = null

    /**
     * Set by showPasswordError; switchLoginMode reads it to show the password error text again
     * when the user returns to the password tab.
     */
    private var pwdErrorShown = false
    /**
     * Whether the user agreement is accepted. The checkbox toggles it, and it is forced to true
     * once a privacy-dialog callback runs. Its current value is passed to every loginHelper gate.
     */
    private var protocolChecked = false

    private val loginHelper = LoginFlowManager()

    /**
     * Registered in onCreate with this activity as the callback, so results from the country
     * picker arrive in onActivityResult.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun applyStatusBarDelayed() {
    }

    override fun isNeedImmersiveStatusBar(): Boolean = false

    override fun getPageName(): String = "手机号登录"

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        // Runs from onCreate and onNewIntent. It does nothing if the intent has no extras;
        // otherwise it fills the phone field, sets the prefix (zone "86" becomes "+86") and resets
        // to the code tab.
        intent.extras?.let {
            val phoneNumber = it.getString("phone")
            val region = it.getString("zone")

            binding.etPhoneInput.setText(phoneNumber)
            binding.tvPhonePrefix.text = "+$region"

            // The indicator has no ViewPager behind it, so selecting tab 0 means moving the
            // indicator by hand and then switching the visible inputs to match.
            binding.indicator.onPageSelected(0)
            binding.indicator.onPageScrolled(0, 0f, 0)
            switchLoginMode(0)
        }
    }

    /**
     * Lets loginHelper dismiss its login page before the activity itself finishes.
     */
    override fun finish() {
        loginHelper.dismissLoginPage()
        super.finish()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Receives clicks from every view registered with a debounced listener in onCreate, then
        // records the click for analytics after the branch has run.
        when (v.id) {
            R.id.tvWxLogin -> {
                // The first lambda mirrors the helper's loading state onto the progress view; the
                // second marks the agreement as accepted.
                loginHelper.loginWithWeChat(this,
                    protocolChecked,
                    { isLoading: Boolean ->
                        toggleLoading(isLoading)
                    },
                    {
                        markProtocolChecked()
                    })
            }

            R.id.tvPhonePrefix -> {
                // Opens the country picker; the chosen zone comes back through onActivityResult.
                activityResultLauncher.launch(Intent(this, PickActivity::class.java))
            }

            R.id.cbProtocol -> {
                // Flips the agreement flag and swaps the checkbox image so the icon always matches
                // protocolChecked.
                protocolChecked = !protocolChecked
                binding.cbProtocol.setImageResource(
                    if (protocolChecked) R.drawable.img_login_checkbox2 else R.drawable.img_login_uncheck2
                )
            }

            R.id.tvGetCode -> {
                val phone = binding.etPhoneInput.text.toString()
                // An empty phone stops here with a toast; neither the privacy dialog nor any
                // request is started.
                if (phone.isEmpty()) {
                    ToastUtil.showToast("请输入手机号")
                } else {
                    loginHelper.showPrivacyDialog(protocolChecked) {
                        sendCodeAfterCheck(phone)
                    }
                }
            }

            R.id.btPwdForget -> {
                // Unlike the get-code branch, the phone text is passed on unchecked, even when it
                // is empty.
                val phone = binding.etPhoneInput.text.toString()
                loginHelper.showPrivacyDialog(protocolChecked) {
                    goToChangePwd(phone)
                }
            }

            R.id.ivPwdToggle -> {
                try {
                    // The masked state is detected by comparing against the shared
                    // PasswordTransformationMethod instance; any other transformation counts as
                    // shown, so the next tap masks the text again.
                    if (PasswordTransformationMethod.getInstance() == binding.etPwd.transformationMethod) {
                        binding.etPwd.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        binding.ivPwdToggle.setImageResource(R.drawable.img_login_pwd_show)
                        // Puts the cursor back at the end of the text after the transformation
                        // changes.
                        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
                    } else {
                        binding.etPwd.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        binding.ivPwdToggle.setImageResource(R.drawable.img_login_pwd_hide)
                        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
                    }
                } catch (_: Exception) {
                }
            }

            R.id.btNext -> {
                // The visible input row decides the tracked login method. The event is sent before
                // the privacy dialog, so each tap of the button is tracked whatever the dialog
                // does.
                val loginMethod = if (binding.llCodeInput.visibility == View.VISIBLE) {
                    "手机号登录"
                } else {
                    "账号密码登录"
                }

                EventTracker.trackSensorsEvent("LoginButtonClick",
                    JSONObject().apply {
                        put("login_method", loginMethod)
                    })

                loginHelper.showPrivacyDialog(protocolChecked) {
                    onLoginClick()
                }
            }

            R.id.tvOneKeyLogin -> {
                loginHelper.startOneKeyLogin(this)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneInputBinding.inflate(layoutInflater)
        // Binds the bottom-bar views from the same root instead of inflating another layout, so
        // those views must exist inside the activity's layout.
        bottomBinding = LayoutLoginBottomBinding.bind(binding.root)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        // Tapping the toolbar's back arrow goes through onBackClick, which also tracks the click.
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        binding.btNext.setDebouncedClickListener(this)
        binding.tvPhonePrefix.setDebouncedClickListener(this)
        binding.tvGetCode.setDebouncedClickListener(this)
        binding.btPwdForget.setDebouncedClickListener(this)
        binding.ivPwdToggle.setDebouncedClickListener(this)
        binding.cbProtocol.setDebouncedClickListener(this)

        bottomBinding.wxLoginIcon.setDebouncedClickListener(this)
        bottomBinding.oneKeyLoginIcon.setDebouncedClickListener(this)

        activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                this
            )

        // Each phone edit re-evaluates the next button and may start a password-mode account
        // lookup.
        binding.etPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
                checkPhoneInput(s.toString())
            }
        })

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
            }
        })

        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
            }
        })

        // setupTabs runs before initListeners, so the indicator already has its navigator when
        // initListeners selects tab 0.
        setupTabs()

        // The one-key login icon group is shown only when the auth SDK reports support.
        loginHelper.initAuthSdk(this) { isSupported ->
            setOneKeyGroupVisible(isSupported)
        }

        // The bottom bar's phone-login entry is always hidden on this screen.
        bottomBinding.phoneGroup.visibility = View.GONE

        setupProtocolText()

        // Called last so that the intent extras are applied after the inputs, tabs and watchers
        // are all set up.
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the countdown and both lookups stops their callbacks from touching this
        // activity's views after it is gone.
        countdownDisposable?.dispose()
        accountCheckDisposable?.dispose()
        loginCheckDisposable?.dispose()
        loginHelper.releaseHelper()
    }

    @Subscribe
    fun onLoginStatusChanged(event: LoginEvent) {
        // Any login event that is not a logout closes this screen.
        if (!event.isLogout) {
            finish()
        }
    }

    override fun isNeedEventBus(): Boolean = true

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that initListeners reads the new extras instead of the
        // ones from the first launch.
        setIntent(intent)
        initListeners()
    }

    // ================= 业务逻辑 =================

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Code mode needs both a phone and a code, and password mode needs both a phone and a
     * password. For example, with a phone entered and an empty code field, the button stays
     * disabled. It is re-run on every edit and on every mode switch.
     */
    private fun updateLoginButton() {
        if (binding.llCodeInput.visibility == View.VISIBLE) {
            binding.btNext.isEnabled =
                !binding.etPhoneInput.text.isNullOrEmpty() &&
                        !binding.etCode.text.isNullOrEmpty()
        } else {
            binding.btNext.isEnabled =
                !binding.etPhoneInput.text.isNullOrEmpty() &&
                        !binding.etPwd.text.isNullOrEmpty()
        }
    }

    private fun checkPhoneInput(s: String) {
        // A lookup runs only in password mode and only when the trimmed text is 11 characters
        // long, so a shorter phone or code mode sends nothing.
        if (binding.llPwdInput.visibility == View.VISIBLE &&
            s.trim().length == 11
        ) {
            // Cancels the previous lookup so that only the result for the latest text can open the
            // dialog.
            accountCheckDisposable?.dispose()
            accountCheckDisposable =
                loginHelper.checkAccount(s)
                    .subscribe(
                        object : Consumer<CheckAccountResult> {
                            override fun accept(data: CheckAccountResult) {
                                // Only is_newuser == 1 leads to the registration prompt; any other
                                // value does nothing. Lookup errors are only printed.
                                if (data!!.data.is_newuser == 1) {
                                    showNewUserDialog()
                                }
                            }
                        },
                        Consumer { it.printStackTrace() },
                    )
        }
    }

    private fun setupProtocolText() {
        // The clickable spans below use fixed character offsets into this text, so any change to
        // the wording must move them as well.
        val builder = SpannableString("登录或注册即表示您已详细阅读并同意《示例用户注册服务协议》和《隐私政策》")
        val userClick =
            ClickableLinkSpan(onClick = { view ->
                loginHelper.openUserAgreement(this@PhoneInputActivity)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            })
        // Offsets 17 to 29 (end exclusive) cover the first pair of title brackets and the text
        // inside them: the opening bracket is character 17 and the closing one is character 28.
        builder.setSpan(userClick, 17, 29, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val privacyClick =
            ClickableLinkSpan(onClick = { view ->
                loginHelper.openPrivacyPolicy(this@PhoneInputActivity)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            })
        // From offset 30, the second opening bracket, to the end of the text is the privacy-policy
        // link.
        builder.setSpan(
            privacyClick,
            30,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // Spans in a TextView only receive taps with LinkMovementMethod; a transparent highlight
        // hides the tap background.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor = Color.TRANSPARENT
        binding.tvProtocol.text = builder
    }

    private fun sendVerifyCode(phone: String, region: String) {
        // The progress view is hidden on success, on error and when post throws, so it cannot stay
        // on screen after this call.
        showProgressView()
        try {
            ApiClient.getInstance().post(
                "/api/user/sendCode", mutableMapOf(
                    Pair("mobile", phone),
                    Pair("zone", region),
                    Pair("type", "1"),
                ), ApiResult::class.java, object : ResponseCallback<ApiResult> {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(t: ApiResult) {
                        EventTracker.trackSensorsEvent("GetCode",
                            JSONObject().apply {
                                put("biz", "登录注册")
                                put("is_success", true)
                                put("phoneNumber", phone)
                            })
                        hideProgressView()
                        // The button stays disabled until CountdownConsumer re-enables it at the
                        // last tick.
                        binding.tvGetCode.isEnabled = false
                        // The stream below emits 0 through 60, 61 values with the first at once
                        // and then one per second, observed on the main thread. The label
                        // therefore counts 60 down to 1, and the final value restores the button.
                        countdownDisposable?.dispose()
                        // 60 秒倒计时，每秒刷新一次按钮文字
                        countdownDisposable =
                            Observable.intervalRange(0L, 61L, 0L, 1L, TimeUnit.SECONDS)
                                .observeOn(SchedulerProvider.mainThread())
                                .subscribe(CountdownConsumer(this@PhoneInputActivity))
                    }

                    override fun onError(errorMessage: String, code: Int) {
                        EventTracker.trackSensorsEvent("GetCode",
                            JSONObject().apply {
                                put("biz", "登录注册")
                                put("phoneNumber", phone)
                                put("is_success", false)
                                put("fail_reason", errorMessage)
                            })
                        // On failure the button is left enabled, so the user can request a code
                        // again at once.
                        ToastUtil.showToast(errorMessage)
                        hideProgressView()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }
    }

    private fun sendCodeAfterCheck(phone: String) {
        // Reaching here means the privacy gate passed, so the agreement is marked accepted and its
        // icon updated.
        protocolChecked = true
        binding.cbProtocol.setImageResource(R.drawable.img_login_checkbox2)
        // Strips the plus sign from the shown prefix, so "+86" becomes "86" for the zone
        // parameter.
        val region = binding.tvPhonePrefix.text.toString().replace("+", "")
        sendVerifyCode(phone, region)
    }

    private fun setOneKeyGroupVisible(isVisible: Boolean) {
        bottomBinding.oneKeyGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun toggleLoading(isLoading: Boolean) {
        if (isLoading) showProgressView() else hideProgressView()
    }

    private fun markProtocolChecked() {
        protocolChecked = true
        binding.cbProtocol.setImageResource(R.drawable.img_login_checkbox2)
    }

    private fun goToChangePwd(phone: String) {
        // Passing the privacy gate marks the agreement accepted. The phone and the zone without
        // its plus sign are forwarded to ChangePwdActivity as string extras.
        protocolChecked = true
        binding.cbProtocol.setImageResource(R.drawable.img_login_checkbox2)
        val region = binding.tvPhonePrefix.text.toString().replace("+", "")
        val intent = Intent(this, ChangePwdActivity::class.java).apply {
            putExtra("mobile", phone)
            putExtra("zone", region)
            putExtra("has_modify_pass", "0")
            putExtra("type", "1")
        }
        startActivity(intent)
    }

    private fun onLoginClick() {
        // The row that is visible picks the request. Code mode shows progress here; password mode
        // shows it inside checkAccountThenLogin. If neither row is visible, nothing is sent.
        protocolChecked = true
        binding.cbProtocol.setImageResource(R.drawable.img_login_checkbox2)
        val phone = binding.etPhoneInput.text.toString()
        if (binding.llCodeInput.visibility == View.VISIBLE) {
            val code = binding.etCode.text.toString()
            val region = binding.tvPhonePrefix.text.toString().replace("+", "")
            showProgressView()
            loginByCode(this, phone, region, code)
        } else if (binding.llPwdInput.visibility == View.VISIBLE) {
            val pwd = binding.etPwd.text.toString()
            checkAccountThenLogin(phone, pwd)
        }
    }

    /**
     * The zone is sent along with the phone and code; PhoneLoginCallback hides the progress view
     * that onLoginClick showed.
     */
    private fun loginByCode(activity: BaseActivity, phone: String, region: String, code: String) {
        val params = mutableMapOf<String, Any>()
        params["mobile"] = phone
        params["captcha"] = code
        params["zone"] = region

        ApiClient.getInstance().post(
            "/api/user/verCodeLogin",
            params,
            LoginDataResult::class.java,
            PhoneLoginCallback(activity),
        )
    }

    /**
     * 密码登录接口
     * @param phone 手机号
     * @param pwd 密码
     * @param onLoginFailure 服务端返回错误码 1001 时的回调
     *        参数：String 用于展示的错误文案
     */
    private fun loginByPassword(
        activity: BaseActivity,
        phone: String,
        pwd: String,
        onLoginFailure: (String) -> Unit,
    ) {
        // Unlike code login, no zone is sent. PasswordLoginCallback calls onLoginFailure only when
        // the server returns code 1001.
        val params = mutableMapOf<String, Any>()
        params["mobile"] = phone
        params["password"] = pwd

        ApiClient.getInstance().post(
            "/api/user/login",
            params,
            LoginDataResult::class.java,
            PasswordLoginCallback(activity) { onLoginFailure.invoke(it) },
        )
    }

    @SuppressLint("CheckResult")
    private fun checkAccountThenLogin(phone: String, pwd: String) {
        // Progress stays visible through both the lookup and the password login;
        // PasswordLoginCallback hides it on the login path.
        showProgressView()
        // Cancels any earlier lookup started from this button before replacing it.
        loginCheckDisposable?.dispose()
        loginCheckDisposable = loginHelper.checkAccount(phone)
            .subscribe(
                object : Consumer<CheckAccountResult> {
                    // The error text is made visible only if the password row is still shown. The
                    // input row gets its error background, and the flag lets switchLoginMode
                    // restore the text later.
                    private fun showPasswordError(tips: String) {
                        binding.btPwdFail.visibility =
                            if (binding.llPwdInput.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                        binding.llPwdInput.setBackgroundResource(R.drawable.rectangle_stre53328_1_solfafafa_rad24)
                        binding.btPwdFail.text = tips
                        pwdErrorShown = true
                    }

                    override fun accept(data: CheckAccountResult) {
                        // A new user gets the registration prompt instead of a login request; any
                        // other account goes on to the password login, and a 1001 error is shown
                        // under the password field.
                        if (data!!.data.is_newuser == 1) {
                            showNewUserDialog()
                            hideProgressView()
                        } else {
                            loginByPassword(this@PhoneInputActivity, phone, pwd) { result: String ->
                                showPasswordError(
                                    result,
                                )
                            }
                        }
                    }
                },
                Consumer {
                    // A failed lookup shows its message as a toast and removes the progress view,
                    // so no login is attempted.
                    ToastUtil.showToast(it.message)
                    hideProgressView()
                },
            )
    }

    /**
     * Builds the two tab titles and their indicator line. Tab clicks move the indicator by hand
     * and call switchLoginMode, because no pager drives the navigator.
     */
    private fun setupTabs() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            @SensorsDataInstrumented
            private fun onTabClick(index: Int, view: View) {
                binding.indicator.onPageSelected(index)
                binding.indicator.onPageScrolled(index, 0f, 0)
                switchLoginMode(index)
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            // switchLoginMode treats index 0 as code login and any other index as password login,
            // so this count must stay at 2.
            override fun getCount() = 2
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.setPadding(8.dpToPxInt(), 0, 8.dpToPxInt(), 0)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                titleView.text = if (index == 0) {
                    "验证码登录"
                } else {
                    "密码登录"
                }
                titleView.selectedColor = "#333333".parseColorOrDefault()
                titleView.normalColor = "#999999".parseColorOrDefault()
                // Clicks are debounced like the other buttons and then routed to onTabClick with
                // this title's index.
                titleView.setDebouncedClickListener { view ->
                    onTabClick(index, view)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = dpToPx(4f)
                // With MODE_EXACTLY the line keeps this fixed 21 dp width instead of following the
                // title's width.
                indicator.lineWidth = dpToPx(20f + 1f)
                indicator.roundRadius = dpToPx(2f)
                indicator.yOffset = 8.dpToPxInt().toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors("#7749FF".parseColorOrDefault())
                return indicator
            }
        }

        binding.indicator.setNavigator(commonNavigator)
    }

    /**
     * Tells the user the phone is not registered. The cancel button has no action of its own; the
     * register button opens LoginActivity with CLEAR_TOP from the dialog and then finishes this
     * activity.
     */
    private fun showNewUserDialog() {
        val dialog = YbConfirmDialog.newInstance()
        dialog.setTitle("手机号未注册")
        dialog.setContent("请使用手机号验证完成注册")
        dialog.setLeftButtonInfo(ButtonInfo("取消"))

        fun goToRegister(
            dialog: YbConfirmDialog,
            activity: PhoneInputActivity,
            view: View,
        ) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            dialog.startActivity(intent)
            // Inside this local function, finish refers to the activity, not to the dialog
            // parameter.
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        dialog.setRightButtonInfo(
            ButtonInfo("去注册", onViewClickListener = { view: View ->
                goToRegister(
                    dialog,
                    this,
                    view,
                )
            }),
        )
        dialog.show(supportFragmentManager, "newUserDialog")
    }

    /**
     * Tab 0 shows only the code row. Any other index shows the password row and the forgot link,
     * and shows the error text again if one was shown before.
     */
    private fun switchLoginMode(index: Int) {
        if (index == 0) {
            binding.llCodeInput.visibility = View.VISIBLE
            binding.llPwdInput.visibility = View.GONE
            binding.btPwdForget.visibility = View.GONE
            binding.btPwdFail.visibility = View.GONE
        } else {
            binding.llCodeInput.visibility = View.GONE
            binding.llPwdInput.visibility = View.VISIBLE
            binding.btPwdForget.visibility = View.VISIBLE
            binding.btPwdFail.visibility = if (pwdErrorShown) View.VISIBLE else View.GONE
        }
        // Re-evaluates the button against the newly visible row, then drops a pending account
        // lookup so that a lookup from password mode cannot prompt after the switch.
        updateLoginButton()
        accountCheckDisposable?.dispose()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(result: ActivityResult) {
        // Only a RESULT_OK result with extras changes the prefix; a picker result of "86" in
        // "country" shows "+86".
        if (result != null && result.resultCode == RESULT_OK) {
            val extras = result.data?.extras
            if (extras != null) {
                val region = extras.getString("country")
                binding.tvPhonePrefix.text = "+$region"
            }
        }
    }
}
