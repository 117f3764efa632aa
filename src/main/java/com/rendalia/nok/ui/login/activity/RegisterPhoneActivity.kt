/*
 * Signs up a new account by phone. The user picks an area code in PickActivity, asks for an SMS
 * code, then submits phone, code, zone and invitation to the register endpoint. The area code is
 * kept only in the prefix text view: onActivityResult writes it with a "+" and zone() reads it
 * back without one. A successful code request starts a 60-second countdown on the get-code link.
 * That countdown is held in countdown, so a new request or onDestroy can stop it.
 */
package com.rendalia.nok.ui.login.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityPhoneRegisterBinding
import com.rendalia.nok.ui.login.chosecountry.PickActivity
import api.ApiResult
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import scheduler.SchedulerProvider
import java.util.concurrent.TimeUnit

/**
 * 手机号注册 (/app/register_phone): phone with its area code and the SMS code (user/sendCode type
 * "2", as for new users), registered through user/register with link_val "invitation" of
 * redirect_data when there is one. The result is handled like the phone login.
 */
class RegisterPhoneActivity : BaseActivity(), ActivityResultCallback<ActivityResult> {
    private lateinit var binding: ActivityPhoneRegisterBinding
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Null when the activity was opened without a redirect_data extra.
     */
    private var redirectData: RedirectData? = null
    /**
     * The running countdown, if any; it is disposed before a new one starts and when the activity
     * is destroyed.
     */
    private var countdown: Disposable? = null

    override fun getPageName(): String = "手机号注册"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity reaches STARTED; picks come back to onActivityResult.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        redirectData = intent.getSerializableExtra("redirect_data") as RedirectData?

        binding.nextButton.bindEditText(binding.phoneInput, binding.codeInput)
        binding.phonePrefixText.setDebouncedClickListener {
            launcher.launch(Intent(this, PickActivity::class.java))
        }
        binding.getCodeText.setDebouncedClickListener { sendCode() }
        binding.nextButton.setDebouncedClickListener { register() }
    }

    /**
     * "+86" is sent as "86".
     */
    private fun zone() = binding.phonePrefixText.text.toString().replace("+", "").ifEmpty { "86" }

    private fun sendCode() {
        val phone = binding.phoneInput.text.toString().trim()
        // Only the phone is checked here; an empty number sends nothing.
        if (phone.isEmpty()) {
            ToastUtil.show("请输入手机号")
            return
        }
        showProgressView()
        val params = mapOf("mobile" to phone, "zone" to zone(), "type" to "2")
        ApiClient.getInstance().post("/api/user/sendCode", params, ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                override fun onError(errorMessage: String, code: Int) {
                    hideProgressView()
                    ToastUtil.show(errorMessage)
                }

                override fun onSuccess(result: ApiResult) {
                    hideProgressView()
                    // Counts down from 60; the link is usable again at 0.
                    binding.getCodeText.isEnabled = false
                    // Stops any earlier countdown first, so two timers never write the link text
                    // at once.
                    countdown?.dispose()
                    // Emits 0 to 60 once per second, the first at once, so the link shows 重新获取(60)
                    // down to 重新获取(1) and is restored on the 61st tick.
                    countdown = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe {
                            val remain = 60 - it
                            if (remain == 0L) {
                                binding.getCodeText.text = "获取验证码"
                                binding.getCodeText.isEnabled = true
                            } else {
                                binding.getCodeText.text = "重新获取($remain)"
                            }
                        }
                }
            })
    }

    private fun register() {
        showProgressView()
        val params = mutableMapOf<String, Any>()
        // Phone and code are trimmed, so stray spaces do not reach the server.
        params["mobile"] = binding.phoneInput.text.toString().trim()
        params["captcha"] = binding.codeInput.text.toString().trim()
        params["zone"] = zone()
        params["invitation"] = redirectData?.link_val.getStringValue("invitation")
        ApiClient.getInstance().post("/api/user/register", params, LoginDataResult::class.java, PhoneLoginCallback(this))
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // PickActivity returns the bare code, e.g. "852", shown here as "+852"; zone() strips
            // the "+" again. A cancelled pick leaves the prefix unchanged.
            result.data?.getStringExtra("country")?.let { binding.phonePrefixText.text = "+$it" }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a countdown that would otherwise keep writing to the views after the activity is
        // gone.
        countdown?.dispose()
    }
}
