/*
 * Shows the account-deletion status page in one of two layouts chosen by intent extras, with an
 * optional live countdown. initView reads the status and left extras and toggles the two status
 * groups. When left is positive, it starts an RxJava interval that rewrites leftText each second
 * on the main thread. One button reopens the existing account screen; the other calls the cancel
 * endpoint and returns there on success. The countdown subscription is held in countdownDisposable
 * so onDestroy can stop it.
 */
package com.rendalia.nok.ui.me.activity.logoff

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.nok.databinding.ActivityLogOffStatusBinding
import com.rendalia.nok.ui.settings.AccountActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import api.ApiResult
import scheduler.SchedulerProvider
import app.clipboard2.DateUtils2
import app.clipboard2.ToastUtil

@Route(path = "/app/user_deleteAccount_status")
class LogOffStatusActivity : BaseActivity() {

    private lateinit var binding: ActivityLogOffStatusBinding

    /**
     * Set only when a positive countdown starts; disposed and cleared in onDestroy.
     */
    private var countdownDisposable: Disposable? = null

    @SensorsDataInstrumented
    private fun onAccountClick(view: View) {
        val intent = Intent(this, AccountActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an AccountActivity already in the task and finishes the
        // activities above it, instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCancelUnsubscribeClick(view: View) {
        showProgressView()

        // The cancel request sends no parameters; both the success and error branches hide the
        // progress view, so it is dismissed whichever way the request ends.
        val data = mutableMapOf<String, Any>()
        ApiClient.getInstance().rxRequest("/api/user/cancelUnsubscribe", data, ApiResult::class.java)
            .subscribe(
                { // 结果
                    hideProgressView()

                    // Falls back to the default text when the server result carries no message.
                    ToastUtil.show(it.message ?: "撤销成功")

                    val intent = Intent(this, AccountActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                },
                { // 错误
                    hideProgressView()
                    ToastUtil.show(it.message)
                }
            )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun initView() {
        // 未传入状态时显示第一组状态，并将第二组状态隐藏，且将注销倒计时的文字隐藏
        // 否则显示第二组状态，再根据倒计时是否有意义(即倒计时是否>0)，显示或隐藏注销倒计时的文字
        val status = intent.getStringExtra("status")
        if (status.isNullOrEmpty()) {
            binding.firstStatusGroup.visibility = View.VISIBLE
            binding.secondStatusGroup.visibility = View.GONE
            binding.leftText.visibility = View.GONE
        } else {
            binding.firstStatusGroup.visibility = View.GONE
            binding.secondStatusGroup.visibility = View.VISIBLE
            val left = intent.getStringExtra("left") ?: "0"
            // left is a whole number of seconds given as a string; a missing extra counts as 0 and
            // hides the countdown.
            val leftLong: Long = left.toLong()
            if (leftLong <= 0) {
                binding.leftText.visibility = View.GONE
            } else {
                binding.leftText.visibility = View.VISIBLE
                // interval emits 0, 1, 2 and so on once a second, starting immediately;
                // take(left+1) combined with left minus tick counts down to 0. For example, left=3
                // emits 3, 2, 1, 0 over three seconds and then completes.
                countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(leftLong + 1)
                    .map { it -> leftLong - it }
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe { it ->
                        val hms = DateUtils2.formatDuration(it * 1000)
                        // The span starts at 8, the length of the fixed prefix, so only the
                        // formatted time is coloured.
                        val msg = SpannableString("注销进度倒计时：$hms").apply {
                            setSpan(
                                ForegroundColorSpan("#7449FF".parseColorOrDefault()), 8, hms.length + 8,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        binding.leftText.text = msg
                    }
            }
        }

        // 跳转账号页 button 点击回调
        binding.confirmButton.setOnClickListener { onAccountClick(it) }

        // 撤销注销 button 点击回调
        binding.secondConfirmButton.setOnClickListener { onCancelUnsubscribeClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLogOffStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        this.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        initView()
    }

    override fun onDestroy() {
        // Stops the interval so no tick writes to leftText after the activity is destroyed.
        countdownDisposable?.dispose()
        countdownDisposable = null
        super.onDestroy()
    }

    // 获取当前页面名称
    override fun getPageName(): String = "注销账号状态页"

    /**
     * Overrides the base status bar hook with no work.
     */
    override fun applyStatusBarDelayed() {

    }

}
