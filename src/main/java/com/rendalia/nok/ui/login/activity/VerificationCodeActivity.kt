/*
 * Runs the phone verification-code step of sign-in: it reads the phone, zone, invitation code,
 * optional WeixinData and the new-user and bind flags from the launching intent, asks
 * /api/user/sendCode for a code, then submits the typed code. New users (isNewUser == 1) are sent
 * to /api/user/register and all others to /api/user/verCodeLogin; on success both hand the
 * returned data to UserSession.onLoginSuccess, set result 1000 and finish. A 60-second countdown
 * held in disposable locks the get-code link between requests and is disposed in onDestroy. The
 * password-login screen is opened through activityResultLauncher, and a 1000 result from it is
 * passed back up the same way.
 */
package com.rendalia.nok.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.tuo.customview.VerificationCodeView
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ResponseCallback
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityVerificationCodeBinding
import com.rendalia.common.http.ApiClient
import api.ApiResult
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import app.appconfig.UserSession
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import com.rendalia.common.utils.setDebouncedClickListener

/**
 * Serves as its own click listener for the three buttons and as the result callback for the
 * password-login launch.
 */
class VerificationCodeActivity : BaseActivity(), View.OnClickListener, ActivityResultCallback<ActivityResult> {

    private lateinit var binding: ActivityVerificationCodeBinding
    private var phone: String? = ""//手机号
    private var zone: String? = ""
    private var weixinData: WeixinData? = null
    /**
     * Copied from the wx_bind extra; with isNewUser it decides whether the password-login link is
     * shown.
     */
    private var wxBind = 0
    /**
     * Starts at 1, but once extras exist Bundle.getInt gives 0 for a missing is_newuser key, so
     * such a launch is treated as an existing user.
     */
    private var isNewUser = 1//是否是新用户：1=是
    private var invitationCode: String? = ""//邀请码
    /**
     * Holds the current countdown subscription; a new one replaces it after each successful code
     * request.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned in onCreate, because registerForActivityResult has to run before the activity
     * reaches the started state.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun initData() {

    }

    override fun getPageName(): String {
        return "验证码登录"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.btNext.setDebouncedClickListener(this)
        binding.tvGetCode.setDebouncedClickListener(this)
        binding.tvLoginPwd.setDebouncedClickListener(this)
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        // Without extras every field keeps its initial value, so isNewUser stays 1 and wxBind
        // stays 0.
        intent.extras?.let {
            phone = it.getString("phone")
            zone = it.getString("zone")
            invitationCode = it.getString("invitationCode")
            weixinData = it.getSerializable("weixinData") as WeixinData?
            isNewUser = it.getInt("is_newuser")
            wxBind = it.getInt("wx_bind")
        }
        // Shown only for an existing user whose wx_bind is 1, e.g. isNewUser 0 and wxBind 1 shows
        // it, while isNewUser 1 hides it whatever wxBind is.
        binding.tvLoginPwd.isVisible = isNewUser != 1 && wxBind == 1
        // Login stays disabled until the code view holds at least 6 characters; inputComplete enables it and
        // deleteContent disables it again.
        binding.btNext.isEnabled = false
        binding.codeView.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener{
            override fun deleteContent() {
                if (binding.btNext.isEnabled) {
                    binding.btNext.isEnabled = false
                }
            }

            override fun inputComplete() {
                // Checks the length again, so the button is only enabled once at least 6
                // characters are entered.
                if (binding.codeView.inputContent.length >= 6) {
                    binding.btNext.isEnabled = true
                }
            }

        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvGetCode -> requestVerificationCode()
            R.id.btNext -> onNextClick()
            R.id.tvLoginPwd -> goToPwdLogin()
        }
    }

    //获取验证码
    private fun requestVerificationCode() {
        // Loading is shown before the try, so every exit path, including the catch, calls
        // hideLoading.
        showLoading()
        try {
            // A null phone makes !! throw here, and the catch below then only hides the loading.
            val map = mutableMapOf("mobile" to phone!!)
            map["zone"] = zone ?: ""
            // New users send type "2" plus any WeChat profile fields; existing users send type "1"
            // with no WeChat data.
            if (isNewUser == 1) {//新用户
                map["type"] = "2"
                weixinData?.let {
                    map["nickname"] = it.nickname ?: ""
                    map["openid"] = it.openid ?: ""
                    map["unionid"] = it.unionid ?: ""
                    map["avatar"] = it.avatar ?: ""
                }
            } else {//老用户
                map["type"] = "1"
            }
            ApiClient.getInstance()
                .post("/api/user/sendCode", map, ApiResult::class.java, object : ResponseCallback<ApiResult> {
                    // Logs a failed GetCode event with the server message, shows that message and
                    // leaves the get-code link enabled for a retry.
                    override fun onError(errorMessage: String, code: Int) {
                        val json = JSONObject()
                        json.put("biz", "登录注册")
                        json.put("is_success", false)
                        json.put("fail_reason", errorMessage)
                        EventTracker.trackSensorsEvent("GetCode", json)
                        ToastUtil.showToast(errorMessage)
                        hideLoading()
                    }

                    override fun onSuccess(data: ApiResult) {
                        val json = JSONObject()
                        json.put("biz", "登录注册")
                        json.put("is_success", true)
                        EventTracker.trackSensorsEvent("GetCode", json)
                        hideLoading()
                        // Disabled before the countdown starts, so a second request cannot be made
                        // while it runs.
                        binding.tvGetCode.isEnabled = false
                        // Disposes any earlier countdown so two timers never write to the same
                        // label.
                        disposable?.dispose()
                        // Emits 0 to 60 at once and then once per second on the main thread, 61
                        // values over 60 seconds.
                        disposable = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                            .observeOn(SchedulerProvider.mainThread())
                            .subscribe {
                                // For example, the 15th tick (it = 15) shows 45, and the final
                                // tick (it = 60) gives 0, which restores the label and re-enables
                                // the link.
                                val remain = 60 - it
                                if (remain == 0L) {
                                    binding.tvGetCode.text = "获取验证码"
                                    binding.tvGetCode.isEnabled = true
                                } else {
                                    binding.tvGetCode.text = "重新获取($remain)"
                                }
                            }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideLoading()
        }
    }

    /**
     * 点击登录
     */
    private fun onNextClick() {
        val code = binding.codeView.inputContent
        // Repeats the button's own length rule, since the button is only a UI gate on the typed
        // content.
        if (code.isNullOrEmpty()) return
        if (code.length < 6) return
        showLoading()
        if (isNewUser == 1) {//新用户注册
            // Both branches hide the loading in their own callbacks or catch blocks.
            registerByCaptcha(code)
        } else {
            loginByCaptcha(code)
        }
    }

    //跳转密码登录
    private fun goToPwdLogin() {
        val json = JSONObject()
        json.put("login_method", "账号密码登录")
        EventTracker.trackSensorsEvent("LoginButtonClick", json)
        val intent = Intent(this, PwdLoginActivity::class.java)
        intent.putExtra("phone", phone)
        // Only the phone is forwarded; the WeChat data and invitation code stay on this screen.
        activityResultLauncher.launch(intent)
    }

    private fun registerByCaptcha(code: String){
        try {
            // Registration sends the captcha, the full WeChat token set and the invitation code,
            // which the code-login request does not include.
            val map = mutableMapOf("mobile" to phone!!)
           map["captcha"] = code
           map["zone"] = zone ?: ""
            weixinData?.let {
                map["openid"] = it.openid ?: ""
                map["unionid"] = it.unionid ?: ""
                map["access_token"] = it.access_token ?: ""
                map["refresh_token"] = it.refresh_token ?: ""
                map["expires_in"] = it.expires_in ?: ""
                map["nickname"] = it.nickname ?: ""
                map["avatar"] = it.avatar ?: ""
            }
           map["invitation"] = invitationCode ?: ""
           ApiClient.getInstance()
               .post("/api/user/register", map, LoginDataResult::class.java, object : ResponseCallback<LoginDataResult> {
                   override fun onError(errorMessage: String, code: Int) {
                       ToastUtil.showToast(errorMessage)
                       hideLoading()
                       UserSession.reportLoginFailure("手机号验证登录", errorMessage)
                   }

                   override fun onSuccess(data: LoginDataResult) {
                       hideLoading()
                       UserSession.onLoginSuccess(this@VerificationCodeActivity, data.data, "手机号验证登录")
                       // Result code 1000 tells the launching screen that sign-in finished;
                       // onActivityResult forwards the same code.
                       setResult(1000)
                       finish()
                   }
               })
        }catch (e: Exception){
            e.printStackTrace()
            hideLoading()
        }
    }

    //验证码快速登录
    private fun loginByCaptcha(code: String) {
        try {
            // Same body as registration minus the invitation code, so an existing user logs in and
            // any WeChat account data comes along.
            val map = mutableMapOf("mobile" to phone!!)
            map["captcha"] = code
            map["zone"] = zone ?: ""
            weixinData?.let { //微信登录数据
                map["openid"] = it.openid ?: ""
                map["unionid"] = it.unionid ?: ""
                map["nickname"] = it.nickname ?: ""
                map["avatar"] = it.avatar ?: ""
                map["access_token"] = it.access_token ?: ""
                map["refresh_token"] = it.refresh_token ?: ""
                map["expires_in"] = it.expires_in ?: ""
            }
            ApiClient.getInstance()
                .post("/api/user/verCodeLogin", map, LoginDataResult::class.java, object : ResponseCallback<LoginDataResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.showToast(errorMessage)
                        hideLoading()
                        UserSession.reportLoginFailure("手机号验证登录", errorMessage)
                    }

                    override fun onSuccess(data: LoginDataResult) {
                        hideLoading()
                        UserSession.onLoginSuccess(this@VerificationCodeActivity, data.data, "手机号验证登录")
                        setResult(1000)
                        finish()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideLoading()
        }
    }

    override fun onActivityResult(o: ActivityResult) {
        // Any other result, such as the user backing out of password login, leaves this screen
        // open.
        if (o?.resultCode == 1000) {
            setResult(1000)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its subscriber no longer updates the view of a destroyed
        // activity.
        disposable?.dispose()
    }
    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }


}
