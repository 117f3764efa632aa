/*
 * Binds a new phone number in two steps: it requests a verification code for the entered number
 * through ApiClient, then submits the number and code through SettingViewModel.checkNewMobile. A
 * successful code request reports a GetCode event and starts a 60-second countdown on the code
 * button, driven by CountdownConsumer. Failed code requests report GetCode too, unless the server
 * sent no message. That countdown's disposable is replaced on each new code and disposed on
 * destroy. A successful submit writes the new number into UserSession and returns result code
 * 1003, the same code AccountActivity reacts to.
 */
package com.rendalia.nok.ui.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivitySettingsPhoneBindBinding
import scheduler.SchedulerProvider
import app.appconfig.UserSession
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class BindPhoneActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivitySettingsPhoneBindBinding
    private lateinit var settingViewModel: SettingViewModel
    private var disposable: Disposable? = null
    /**
     * Shared by every Next click; as a LiveData observer it receives each check result on the main
     * thread.
     */
    private val resultObserver: Observer<ApiResult> = Observer {
        onBindPhoneResult(it)
    }

    private fun onBindPhoneResult(it: ApiResult) {
        hideProgressView()
        // On code 1 the session mobile is taken from the phone field as it reads now, and 1003 is
        // set before finishing; other codes show the server message only when one exists.
        if (it.code == 1) {
            ToastUtil.show("修改手机号成功")
            UserSession.currentUser?.mobile = binding.etPhone.text.toString()
            setResult(1003)
            finish()
        } else {
            it.message?.let { msg -> ToastUtil.show(msg) }
        }
    }

    override fun getPageName(): String {
        return "绑定新手机"
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    @SensorsDataInstrumented
    private fun onBackClick(v: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsPhoneBindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        binding.tvGetCode.setDebouncedClickListener(this)
        settingViewModel = getActivityViewModel(SettingViewModel::class.java)
        binding.tvNext.setDebouncedClickListener(this)
        binding.tvNext.bindEditText(*arrayOf(binding.etPhone, binding.etVerification))
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvGetCode -> {
                sendVerifyCode()
            }

            R.id.tvNext -> {
                // The progress view stays up until onBindPhoneResult hides it.
                showProgressView()
                val mobile = binding.etPhone.text.toString()
                // Each click starts a new check and observes its LiveData with this activity as
                // lifecycle owner.
                settingViewModel.checkNewMobile(mobile, binding.etVerification.text.toString())
                    .observe(this, resultObserver)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun sendVerifyCode() {
        val mobile = binding.etPhone.text.toString()
        // Only an empty number is rejected here, with no request; any other text goes to the
        // server as typed.
        if (mobile.isEmpty()) {
            ToastUtil.show("请输入手机号")
            return
        }
        showProgressView()
        // The catch covers only exceptions thrown while building or posting the request, not
        // errors delivered to the callback.
        try {
            val param = mutableMapOf<String, Any>()
            param["mobile"] = mobile
            param["type"] = "5"
            ApiClient.getInstance().post(
                "/api/user/sendCode", param, ApiResult::class.java,
                object : ResponseCallback<ApiResult> {
                    // Transport errors always log a failed GetCode event carrying the error text.
                    override fun onError(errorMessage: String, errorCode: Int) {
                        ToastUtil.show(errorMessage)
                        hideProgressView()
                        val json = JSONObject()
                        json.put("biz", "换绑手机")
                        json.put("is_success", false)
                        json.put("fail_reason", errorMessage)
                        EventTracker.trackSensorsEvent("GetCode", json)
                    }

                    override fun onSuccess(data: ApiResult) {
                        hideProgressView()
                        if (data.code == 1) {
                            val json = JSONObject()
                            json.put("biz", "换绑手机")
                            json.put("is_success", true)
                            EventTracker.trackSensorsEvent("GetCode", json)
                            // The button stays disabled until the countdown's final tick
                            // re-enables it.
                            binding.tvGetCode.isEnabled = false
                            // Any earlier countdown is cancelled first, so two timers never write
                            // the button text at once.
                            disposable?.dispose()
                            disposable =
                                Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                    .observeOn(SchedulerProvider.mainThread()).subscribe(
                                        CountdownConsumer(this@BindPhoneActivity))
                        } else {
                            // A failed code with an empty message is neither tracked nor shown.
                            if (!data.message.isNullOrEmpty()) {
                                val json = JSONObject()
                                json.put("biz", "换绑手机")
                                json.put("is_success", false)
                                json.put("fail_reason", data.message)
                                EventTracker.trackSensorsEvent("GetCode", json)
                                ToastUtil.show(data.message.toString())
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates this activity's views.
        disposable?.dispose()
    }
}
