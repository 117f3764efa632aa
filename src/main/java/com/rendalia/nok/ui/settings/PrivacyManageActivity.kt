/*
 * Manages an account's order-privacy and income-privacy settings on a settings screen, plus an
 * optional link to a privacy-mode web page. Each switch change shows a progress view and sends "1"
 * or "0" through SettingViewModel; the returned LiveData is observed with a shared observer that
 * hides the progress view, shows a result dialog or a toast, and either stores the new value on
 * UserSession.currentUser or rolls the switch back. onCreate must inflate the binding and fetch
 * the view model before initView, because the switch setup and its callbacks use both lateinit
 * fields.
 */
package com.rendalia.nok.ui.settings

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import app.appconfig.UserSession
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CheckDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityPrivacyManageBinding
import com.rendalia.nok.util.RedirectJumper
import org.json.JSONObject
import ui.button.ButtonInfo

@Route(path = "/app/privacy_manager")
class PrivacyManageActivity : BaseActivity() {
    private lateinit var binding: ActivityPrivacyManageBinding

    private lateinit var settingViewModel: SettingViewModel

    /**
     * A single observer instance is reused for every LiveData returned by updateOrdersPrivacy, so
     * all order-privacy results go through one handler.
     */
    private val orderPrivacyObserver: Observer<CheckDataResult> =
        Observer<CheckDataResult> { checkedData ->
            handleOrderPrivacyResult(checkedData)
        }

    private val profitPrivacyObserver: Observer<CheckDataResult> =
        Observer<CheckDataResult> { checkedData ->
            handleProfitPrivacyResult(checkedData)
        }

    /**
     * Turning order privacy on sends "1" right away, while turning it off first asks for
     * confirmation and sends nothing until "确认" is tapped. setResult(1008) runs on every toggle,
     * even if the close dialog is later cancelled.
     */
    private fun onOrderPrivacySwitchChanged(checked: Boolean) {
        if (checked) {
            showProgressView()
            // Inside this branch checked is true, so the value sent is always "1".
            settingViewModel.updateOrdersPrivacy(if (checked) "1" else "0")
                .observe(this, orderPrivacyObserver)
        } else {
            // Touching outside the dialog cannot dismiss it, so the switch cannot stay off without
            // the user picking a button.
            val dialog = YbConfirmDialog.newInstance()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setTitle("确认关闭吗？")
            dialog.setContent("关闭后本账号购买的所有订单将不再得到隐私保护哦~")
            dialog.setContentAlign(Gravity.LEFT) // 设置内容居左
            dialog.setLeftButtonInfo(
                ButtonInfo(buttonText = "取消") { view ->
                    cancelOrderPrivacyClose(view)
                },
            )
            dialog.setRightButtonInfo(
                ButtonInfo(buttonText = "确认") { view ->
                    confirmOrderPrivacyClose(view, checked)
                },
            )
            dialog.show(supportFragmentManager, "OrderPrivacyClose")
        }
        setResult(1008)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun confirmOrderPrivacyClose(
        view: View?,
        checked: Boolean,
    ) {
        showProgressView()
        settingViewModel.updateOrdersPrivacy(if (checked) "1" else "0")
            .observe(this, orderPrivacyObserver)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun cancelOrderPrivacyClose(view: View?) {
        // The user already flipped the switch off before the dialog appeared, so cancelling turns
        // it back on to match the unchanged setting.
        binding.privacySetting.setEndSwitchStatus(true)
    }

    @SensorsDataInstrumented
    private fun onPrivacyModeClick(
        url: String,
        view: View,
    ) {
        // The web page opens through the login-aware redirect first, then a "CommonButtonClick"
        // event with biz "私密模式" is tracked, along with the view click.
        RedirectJumper.redirectWithLogin(this, RedirectData(url, "web"))
        // 神策埋点
        val properties = JSONObject()
        properties.put("biz", "私密模式")
        EventTracker.trackSensorsEvent("CommonButtonClick", properties)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Unlike order privacy, either direction is sent at once with no confirmation dialog.
     */
    private fun onProfitPrivacySwitchChanged(isChecked: Boolean) {
        showProgressView()
        settingViewModel.hideIncome(if (isChecked) "1" else "0")
            .observe(this, profitPrivacyObserver)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * A code of 1 means success. Only a successful enable shows the "设置成功" dialog, but the
     * session's isorders is updated in both directions.
     */
    private fun handleOrderPrivacyResult(checkedData: CheckDataResult) {
        hideProgressView()
        if (checkedData.code == 1) {
            if ("1" == checkedData.checked) {
                // 弹窗提示
                val dialog = YbConfirmDialog.newInstance()
                dialog.setCanceledOnTouchOutside(false)
                dialog.setTitle("设置成功")
                dialog.setContent("本账号购买的所有订单将得到隐私保护")
                dialog.setContentAlign(Gravity.CENTER)
                dialog.setRightButtonInfo(ButtonInfo(buttonText = "确认"))
                dialog.show(supportFragmentManager, "OrderPrivacyOpen")
            }
            UserSession.currentUser?.isorders = checkedData.checked
        } else {
            // On failure the switch is set to the opposite of the returned checked value: if it is
            // "1", the switch goes off. A message is toasted only when it is non-empty.
            binding.privacySetting.setEndSwitchStatus("1" != checkedData.checked)
            if (checkedData.message.isNullOrEmpty().not()) {
                ToastUtil.showToast(checkedData.message)
            }
        }
    }

    /**
     * Every successful change shows a dialog whose text depends on checked: "1" says income is
     * hidden from superiors, and anything else says it is visible. hide_income is then stored on
     * the session user.
     */
    private fun handleProfitPrivacyResult(checkedData: CheckDataResult) {
        hideProgressView()
        if (checkedData.code == 1) {
            val dialog = YbConfirmDialog.newInstance()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setTitle("设置成功")
            dialog.setContent(if ("1" == checkedData.checked) "你的收益数据将不再为上级展示" else "你的收益数据将允许被上级查看")
            dialog.setContentAlign(Gravity.CENTER)
            dialog.setRightButtonInfo(ButtonInfo(buttonText = "确认"))
            dialog.show(supportFragmentManager, "ProfitPrivacy")
            UserSession.currentUser?.hide_income = checkedData.checked
        } else {
            // The rollback works the same way as for order privacy: checked "1" on failure turns
            // the switch off.
            binding.profitSetting.setEndSwitchStatus("1" != checkedData.checked)
            if (checkedData.message.isNullOrEmpty().not()) {
                ToastUtil.showToast(checkedData.message)
            }
        }
    }

    private fun initOrderPrivacySwitch() {
        // The switch starts on only when the session user's isorders is exactly "1"; a null user
        // or any other value starts it off.
        binding.privacySetting.setEndSwitch("1" == UserSession.currentUser?.isorders) {
            onOrderPrivacySwitchChanged(it)
        }
    }

    override fun initView() {
        initOrderPrivacySwitch()
        initPrivacyModeEntry()
        initProfitPrivacySwitch()
    }

    private fun initPrivacyModeEntry() {
        // The entry is shown only when the default MMKV store holds a non-empty
        // "privacy_mode_url". The URL is read once here and captured by the click listener, so a
        // later change to the stored value is not picked up until the screen is rebuilt.
        val mmkv = MMKV.defaultMMKV()
        val privacyModeUrl = mmkv.getString("privacy_mode_url", null)
        if (privacyModeUrl.isNullOrEmpty()) {
            binding.settingPrivacyMode.visibility = View.GONE
        } else {
            binding.settingPrivacyMode.visibility = View.VISIBLE
            binding.settingPrivacyMode.setDebouncedClickListener {
                onPrivacyModeClick(privacyModeUrl, it)
            }
        }
    }

    private fun initProfitPrivacySwitch() {
        binding.profitSetting.setEndSwitch("1" == UserSession.currentUser?.hide_income) {
            onProfitPrivacySwitchChanged(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrivacyManageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // An empty content description is set on the toolbar's navigation button, and its clicks
        // go through onBackClick so the back press is also tracked.
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        // The view model must be assigned before the switches can send requests, since
        // settingViewModel is lateinit.
        settingViewModel = getActivityViewModel(SettingViewModel::class.java)

        initView()
    }

    override fun getPageName(): String {
        return "隐私管理"
    }
}
