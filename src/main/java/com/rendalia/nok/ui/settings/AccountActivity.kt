/*
 * Builds the account and security screen: the user's phone number with its middle digits hidden, a
 * password row titled by the has_modify_pass flag, and a device-management row shown only when
 * MMKV holds its URL. Tapping the phone row opens ChangePhoneActivity through a result launcher,
 * and a 1003 result redraws the number from UserSession. Tapping log-off asks the server for the
 * account's deletion state and routes to one of two pages. That request is the one held in the
 * disposable and cancelled on destroy. Each click handler also reports the click to Sensors.
 */
package com.rendalia.nok.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LogOffCheckResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityAccountBinding
import com.rendalia.nok.util.RedirectJumper
import app.appconfig.UserSession
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

/**
 * 账户与安全
 */
@Route(path = "/app/account_security")
class AccountActivity : BaseActivity(), ActivityResultCallback<ActivityResult> {
    private lateinit var binding: ActivityAccountBinding
    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * activity reaches STARTED; its results arrive in onActivityResult.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Only the pending log-off status request.
     */
    private var disposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        // initView runs after the binding and launcher exist, because its click handlers use both.
        initView()
    }

    override fun getPageName(): String {
        return "账户与安全"
    }

    override fun initView() {
        binding.settingLogOff.setDebouncedClickListener(::onLogOffClick)
        showMaskedPhone()
        initPasswordItem()
        initDevicesItem()
    }

    private fun showMaskedPhone() {
        var mobile = UserSession.currentUser?.mobile
        // Hide the middle four digits of the phone number
        if (mobile != null && mobile.length >= 7) {
            // For example 12345678901 becomes 123****8901; numbers shorter than seven characters
            // are shown unmasked.
            mobile = mobile.replaceRange(3, 7, "****")
        }
        // With no user or no mobile number stored, the row shows no number.
        binding.settingPhone.setNewEndText(mobile.orEmpty())
        binding.settingPhone.setDebouncedClickListener(::onChangePhoneClick)
    }

    private fun initPasswordItem() {
        binding.settingPwd.setDebouncedClickListener(::onChangePwdClick)
        // Only the exact string "1" gives 修改密码 (change password); null, any other value or no
        // current user gives 设置密码 (set password).
        val pwdTitle = if ("1" == UserSession.currentUser?.has_modify_pass) {
            "修改密码"
        } else {
            "设置密码"
        }
        binding.settingPwd.setTitle(pwdTitle)
    }

    private fun initDevicesItem() {
        val mmkv = MMKV.defaultMMKV()
        val url = mmkv.getString("devices_manager_url", null)
        // A missing or empty URL hides the row; otherwise a click opens the URL as a web redirect
        // that requires login and reports a CommonButtonClick event.
        if (url.isNullOrEmpty()) {
            binding.settingDevices.visibility = View.GONE
        } else {
            binding.settingDevices.visibility = View.VISIBLE
            binding.settingDevices.setDebouncedClickListener {
                RedirectJumper.redirectWithLogin(this, RedirectData(url, "web"))
                val json = JSONObject()
                json.put("biz", "登录设备管理")
                EventTracker.trackSensorsEvent("CommonButtonClick", json)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    @SensorsDataInstrumented
    private fun onChangePwdClick(v: View) {
        val intent = Intent(this, ChangePwdActivity::class.java)
        intent.putExtra("type", "0")
        startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onLogOffClick(v: View) {
        requestLogOffStatus()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun requestLogOffStatus() {
        val param = mutableMapOf<String, Any>()
        // Cancels a request still in flight so that only one response can drive navigation.
        disposable?.dispose()
        showProgressView()
        disposable = ApiClient.getInstance().rxRequest(
            "/api/user/isUnsubscribe", param, LogOffCheckResult::class.java
        ).subscribe({
            hideProgressView()
            // A response without data gets the same toast as a failed request.
            if (it.data != null) {
                val status = it.data
                // is_unsubscribe "1" opens the status page with left_time; any other value, null
                // included, opens the info page with tixian, this_month and last_month.
                if (status?.is_unsubscribe == "1") {
                    ARouter.getInstance().build("/app/user_deleteAccount_status")
                        .withString(
                            "status", "1"
                        ).withString("left", status?.left_time).navigation()
                } else {
                    ARouter.getInstance().build("/app/user_deleteAccount_info").withString(
                        "tixian", status?.tixian
                    ).withString("this_month", status?.this_month).withString(
                        "last_month", status?.last_month
                    ).navigation()
                }
            } else {
                ToastUtil.show("网络请求失败")
            }
        }, {
            // Both outcomes hide the progress view first; a null error message falls back to the
            // generic toast.
            hideProgressView()
            ToastUtil.show(it.message ?: "网络请求失败")
        })
    }

    override fun onDestroy() {
        // Stops the subscriber from running against this destroyed activity's views.
        disposable?.dispose()
        super.onDestroy()
    }

    @SensorsDataInstrumented
    private fun onChangePhoneClick(v: View) {
        // Launched for a result so that onActivityResult can refresh the phone row after a change.
        activityResultLauncher.launch(Intent(this, ChangePhoneActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onBackClick(v: View) {
        // The result is set before onBackPressed finishes the activity, so the caller receives
        // 1003.
        setResult(1003)
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onActivityResult(result: ActivityResult) {
        // 1003 is also the code BindPhoneActivity returns after a successful bind; the row is
        // re-read from UserSession, which that bind updates.
        if (result?.resultCode == 1003) {
            showMaskedPhone()
        }
    }
}
