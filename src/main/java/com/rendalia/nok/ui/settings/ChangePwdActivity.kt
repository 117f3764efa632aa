/*
 * Lets the user set a password for the stored phone number, or recover one by entering a phone
 * number and country code, after confirming with an SMS code. onCreate reads the mode, phone and
 * zone from intent extras, falling back to the current UserSession user, and shows either a masked
 * fixed number or an editable phone field. The get-code button posts a send-code request and, on
 * success, runs a one-second countdown through CountdownConsumer. The next button validates the
 * password and calls settingViewModel.resetPassword. In recovery mode a success dialog can then
 * log straight in through settingViewModel.login. getPhoneNumber and getZoneCode pick the value to
 * send from the active mode.
 */
package com.rendalia.nok.ui.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivitySettingsPwdBinding
import com.rendalia.nok.ui.login.chosecountry.PickActivity
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult
import app.clipboard2.ToastUtil
import app.appconfig.UserSession
import app.event.LoginEvent
import ui.button.ButtonInfo
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe

/**
 * Registered under this ARouter path so other screens can open it by route string.
 */
@Route(path = "/app/change_pwd")
class ChangePwdActivity : BaseActivity(), View.OnClickListener,
    ActivityResultCallback<ActivityResult> {

    private lateinit var binding: ActivitySettingsPwdBinding
    /**
     * Holds the running countdown subscription so it can be disposed before a new countdown starts
     * and when the screen is destroyed.
     */
    private var countdownDisposable: Disposable? = null
    private lateinit var settingViewModel: SettingViewModel
    /**
     * Registered in onCreate, because the Activity Result API only allows registration before the
     * activity reaches STARTED.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Both phone and zone come from the intent extras first, then from the logged-in user, and may
     * stay null.
     */
    private var phone: String? = null
    private var zone: String? = null

    // 0 设置密码、1 找回密码
    private var type: String? = "0"

    override fun isNeedImmersiveStatusBar(): Boolean = false
    override fun applyStatusBarDelayed(): Unit = Unit

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.tvGetCode.setDebouncedClickListener(this)

        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)

        // An extra of "1", or the session flag "1", picks the modify heading; any other value or
        // null picks the set heading.
        val has = intent.getStringExtra("has_modify_pass") ?: UserSession.getCurrentUser()?.has_modify_pass
        val isModify = "1" == has
        binding.tvTip.text = if (isModify) "修改密码" else "设置密码"
        phone = intent.getStringExtra("mobile") ?: UserSession.getCurrentUser()?.mobile
        zone = intent.getStringExtra("zone") ?: UserSession.getCurrentUser()?.zone
        // Only "1" switches on recovery mode; a missing extra or any other value behaves like "0".
        type = intent.getStringExtra("type") ?: "0"
        settingViewModel = getActivityViewModel(SettingViewModel::class.java)

        // 处理手机号码显示
        val currentPhone = phone
        // replaceRange excludes its end index, so "13812345678" becomes "138****5678"; a null
        // number or one with fewer than 7 characters is shown unmasked.
        if (currentPhone != null && currentPhone.length >= 7) {
            // 隐藏第4到第7位
            val result = currentPhone.replaceRange(3, 7, "****")
            binding.etPhone.setText(result)
        } else {
            // 处理异常情况
            binding.etPhone.setText(currentPhone)
        }
        // The editable field gets the unmasked number, and in recovery mode getPhoneNumber reads
        // whatever is left in it.
        binding.etPhoneInput.setText(phone)
        // With no zone known, the prefix shows +86, matching the fallback in getZoneCode.
        binding.tvPhonePrefix.text = "+" + (zone ?: "86")
        binding.etPhone.visibility = if (type != "1") View.VISIBLE else View.GONE
        binding.ctlPhoneInput.visibility = if (type == "1") View.VISIBLE else View.GONE

        binding.tvPhonePrefix.setDebouncedClickListener(this)
        binding.ivPwdToggle.setDebouncedClickListener(this)
        binding.tvNext.setDebouncedClickListener(this)

        // Recovery mode also passes the typed phone field to bindEditText, in addition to both
        // password fields and the code field.
        if (type == "1") {
            // 找回密码，需要绑定手机号码+验证码+两个密码
            binding.tvNext.bindEditText(
                *arrayOf(
                    binding.etPwd,
                    binding.etPwdConfirm,
                    binding.etVerification,
                    binding.etPhoneInput
                )
            )
        } else {
            binding.tvNext.bindEditText(
                *arrayOf(
                    binding.etPwd,
                    binding.etPwdConfirm,
                    binding.etVerification,
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any countdown still ticking so it no longer updates the destroyed views.
        countdownDisposable?.dispose()
    }

    override fun isNeedEventBus(): Boolean = true

    /**
     * Any LoginEvent that reports the user as logged out closes this screen.
     */
    @Subscribe
    fun onLoginStatusChanged(event: LoginEvent) {
        if (!event.isLoggedIn) {
            finish()
        }
    }

    override fun getPageName(): String {
        return if (type == "1") "找回密码" else "设置密码"
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(result: ActivityResult) {
        // The picked code is shown after "+", and getZoneCode strips the "+" again when recovery
        // mode sends it.
        if (result?.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val extras = data?.extras
            if (extras != null) {
                val string = extras.getString("country")
                binding.tvPhonePrefix.text = "+$string"
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Checks run in order: confirmation match, then length 8–32, then the pattern, so only
            // the first failure is shown.
            R.id.tvNext -> {
                val pwd = binding.etPwd.text.toString()
                if (pwd != binding.etPwdConfirm.text.toString()) {
                    ToastUtil.show("两次密码不一样")
                } else {
                   if (pwd.length < 8 || pwd.length > 32) {
                       ToastUtil.show("新密码的长度为8-32位")
                   } else {
                       // The trimmed text must contain a digit, an uppercase and a lowercase
                       // letter and be at least 8 long, so "abcDEF12" passes and "abcdefgh" fails;
                       // "Abc1234 " passes the length check but fails here after trimming.
                       val reg = "^(?=.*[0-9].*)(?=.*[A-Z].*)(?=.*[a-z].*).{8,}$"
                       if (Pattern.matches(reg, pwd.trim())) {
                           showProgressView()
                           val code = binding.etVerification.text.toString()
                           val phone = getPhoneNumber()
                           // The untrimmed password is sent, and each tap observes the new
                           // LiveData that resetPassword returns.
                           settingViewModel.resetPassword(pwd, code, phone, type = type ?: "0")
                               .observe(this, pwdChangeObserver)
                       } else {
                           ToastUtil.show("密码长度至少8位且必须包含大小写字母和数字")
                       }
                   }
                }
            }

            // Switching between the two singleton transformation methods shows or hides the text,
            // and the cursor is moved back to the end afterwards.
            R.id.ivPwdToggle -> {
                val transformationMethod = binding.etPwd.transformationMethod
                try {
                    if (PasswordTransformationMethod.getInstance().equals(transformationMethod)) {
                        binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        binding.ivPwdToggle.setImageResource(R.drawable.img_login_pwd_show)
                        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
                    } else {
                        binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.ivPwdToggle.setImageResource(R.drawable.img_login_pwd_hide)
                        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
                    }
                } catch (_: Exception) {
                }
            }

            R.id.tvGetCode -> {
                val phoneNumber = getPhoneNumber()
                // Only emptiness is checked; in set mode an empty result means no stored phone was
                // found.
                if (phoneNumber.isEmpty()) {
                    ToastUtil.show("请输入手机号")
                } else {
                    val zoneCode = getZoneCode()
                    sendSmsCode(phoneNumber, zoneCode)
                }
            }

            R.id.tvPhonePrefix -> {
                activityResultLauncher.launch(Intent(this, PickActivity::class.java))
            }
        }
    }

    /**
     * A single observer instance serves every resetPassword call.
     */
    private val pwdChangeObserver = Observer<ApiResult> { handlePwdChangeResult(it) }
    private fun handlePwdChangeResult(it: ApiResult) {
        hideProgressView()
        // Code 1 counts as success; any other code toasts the server message if there is one.
        if (it.code == 1) {
            if ("1" == type) {
                // 找回密码，弹窗提示：密码修改成功
                showPwdChangeSuccessDialog()
            } else {
                // 结束当前页面
                ToastUtil.show("设置成功")
                finish()
            }
        } else {
            it.message?.let { msg -> ToastUtil.show(msg) }
        }
    }

    private fun sendSmsCode(phoneNumber: String, zoneCode: String) {
        showProgressView()
        try {
            // The send-code request always carries type "3" along with the mobile and zone.
            val param = mutableMapOf("mobile" to phoneNumber)
            param["zone"] = zoneCode
            param["type"] = "3"
            ApiClient.getInstance()
                .post("/api/user/sendCode", param, ApiResult::class.java, object : ResponseCallback<ApiResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        errorMessage.let { ToastUtil.show(it) }
                        // The progress view is hidden on error, on success and when the call
                        // throws, so it never stays up.
                        hideProgressView()
                    }

                    override fun onSuccess(data: ApiResult) {
                        hideProgressView()
                        // 开始倒计时
                        binding.tvGetCode.isEnabled = false
                        countdownDisposable?.dispose()
                        // intervalRange emits 0 through 60 once a second, starting at once; that
                        // gives 61 ticks, which CountdownConsumer turns into 60 down to 0
                        // remaining.
                        countdownDisposable = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                            .observeOn(SchedulerProvider.mainThread())
                            .subscribe(countdownConsumer)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }
    }

    /**
     * Recovery mode reads the typed number, while set mode uses the stored phone or "" when it is
     * null.
     */
    private fun getPhoneNumber(): String = if (type == "1") {
        binding.etPhoneInput.text.toString()
    } else {
        phone ?: ""
    }

    /**
     * In recovery mode a prefix of "+852" yields "852"; set mode uses the stored zone or "86".
     */
    private fun getZoneCode(): String = if (type == "1") {
        binding.tvPhonePrefix.text.toString().replace("+", "")
    } else {
        zone ?: "86"
    }

    /**
     * A nested class that holds the activity explicitly, so it reaches binding through that
     * reference.
     */
    class CountdownConsumer<T>(private val activity: ChangePwdActivity) : Consumer<Any> {
        override fun accept(t: Any) {
            // intervalRange emits Long values, so the cast holds for this subscription.
            updateCountdown(t as Long)
        }

        private fun updateCountdown(seconds: Long) {
            // A tick value of 15 gives 45 remaining, and the label shows that count; at tick 60
            // the label is restored and the button is enabled again.
            val remainingSeconds = 60 - seconds
            if (remainingSeconds == 0L) {
                activity.binding.tvGetCode.text = "获取验证码"
                activity.binding.tvGetCode.isEnabled = true
            } else {
                val countdownText = "重新获取($remainingSeconds)"
                activity.binding.tvGetCode.text = countdownText
            }
        }
    }

    /**
     * Built during construction with this activity, then reused by every countdown subscription.
     */
    private val countdownConsumer = CountdownConsumer<Long>(this)

    /**
     * The left button only closes the screen, while the right button logs in with the password
     * that was just reset.
     */
    private fun showPwdChangeSuccessDialog() {
        val instance = YbConfirmDialog.newInstance()
        instance.title = "密码修改成功"
        instance.content = "密码已完成修改，下次登录时您可使用该密码登录悦拜"
        instance.leftButtonInfo = ButtonInfo(
            buttonText = "知道了",
            onViewClickListener = {
                onCloseClick(it)
            }
        )
        instance.rightButtonInfo = ButtonInfo(
            buttonText = "进入APP",
            onViewClickListener = {
                onEnterAppClick(it)
            }
        )
        instance.show(supportFragmentManager, "handleForgetPwdSuccessDialog")
    }

    /**
     * Logs in with the current password field and the same phone number that was used for the
     * reset.
     */
    fun onEnterAppClick(v: View) {
        showProgressView()
        val pwd: String = binding.etPwd.text.toString()
        settingViewModel.login(pwd, getPhoneNumber()).observe(this, loginObserver)
    }

    fun onCloseClick(v: View) {
        finish()
    }

    private val loginObserver = Observer<LoginDataResult> {
        handleLoginResult(it)
    }

    /**
     * On success the session takes over with the returned data and this screen stays open; on
     * failure the message is toasted, reported with the same login label, and the screen closes.
     */
    private fun handleLoginResult(loginDataResult: LoginDataResult) {
        hideProgressView()
        if (loginDataResult.code == 1) {
            UserSession.onLoginSuccess(
                this@ChangePwdActivity,
                loginDataResult.data,
                "账号密码登录"
            )
        } else {
            ToastUtil.show(loginDataResult.message)
            UserSession.reportLoginFailure("账号密码登录", loginDataResult.message)
            // 结束当前页面
            finish()
        }
    }

}
