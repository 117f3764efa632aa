/*
 * Lets the signed-in user verify their current phone number before binding a new one, either with
 * an SMS code sent to the old number or through WeChat authorization. Both paths end in the same
 * place: a success result opens BindPhoneActivity through the activity result launcher. When that
 * screen returns result code 1003, this screen passes the code to its own caller and finishes. The
 * `mobile` value is loaded once in onCreate and is then used by both the code request and the Next
 * button. `timerDisposable` holds the resend countdown and is disposed on each new request and in
 * onDestroy.
 */
package com.rendalia.nok.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.appconfig.UserSession
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivitySettingsPhoneBinding
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult
import java.util.concurrent.TimeUnit
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil

class ChangePhoneActivity : BaseActivity(), View.OnClickListener, ActivityResultCallback<ActivityResult> {
    private lateinit var binding: ActivitySettingsPhoneBinding
    /**
     * Taken from the session user in onCreate. It stays null when there is no user or no mobile,
     * and then the Next button does nothing.
     */
    private var mobile: String? = null
    /**
     * The running resend countdown. It is replaced each time a code is sent successfully.
     */
    private var timerDisposable: Disposable? = null
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    override fun applyStatusBarDelayed() {
    }

    override fun getPageName(): String = "修改手机号"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.tvGetCode.setDebouncedClickListener(this)
        UserSession.currentUser?.mobile?.let {
            mobile = it
        }
        settingViewModel = getActivityViewModel(SettingViewModel::class.java)

        // A missing number, or one shorter than seven characters, is shown unmasked, because the
        // mask below replaces indices 3 up to 7.
        if (mobile == null || mobile?.length!! < 7) {
            binding.etPhone.setText(mobile)
            binding.etPhone.setText(mobile)
        } else {
            // Masks characters 4 to 7, e.g. "13812345678" shows "138****5678".
            // Needs at least 7 characters, checked above.
            binding.etPhone.setText(mobile!!.replaceRange(3, 7, "****"))
            binding.etPhone.setText(mobile!!.replaceRange(3, 7, "****"))
        }

        binding.tvNext.setDebouncedClickListener(this)
        binding.tvNext.bindEditText(binding.etVerification)

        // Registered in onCreate, as the Activity Result API requires registration before the
        // activity starts. Both success observers launch through it, and its results arrive in
        // onActivityResult.
        activityResultLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(), this
        )

        binding.tvTip1.setDebouncedClickListener(this)
        binding.tvWeixin.setDebouncedClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvTip1 -> {
                //通过微信验证修改手机号
                binding.ctlPhoneVerify.visibility = View.GONE
                binding.ctlWeixinVerify.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE
                ImageLoader.load(this,UserSession.currentUser?.avatar,binding.ivAvatar)
            }
            R.id.tvGetCode -> {
                sendVerifyCode()
            }
            R.id.tvNext -> {
                // Returns before showing progress, so no progress view is left open when the
                // number is unknown.
                val oldMobile = mobile ?: return
                showProgressView()
                // Sends the typed code together with the old number. This activity is the
                // lifecycle owner for the returned LiveData.
                settingViewModel.checkOldMobile ( binding.etVerification.text.toString(),oldMobile)
                    .observe(this, verifyResultObserver)
            }
            R.id.tvWeixin -> {
                // Progress is shown only after authorization emits, and the emitted openid and
                // unionid are sent for the server check.
                UserSession.authorizeWeixin(this).subscribe{
                    showProgressView()
                    settingViewModel.wxAuthCheck(it.openid,it.unionid).observe(this, weixinResultObserver)
                }
            }
        }
    }

    /**
     * 微信授权结果
     */
    private val weixinResultObserver = Observer<ApiResult> {
        // Hides the progress shown in the WeChat branch of onClick. Code 1 continues to binding;
        // any other code shows the server message if there is one.
        hideProgressView()
        if (it.code == 1) {
            activityResultLauncher.launch(
                Intent(
                    this,
                    BindPhoneActivity::class.java
                )
            )
        } else {
            it.message?.let { it1 -> ToastUtil.showToast(it1) }
        }
    }

    /**
     * 验证旧验证码结果
     */
    private val verifyResultObserver = Observer<ApiResult> {
        // Mirrors the WeChat observer, so both verification paths lead to the same binding screen.
        hideProgressView()
        if (it.code == 1) {
            activityResultLauncher.launch(
                Intent(
                    this,
                    BindPhoneActivity::class.java
                )
            )
        } else {
            it.message?.let { it1 -> ToastUtil.showToast(it1) }
        }
    }


    private fun sendVerifyCode() {
        showProgressView()
        try {
            val params = mutableMapOf("mobile" to mobile!!)
            // Zone falls back to "86" when the user has none. The type value is sent as given.
            params["zone"] = UserSession.currentUser?.zone ?: "86"
            params["type"] = "4"
            ApiClient.getInstance()
                .post("/api/user/sendCode", params, ApiResult::class.java, object : ResponseCallback<ApiResult> {
                    override fun onSuccess(data: ApiResult) {
                        hideProgressView()
                        if (data.code == 1) {
                            // The button stays disabled until the countdown reaches zero and
                            // re-enables it.
                            binding.tvGetCode.isEnabled = false
                            // Disposes any earlier timer so that two countdowns never write to the
                            // same label.
                            timerDisposable?.dispose()
                            // Emits ticks 0 through 60 once per second, starting immediately. The
                            // ticks are moved to the main thread because the consumer updates
                            // views.
                            timerDisposable = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                .observeOn(SchedulerProvider.mainThread())
                                .subscribe(CountdownConsumer(this@ChangePhoneActivity))
                        } else {
                            if (!data.message.isNullOrEmpty()) ToastUtil.showToast(data.message)
                        }
                    }

                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.showToast(errorMessage)
                        hideProgressView()
                    }
                })
        } catch (e: java.lang.Exception) {
            // Any exception while building or sending the request still clears the progress view.
            e.printStackTrace()
            hideProgressView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates this activity's views after it is destroyed.
        timerDisposable?.dispose()
    }

    class CountdownConsumer(private val activity: ChangePhoneActivity) : Consumer<Long> {
        override fun accept(it: Long) {
            // Tick 0 shows 60 and tick 59 shows 1. Tick 60 gives 0, which restores the label and
            // re-enables the button.
            val countdown = 60 - it
            if (countdown == 0L) {
                activity.binding.tvGetCode.text = "获取验证码"
                activity.binding.tvGetCode.isEnabled = true
            } else {
                activity.binding.tvGetCode.text = "重新获取($countdown)"
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        result?.let {
            // Only result 1003 is forwarded; any other result leaves the user on this screen.
            if (result.resultCode == 1003) {
                setResult(result.resultCode)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // While the WeChat panel is visible, back returns to the phone panel instead of closing
        // the screen.
        if (binding.ctlWeixinVerify.visibility == View.VISIBLE) {
            binding.ctlPhoneVerify.visibility = View.VISIBLE
            binding.ctlWeixinVerify.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

}
