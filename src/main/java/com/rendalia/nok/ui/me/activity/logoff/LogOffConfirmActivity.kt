/*
 * Runs the last step of account deletion. It shows the user's masked phone number, requests a
 * verification code for that number, and submits the deletion request with the code and a reason
 * passed in by the previous screen. The code button calls sendCode, which on success starts a
 * 60-second countdown that keeps the button disabled. The next button stores the typed code and
 * opens a confirmation dialog, whose confirm action calls doUnsubscribe; that method reads mobile,
 * captcha and reason from the fields.
 */
package com.rendalia.nok.ui.me.activity.logoff

import android.os.Bundle
import ui.button.ButtonInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityLogOffConfirmBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult
import scheduler.SchedulerProvider
import app.appconfig.UserSession
import app.clipboard2.ToastUtil
import java.util.concurrent.TimeUnit

@Route(path = "/app/user_deleteAccount_confirm")
class LogOffConfirmActivity : BaseActivity() {

    private lateinit var binding: ActivityLogOffConfirmBinding
    /**
     * Countdown subscription for the code button; it is replaced on each successful send and
     * disposed in onDestroy.
     */
    private var timerDisposable: Disposable? = null

    private var reason: String? = ""
    private var mobile: String? = ""
    private var captcha: String? = ""

    override fun initListeners() {
        reason = intent.getStringExtra("reason")
        val data = UserSession.getCurrentUser()
        mobile = data?.mobile
        // The Elvis operator binds before the comparison, so a null number counts as length 0 and
        // is shown unmasked. Example: "13812345678" becomes "138****5678", because indices 3 to 6
        // are replaced.
        if (mobile?.length ?: 0 >= 7) {
            // 隐藏手机号中间四位
            binding.tvPhone.text = mobile!!.replaceRange(3, 7, "****")
        } else {
            binding.tvPhone.text = mobile
        }
    }

    // 获取验证码
    private fun sendCode() {
        showProgressView()
        try {
            // mobile!! throws when the user has no number; the catch below then only hides the
            // progress view.
            val param = mutableMapOf("mobile" to mobile!!)
            // Falls back to "86" when the user or its zone is null.
            param["zone"] = UserSession.getCurrentUser()?.zone ?: "86"
            param["type"] = "11"
            ApiClient.getInstance()
                .post("/api/user/sendCode", param, ApiResult::class.java, object : ResponseCallback<ApiResult> {

                    override fun onSuccess(data: ApiResult) {
                        hideProgressView()
                        // Only code 1 starts the countdown; any other code shows the server
                        // message if it is non-empty.
                        if (data.code == 1) {
                            binding.tvGetCode.isEnabled = false
                            // Disposes any running countdown first, so two timers never write to
                            // the same button.
                            timerDisposable?.dispose()
                            timerDisposable = Observable
                                .intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                .observeOn(SchedulerProvider.mainThread())
                                .subscribe {
                                    // intervalRange emits 0 through 60, the first at once and then
                                    // one per second, so the label counts 60 down to 1. The last
                                    // tick (it = 60) gives 0, which restores the label and
                                    // re-enables the button.
                                    val sub = 60 - it
                                    if (sub == 0L) {
                                        binding.tvGetCode.text = "获取验证码"
                                        binding.tvGetCode.isEnabled = true
                                    } else {
                                        binding.tvGetCode.text = "重新获取(${sub})"
                                    }
                                }
                        } else {
                            val message = data.message
                            if (!message.isNullOrEmpty()) {
                                ToastUtil.show(message)
                            }
                        }
                    }

                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        hideProgressView()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }

    }

    override fun initView() {
        binding.tvGetCode.setOnClickListener {
            sendCode()
        }
        binding.btnNext.setOnClickListener {
            val captcha = binding.etCode.text.toString()
            // Saved to the field because doUnsubscribe runs later from the dialog and reads it
            // from there.
            this.captcha = captcha
            if (captcha.isEmpty()) {
                ToastUtil.show("请输入正确的验证码")
            } else {
                YbConfirmDialog.newInstance().apply {
                    setTitle("温馨提示")
                    setContent("注销账号为不可恢复操作，您的全部账户信息将永久删除且无法恢复！")
                    // Only the confirm button has a click action that sends the request.
                    setRightButtonInfo(ButtonInfo(buttonText = "确定注销", onViewClickListener = { doUnsubscribe() }))
                    setLeftButtonInfo(ButtonInfo(buttonText = "我再想想"))

                    show(supportFragmentManager, "tip")
                }

            }
        }
    }

    // 执行注销申请
    private fun doUnsubscribe() {
        showProgressView()
        val param = mutableMapOf<String, String>()
        param["mobile"] = mobile ?: ""
        param["captcha"] = captcha ?: ""
        param["reasons"] = reason ?: ""

        ApiClient.getInstance()
            .rxRequest("/api/user/unsubscribeWait", param, ApiResult::class.java)
            .subscribe({
                hideProgressView()
                ARouter.getInstance().build("/app/user_deleteAccount_status").navigation()
            }, {
                hideProgressView()
                ToastUtil.show(it.message)
            })
    }

    override fun getPageName() = "注销账号确认"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and initListeners, which both use it.
        binding = ActivityLogOffConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Clicks can only arrive after onCreate returns, so mobile is already set when sendCode
        // runs.
        initView()
        initListeners()
    }

    override fun applyStatusBarDelayed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.dispose()
    }
}
