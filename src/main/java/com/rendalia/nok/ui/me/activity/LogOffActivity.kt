/*
 * Runs the account-deletion screen, which shows the signed-in user's mobile number, requests a
 * verification code for it and then submits that code with a reason. Both buttons go to onClick.
 * The code button calls sendCode. On success, sendCode disables that button and starts a 60-second
 * countdown, stored in `countdown`. The countdown is disposed before it is restarted and again in
 * onDestroy. The next button sends the request through rxRequest. On success, the screen closes,
 * the session is logged out and the main tab opens.
 */
package com.rendalia.nok.ui.me.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.appconfig.UserSession
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityLogOffBinding
import com.rendalia.nok.util.RedirectJumper
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult
import java.util.concurrent.TimeUnit

@Route(path = "/app/user_deleteAccount")
class LogOffActivity : BaseActivity(), View.OnClickListener,
    ActivityResultCallback<ActivityResult> {

    private lateinit var binding: ActivityLogOffBinding
    private var mobile: String? = null
    /**
     * Holds the running resend countdown, if any, so it can be cancelled before a restart and when
     * the screen is destroyed.
     */
    private var countdown: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogOffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Both buttons use this activity as their listener, so onClick tells them apart by view
        // id.
        binding.tvGetCode.setDebouncedClickListener(this)

        mobile = UserSession.getCurrentUser()?.mobile
        binding.etPhone.setText(mobile)

        binding.tvNext.setDebouncedClickListener(this)
        binding.tvNext.bindEditText(binding.etVerification, binding.etReason)
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "注销账号"
    }

    fun sendCode() {
        showProgressView()
        try {
            // If there is no current user or mobile, `!!` throws here; the catch below then hides
            // the progress view and sends no request.
            val params = mutableMapOf("mobile" to mobile!!)
            // When the user has no zone, the request falls back to "86".
            val country = UserSession.getCurrentUser()?.zone ?: "86"
            params["zone"] = country
            params["type"] = "8"
            ApiClient.getInstance().post(
                "/api/user/sendCode",
                params,
                ApiResult::class.java,
                object : ResponseCallback<ApiResult> {
                    override fun onError(msg: String, code: Int) {
                        ToastUtil.showToast(msg)
                        hideProgressView()
                    }

                    override fun onSuccess(data: ApiResult) {
                        hideProgressView()
                        if (data.code == 1) {
                            binding.tvGetCode.isEnabled = false
                            // Disposing the previous timer first keeps two countdowns from writing
                            // to the same label.
                            countdown?.dispose()
                            // 倒计时结束后可重新获取验证码
                            countdown = Observable.intervalRange(
                                0, 61,
                                0, 1, TimeUnit.SECONDS
                            )
                                .observeOn(SchedulerProvider.mainThread())
                                .subscribe {
                                    // intervalRange emits 0 through 60, the first at once and then
                                    // one per second. Here remaining runs from 60 down to 0. At 0
                                    // the label resets and the button is enabled again, so the
                                    // wait spans 60 seconds.
                                    val remaining = 60 - it
                                    if (remaining == 0L) {
                                        binding.tvGetCode.text = "获取验证码"
                                        binding.tvGetCode.isEnabled = true
                                    } else {
                                        binding.tvGetCode.text = "重新获取($remaining)"
                                    }
                                }
                        } else {
                            // Any response code other than 1 shows the server message, if there is
                            // one. The button stays enabled.
                            if (!data.message.isNullOrEmpty()) {
                                ToastUtil.showToast(data.message)
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only result code 1003 is passed back to the caller before the screen closes; any other
        // result leaves this screen open.
        if (result?.resultCode == 1003) {
            setResult(result.resultCode)
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvNext -> {
                //进行下一步操作
                showProgressView()
                // Unlike sendCode, a missing mobile is sent as an empty string here rather than
                // stopping the request.
                val params = mutableMapOf(
                    "mobile" to (mobile ?: ""),
                    "captcha" to binding.etVerification.getText().toString(),
                    "reasons" to binding.etReason.getText().toString(),
                )

                ApiClient.getInstance().rxRequest<ApiResult>(
                    "/api/user/unsubscribeWait",
                    params,
                    ApiResult::class.java,
                )
                    .subscribe({
                        hideProgressView()
                        ToastUtil.showToast("注销成功")
                        // The screen finishes before the session is cleared, and this activity is
                        // still the context for opening the main tab.
                        finish()
                        UserSession.logout()
                        RedirectJumper.openMainTab(this@LogOffActivity, 0)
                    }, {
                        hideProgressView()
                        ToastUtil.showToast(it.message)
                    })
            }
            R.id.tvGetCode -> {
                sendCode()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops further ticks from updating the label after the activity is gone.
        countdown?.dispose()
    }
}
