/*
 * Builds the daily check-in page from four independent requests and the actions that change them.
 * loadData fires the user-info, task, lottery and income requests at once, and each answer fills
 * its own section. Only the user-info answer sets the loading, error and content states and stops
 * the pull-to-refresh. Check-in, sharing and tasks post their own request and then call loadData
 * or loadSignInInfo, so coins and tasks stay current. Subscription state is shared with the goods
 * adapter through public fields, and awaitingSubscribePermission ties a trip to the notification
 * settings to onResume.
 */
package com.rendalia.nok.ui.me.activity.signin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ExchangeCategoryData
import com.rendalia.common.data.ExchangeCenterRefreshEvent
import com.rendalia.common.data.GetTaskResult
import com.rendalia.common.data.SignInIncomeResult
import com.rendalia.common.data.SignInInfoData
import com.rendalia.common.data.SignInInfoResult
import com.rendalia.common.data.SignInLotteryInfoResult
import com.rendalia.common.data.SignInTakeResult
import com.rendalia.common.data.SignInTaskInfoData
import com.rendalia.common.data.SignInTaskInfoResult
import com.rendalia.common.data.TaskItemInfo
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.bindDisposable
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivitySignInBinding
import com.rendalia.nok.ui.me.activity.signin.adapter.SignInIndexExchangeCatAdapter
import com.rendalia.nok.ui.me.activity.signin.adapter.SignInIndexTaskAdapter
import com.rendalia.nok.ui.me.activity.signin.adapter.SignInIndexTimeLineAdapter
import com.rendalia.nok.ui.me.dialog.SignInSuccessNormalDialog
import com.rendalia.nok.ui.me.dialog.SignInSuccessSpecialDialog
import com.rendalia.nok.ui.me.dialog.SignInTaskGoldDialog
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import com.rendalia.nok.util.RedirectJumper
import app.clipboard2.ToastUtil
import helper.NotificationHelper
import navigation.RedirectNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 每日签到 (/app/sign_in): coins, the 7-day streak with check-in (checkin/userInfo,
 * checkin/checkin), the reminder switch (checkin/setRemind), the lottery
 * (checkin/lotteryActivityInfo), the earnings card with its share (checkin/commissionStat,
 * checkin/levelShare), the tasks (checkin/index, checkin/getTask) and the coin goods with the
 * seckill subscription (checkin/subscribe).
 */
class SignInActivity : BaseActivity() {
    private lateinit var binding: ActivitySignInBinding

    /**
     * "1" once the user is subscribed to the seckill reminder; read by the goods adapter.
     */
    var subscribeFlag: String? = null
    /**
     * The toast shown after subscribing. It is refreshed on each user-info load.
     */
    var subscribeText: String? = null
    /**
     * The toast shown after unsubscribing.
     */
    private var unsubscribeText: String? = null
    /**
     * Armed before the user is sent to the notification settings. It is cleared on the next
     * onResume whatever the outcome.
     */
    private var awaitingSubscribePermission = false
    /**
     * Taken from the task answer and sent with every subscribe call; it is "" until the tasks have
     * loaded.
     */
    private var seckillId: String? = null
    /**
     * Null until the income answer arrives; shareLevel does nothing while it is null.
     */
    private var shareImage: String? = null

    private val timeLineAdapter by lazy { SignInIndexTimeLineAdapter(this) }
    private val taskAdapter by lazy { SignInIndexTaskAdapter(this) }
    private val exchangeAdapter by lazy { SignInIndexExchangeCatAdapter(this) }
    /**
     * When the seckill countdown ends, the whole page reloads so the slot shows its new state.
     */
    private val counter by lazy { SignInTimerCounter(this, onFinishListener = { loadData() }) }

    override fun getPageName(): String = "每日签到"

    override fun isNeedEventBus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)

        // Seven columns, one for each day of the streak.
        binding.rvSignDay.layoutManager = GridLayoutManager(this, 7)
        binding.rvSignDay.adapter = timeLineAdapter
        binding.rvTask.layoutManager = LinearLayoutManager(this)
        binding.rvTask.adapter = taskAdapter
        binding.rvExchange.layoutManager = LinearLayoutManager(this)
        binding.rvExchange.adapter = exchangeAdapter

        binding.btSign.setDebouncedClickListener { checkIn() }
        binding.tvGoldDetail.setDebouncedClickListener {
            startActivity(Intent(this, SignInGoldDetailActivity::class.java))
        }
        binding.tvExchange.setDebouncedClickListener {
            startActivity(Intent(this, ExchangeCenterActivity::class.java))
        }
        // This is a plain listener rather than a debounced one. The switch has already toggled
        // when the click fires, so isChecked holds the new state to send.
        binding.switchRemind.setOnClickListener { setRemind(binding.switchRemind.isChecked) }
        binding.tvLevelShare.setDebouncedClickListener { shareLevel() }
        binding.lotteryView.scrollToTask = {
            binding.scrollView.smoothScrollTo(0, binding.rvTask.top)
        }
        // A pull reloads every section, but only loadSignInInfo stops the refresh indicator.
        binding.refreshLayout.setOnRefreshListener { loadData() }
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadData()
        }
        binding.contentPage.showLoading()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Back from the notification settings: the subscription goes on once notifications are on.
        if (awaitingSubscribePermission) {
            awaitingSubscribePermission = false
            // If the user came back without enabling notifications, the subscription is silently
            // not sent.
            if (NotificationHelper.isEnabled()) {
                subscribeSeckill(true)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Back to the front (e.g. from a browse task): the coins, tasks and lottery may have changed.
        loadData()
    }

    /**
     * Public so the code that opens the notification settings can arm the check in onResume.
     */
    fun setAwaitingSubscribePermission(awaiting: Boolean) {
        awaitingSubscribePermission = awaiting
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExchangeRefresh(event: ExchangeCenterRefreshEvent) {
        loadData()
    }

    /**
     * Reloads every section; the page shows its error only when the sign-in info fails.
     */
    fun loadData() {
        // The four requests run at once and may finish in any order; each one touches only its own
        // views.
        loadSignInInfo()
        loadTasks()
        loadLottery()
        loadIncome()
    }

    private fun loadSignInInfo() {
        ApiClient.getInstance().rxRequest(
            "/api/checkin/userInfo",
            mapOf("open_notification" to if (NotificationHelper.isEnabled()) "1" else "0"),
            SignInInfoResult::class.java
        ).subscribe({
            binding.refreshLayout.finishRefresh()
            val data = it.data
            // An answer without data is treated as a failure and shows the error page.
            if (data == null) {
                binding.contentPage.showError()
            } else {
                binding.contentPage.showContent()
                showSignInInfo(data)
            }
        }, {
            binding.refreshLayout.finishRefresh()
            binding.contentPage.showError(it.message ?: "")
        }).bindDisposable(this, "signInInfo")
    }

    private fun showSignInInfo(data: SignInInfoData) {
        binding.tvGoldValue.text = data.coin
        binding.tvSignTitle.text = data.checkin_title
        binding.tvSignTip.text = data.break_checkin_notification
        // The break-streak tip is hidden when the server sends none.
        binding.tvSignTip.visibility = if (data.break_checkin_notification.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.switchRemind.isChecked = data.is_remind == "1"
        val checked = data.today_is_checkin == "1"
        // Once today is checked in, the button is disabled, so a second check-in cannot be sent
        // from it.
        binding.btSign.isEnabled = !checked
        binding.btSign.text = if (checked) "今日已签到" else "立即签到"
        timeLineAdapter.setData(data.series_list)
        // Overwrites any local change made by subscribeSeckill with the server's value on each
        // reload.
        subscribeFlag = data.subscribe
        subscribeText = data.subscribe_text
        unsubscribeText = data.unsubscribe_text
    }

    private fun loadTasks() {
        ApiClient.getInstance().rxRequest("/api/checkin/index", mapOf<String, String>(), SignInTaskInfoResult::class.java)
            .subscribe({ result ->
                result.data?.let { showTasks(it) }
            }, {
                // A failed task load only toasts; the previously shown tasks and goods stay.
                ToastUtil.show(it.message)
            }).bindDisposable(this, "signInTasks")
    }

    private fun showTasks(data: SignInTaskInfoData) {
        taskAdapter.setData(data.task_data)
        // seckillId becomes null when the answer has no seckill, and later subscribes then send
        // "".
        seckillId = data.seckill_info?.id
        val goods = data.goods_data
        if (goods.isNullOrEmpty()) {
            // Without goods, the exchange section is cleared and the countdown is not started.
            exchangeAdapter.updateData(null)
        } else {
            // The goods and the seckill slot form one category; start tells whether the slot runs.
            val started = counter.start(data.seckill_info)
            exchangeAdapter.updateData(listOf(ExchangeCategoryData("金币兑换", goods, data.seckill_info)), started)
        }
        if (data.popup_data?.has_popup == "1") {
            SignInTaskGoldDialog.newInstance(data.popup_data!!).showWithController(this, "sign_in_task_gold")
        }
        // Any dialog_data is shown on every task load that carries it.
        data.dialog_data?.let { RedirectNavigator.showNetDialog(it) }
    }

    private fun loadLottery() {
        ApiClient.getInstance().rxRequest(
            "/api/checkin/lotteryActivityInfo", mapOf<String, String>(), SignInLotteryInfoResult::class.java
        ).subscribe({ result ->
            val data = result.data
            // The lottery is hidden when data is missing, when is_show is anything but "1", or on
            // failure.
            if (data == null || data.is_show != "1") {
                binding.lotteryView.visibility = View.GONE
            } else {
                binding.lotteryView.visibility = View.VISIBLE
                binding.lotteryView.setData(data)
            }
        }, {
            binding.lotteryView.visibility = View.GONE
        }).bindDisposable(this, "signInLottery")
    }

    private fun loadIncome() {
        ApiClient.getInstance().rxRequest("/api/checkin/commissionStat", mapOf<String, String>(), SignInIncomeResult::class.java)
            .subscribe({ result ->
                val data = result.data
                if (data == null) {
                    // Without data the earnings card is hidden, and shareImage keeps its previous
                    // value.
                    binding.llIncome.visibility = View.GONE
                    return@subscribe
                }
                binding.llIncome.visibility = View.VISIBLE
                shareImage = data.share_img
                binding.tvLevelName.text = "${data.nickname} · ${data.level_name}"
                binding.tvIncome.text = "已使用${data.use_day}天\n预估订单${data.order_count}单，预估收益${data.pre_commission}元\n" +
                        "已入账收益${data.commission}元，邀请粉丝${data.fans_count}人（${data.date}）"
                // The share button shows only when there is a poster to share.
                binding.tvLevelShare.visibility = if (data.share_img.isEmpty()) View.GONE else View.VISIBLE
            }, {
                binding.llIncome.visibility = View.GONE
            }).bindDisposable(this, "signInIncome")
    }

    /**
     * Shares the earnings poster; the share is reported to checkin/levelShare once a channel is
     * picked, and a dialog in its answer is shown.
     */
    private fun shareLevel() {
        val image = shareImage ?: return
        val params = ShareParams().apply { assembleImageShare(imageList = arrayListOf(image), needSave = true) }
        YbShareDialog.create(params, onShareItemClick = {
            ApiClient.getInstance().rxRequest("/api/checkin/levelShare", mapOf<String, String>(), SignInTakeResult::class.java)
                .subscribe({ result ->
                    result.data?.let { RedirectNavigator.showNetDialog(it) }
                    // The share's coins show at once.
                    loadSignInInfo()
                }, {}).bindDisposable(this, "signInLevelShare")
        }).show(supportFragmentManager, "sign_in_level_share")
    }

    fun checkIn() {
        // The progress view is up until the check-in answer arrives, on success and on failure
        // alike.
        showProgressView()
        ApiClient.getInstance().rxRequest("/api/checkin/checkin", mapOf<String, String>(), SignInInfoResult::class.java)
            .subscribe({ result ->
                hideProgressView()
                // An answer without data ends here with no dialog and no reload.
                val data = result.data ?: return@subscribe
                showSignInInfo(data)
                // The check-in's coins change the tasks and the lottery too.
                loadData()
                // Type "2" is the check-in with a coin multiplier (rand).
                val info = data.checkin_info ?: return@subscribe
                // Both success dialogs get the same action: scroll the page to the top of the task
                // list.
                val scrollToTask = { binding.scrollView.smoothScrollTo(0, binding.rvTask.top) }
                if (info.type == "2") {
                    SignInSuccessSpecialDialog.newInstance(info, clickListener = scrollToTask)
                        .showWithController(this, "sign_in_success")
                } else {
                    SignInSuccessNormalDialog.newInstance(info, clickListener = scrollToTask)
                        .showWithController(this, "sign_in_success")
                }
            }, {
                hideProgressView()
                ToastUtil.show(it.message)
            }).bindDisposable(this, "signInCheckIn")
    }

    private fun setRemind(remind: Boolean) {
        ApiClient.getInstance().rxRequest(
            "/api/checkin/setRemind", mapOf("is_remind" to if (remind) "1" else "0"), SignInTakeResult::class.java
        ).subscribe({}, {
            // The switch goes back when the server refuses.
            binding.switchRemind.isChecked = !remind
            ToastUtil.show(it.message)
        }).bindDisposable(this, "signInRemind")
    }

    fun subscribeSeckill(subscribe: Boolean) {
        showProgressView()
        // Example: subscribing before the tasks have loaded sends seckill_id "".
        val params = mapOf("subscribe" to if (subscribe) "1" else "0", "seckill_id" to (seckillId ?: ""))
        ApiClient.getInstance().rxRequest("/api/checkin/subscribe", params, SignInTakeResult::class.java)
            .subscribe({
                hideProgressView()
                // The flag is changed locally, with no reload, so the goods adapter sees the new
                // state at once.
                subscribeFlag = if (subscribe) "1" else "0"
                // The toast texts come from the last user-info answer and are null before it
                // arrives.
                ToastUtil.show(if (subscribe) subscribeText else unsubscribeText)
            }, {
                hideProgressView()
                ToastUtil.show(it.message)
            }).bindDisposable(this, "signInSubscribe")
    }

    /**
     * A task opens the page its checkin/getTask answer names, with task_sn and action in link_val
     * so that page runs the browse timer. A task without a page is done at once: the data reloads.
     */
    fun onTaskClick(info: TaskItemInfo) {
        showProgressView()
        ApiClient.getInstance().rxRequest(
            "/api/checkin/getTask", mapOf("task_id" to info.id, "cat_id" to info.cat_id), GetTaskResult::class.java
        ).subscribe({ result ->
            hideProgressView()
            val task = result.data
            // The task's own redirect_data is used when the getTask answer brings none.
            val redirect = task?.redirect_data ?: info.redirect_data
            // A task with no page to open counts as done: the page reloads to show the reward.
            if (redirect == null) {
                loadData()
                return@subscribe
            }
            if (!task?.task_sn.isNullOrEmpty()) {
                // link_val is copied into a new mutable map, so the extra keys are added to the
                // copy and then set back on the redirect.
                val linkVal = (redirect.link_val ?: emptyMap()).toMutableMap()
                linkVal["task_sn"] = task!!.task_sn
                task.action?.let { linkVal["action"] = it }
                redirect.link_val = linkVal
            }
            // Navigation goes through the login-aware jumper with the possibly extended redirect.
            RedirectJumper.redirectWithLogin(this, redirect)
        }, {
            hideProgressView()
            ToastUtil.show(it.message)
        }).bindDisposable(this, "signInTask")
    }
}
