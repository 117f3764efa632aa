/*
 * Shows the progress toward two invitation-code tiers and lets the user open a dialog to set a
 * custom code. On creation the page shows the current code, wires the clicks and calls
 * loadCodeData, which fetches both tiers into codeData and then shows the left tab. switchTab and
 * showCodeInfo redraw the labels, progress bars and links from the chosen tier. selectedTab
 * records which tier is shown and decides the tag passed to the set dialog. requestDisposable
 * holds the fetch so it can be cancelled.
 */
package com.rendalia.nok.ui.me.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.appconfig.UserSession
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CustomCodeData
import com.rendalia.common.data.CustomCodeDataResult
import com.rendalia.common.data.CustomCodeInfo
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityCustomInvitationCodeBinding
import com.rendalia.nok.ui.me.dialog.InvitationCodeSetDialog
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.math.roundToInt

@Route(path = "/app/user_customInvitationCode")//自定义邀请码
class CustomInvitationCodeActivity : BaseActivity() {


    private val binding by lazy { ActivityCustomInvitationCodeBinding.inflate(layoutInflater) }

    /**
     * 0 means the left tier (codeData.normal) and 1 means the right tier (codeData.special);
     * onSetClick maps these to tags "1" and "2".
     */
    private var selectedTab = 0
    /**
     * Stays null until the first successful fetch, so a tab click before then draws nothing.
     */
    private var codeData: CustomCodeData? = null
    /**
     * Kept so that a new fetch and onDestroy can cancel a pending request before its callback
     * reaches the views.
     */
    private var requestDisposable: Disposable? = null


    override fun applyStatusBarDelayed() {}

    override fun onDestroy() {
        // Disposing before super stops a late response from writing into the views of a destroyed
        // activity.
        requestDisposable?.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)//去掉Toolbar上的文字
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener(this::onNavBackClick)
        initView()
        initListeners()
    }

    override fun initView() {
        super.initView()
        val user = UserSession.getCurrentUser()
        // No logged-in user or no invitation value shows an empty code after the label.
        val invitation = user?.invitation ?: ""
        binding.tvNow.text = "现邀请码：$invitation"
        setDebouncedClickListener(binding.ivLeft, this::onLeftTabClick)
        setDebouncedClickListener(binding.ivRight, this::onRightTabClick)
        setDebouncedClickListener(binding.btnSet, this::onSetClick)
    }

    override fun initListeners() {
        super.initListeners()

        loadCodeData()

    }

    override fun getPageName(): String = "换邀请码"

    private fun loadCodeData() {
        val fields = LinkedHashMap<String, Any>()
        // Cancels any earlier request so that only one subscription can update the page.
        requestDisposable?.dispose()
        requestDisposable = ApiClient.getInstance()
            .rxRequest("/api/ucenter/changeInviteCode", fields, CustomCodeDataResult::class.java)
            .subscribe({ result ->
                hideProgressView()
                // When the result or its data is null, the elvis branch shows the error toast;
                // otherwise let returns Unit and no toast appears.
                result?.data?.let {
                    // An empty or null notice keeps whatever rule text the layout already shows.
                    if (!it.notice.isNullOrEmpty()) {
                        binding.tvRule.text = result.data?.notice
                    }
                    codeData = it
                    // Every successful load resets the page to the left tier, whichever tab was
                    // shown before.
                    switchTab(0)
                } ?: ToastUtil.show("数据获取异常")
            }) { error ->
                hideProgressView()
                ToastUtil.show(error.message)
            }
    }

    //左侧点击
    @SensorsDataInstrumented
    fun onLeftTabClick(v: View) {
        // Skips the redraw when this tab is already the selected one.
        if (selectedTab != 0) {
            switchTab(0)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    //右侧点击
    @SensorsDataInstrumented
    fun onRightTabClick(v: View) {
        if (selectedTab != 1) {
            switchTab(1)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //切换模式
    private fun switchTab(index: Int = 0) {
        try {
            if (index == 0) {
                // If codeData or the tier is null, !! throws and the empty catch leaves the views
                // and selectedTab as they were.
                showCodeInfo(codeData?.normal!!)
                binding.tvLeft.isChecked = true
                binding.tvRight.isChecked = false
                binding.ivLeft.setColorFilter(Color.parseColor("#FF984D"))
                binding.ivRight.setColorFilter(Color.parseColor("#FFBB8B"))
                selectedTab = 0
            } else {
                showCodeInfo(codeData?.special!!)
                binding.tvLeft.isChecked = false
                binding.tvRight.isChecked = true
                binding.ivRight.setColorFilter(Color.parseColor("#FF984D"))
                binding.ivLeft.setColorFilter(Color.parseColor("#FFBB8B"))
                selectedTab = 1
            }
        } catch (e: Exception) {
        }
    }

    //显示任务信息
    private fun showCodeInfo(info: CustomCodeInfo) {
        try {
            binding.tv1.text = "直属粉丝${info.direct}人"
            // The tier target sets the maximum and the current count sets the progress, so a
            // target of 10 with 3 reached draws 3/10. If a conversion throws, the catch skips
            // every later update in this method.
            binding.progressBar1.max = info.direct.toInt()
            binding.progressBar1.progress = info.direct_now.toInt()
            binding.tv2.text = "${info.direct_now}/${info.direct}（人）"
            // The listener is replaced on each tab switch so it captures the current tier's info.
            // The first redirect entry belongs to this link and the second to tv6.
            setDebouncedClickListener(binding.tv3) {
                if (info.redirect_data.isNotEmpty()) {
                    RedirectJumper.redirectWithLogin(this, info.redirect_data[0])
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.tv4.text = "已结算收益${info.commission}元"
            // Commission amounts are rounded to whole numbers for the bar, so 99.6 becomes 100,
            // while the text shows the exact values.
            binding.progressBar2.max = info.commission.toDouble().roundToInt()
            binding.progressBar2.progress = info.commission_now.toDouble().roundToInt()
            binding.tv5.text = "${info.commission_now}/${info.commission}（元）"
            setDebouncedClickListener(binding.tv6) {
                if (info.redirect_data.size > 1) {
                    RedirectJumper.redirectWithLogin(this, info.redirect_data[1])
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // The set button is enabled only when the tier's is_sub is exactly "1".
            binding.btnSet.isEnabled = info.is_sub == "1"
        } catch (e: Exception) {
        }
    }

    //点击设置
    @SensorsDataInstrumented
    fun onSetClick(v: View) {
        // The tag tells the dialog which tier is being set: "1" for the left tab and "2" for the
        // right.
        val tag = if (selectedTab == 0) "1" else "2"
        val setDialog = InvitationCodeSetDialog.create(tag)
        setDialog.show(supportFragmentManager, "set")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //点击导航
    @SensorsDataInstrumented
    fun onNavBackClick(v: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
