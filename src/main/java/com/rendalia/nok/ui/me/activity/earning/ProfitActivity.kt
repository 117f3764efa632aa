/*
 * Shows the user's earnings screen: a radio group picks the channel, two tab strips pick a type
 * and a day range, and each change reloads the data. loadData sends two requests at once, the
 * earnings list and the totals config. IncomeCombiner merges both into one IncomeData. The result
 * fills the total labels and an optional dismissible banner, and its list goes to one of two child
 * fragments in a pager. channel, typeIndex and dayTab are shared state that every load reads.
 * request holds the single live subscription. The fragments are built once, on the first
 * successful load, and later loads only refresh them.
 */
package com.rendalia.nok.ui.me.activity.earning

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.appconfig.UserSession
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.IncomeCateResult
import com.rendalia.common.data.IncomeData
import com.rendalia.common.data.IncomeDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityProfitBinding
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject
import ui.button.ButtonInfo
import tab.TabEntity

/**
 * Registers this screen with ARouter under this path, so other screens can open it by path rather
 * than by class.
 */
@Route(path = "/app/profit")
class ProfitActivity : BaseActivity() {

    override fun getPageName(): String {
        return "我的收益"
    }

    private lateinit var binding: ActivityProfitBinding
    /**
     * Only one load runs at a time: loadData and onDestroy dispose this before it is replaced or
     * dropped.
     */
    private var request: Disposable? = null
    /**
     * Set to 0 or 1 by the radio group in onTypeChecked; it is sent to the server one higher, as
     * "1" or "2".
     */
    private var channel = 0
    /**
     * Index into the four ctlSubType tabs, sent as sub_type = dayTab + 1, so a value of 2 is sent
     * as "3".
     */
    private var dayTab = 0
    /**
     * Index into the two ctlType tabs; loadData reads it only when channel is 1.
     */
    private var typeIndex = 0

    /**
     * Assigned only inside the first successful load; reading it earlier throws, because it is
     * lateinit.
     */
    private lateinit var fragments: List<Fragment>
    /**
     * Cleared after the first success so that the pager and its adapter are built only once.
     */
    private var firstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        initView()
        initListeners()

        // The first load passes isRefresh false, so a failure replaces the content with the error
        // view and its retry button.
        showProgressView()
        loadData()
    }

    override fun initView() {
        super.initView()

        binding.ybRefreshHeader.setLoadingStyle(true)
        binding.content.setTargetView(binding.refreshLayout)

        // The button text is ignored; a retry is a plain, non-refresh reload.
        binding.content.setOnErrorButtonClickListener { text -> onRetry(text) }
        binding.tvOldProfit.setDebouncedClickListener { view -> onHistoryClick(view) }
        binding.tvSettlement.setDebouncedClickListener { view -> onSettleClick(view) }
        binding.tvAmountSelfName.setDebouncedClickListener { view -> onExplainClick(view) }
        binding.ivAmountSelf.setDebouncedClickListener { view -> onSelfIconClick(view) }
        binding.tvAmountRewardName.setDebouncedClickListener { view -> onRewardNameClick(view) }
        binding.ivAmountReward.setDebouncedClickListener { view -> onRewardIconClick(view) }
        binding.tvAmountName.setDebouncedClickListener { view -> onSelfNameClick(view) }
        binding.ivAmountName.setDebouncedClickListener { view -> onNameIconClick(view) }

        // 初始化频道选择
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onTypeChecked(group, checkedId)
        }

        // tab 1 初始化
        binding.ctlType.setTabData(arrayListOf(TabEntity("惊喜值", 0, 0), TabEntity("活动奖励", 0, 0)))
        binding.ctlType.currentTab = typeIndex
        binding.ctlType.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Choosing the second type hides the day tabs, because that request sends page and
                // page_size instead of sub_type.
                typeIndex = position
                binding.ctlType.visibility = View.VISIBLE
                binding.tabDivider.isVisible = typeIndex != 1
                binding.ctlSubType.isVisible = typeIndex != 1

                // isRefresh is true here, so a failure leaves the current content in place and
                // only shows a toast.
                showProgressView()
                loadData(isRefresh = true)
            }

            override fun onTabReselect(position: Int) {}
        })

        // tab 2 初始化
        binding.ctlSubType.setTabData(
            arrayListOf(
                TabEntity("今日", 0, 0),
                TabEntity("昨日", 0, 0),
                TabEntity("本月", 0, 0),
                TabEntity("上月", 0, 0)
            )
        )
        binding.ctlSubType.currentTab = dayTab
        binding.ctlSubType.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                dayTab = position
                showProgressView()
                loadData(isRefresh = true)
            }

            override fun onTabReselect(position: Int) {}
        })

        // 初始化刷新监听
        binding.refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
    }

    override fun onDestroy() {
        // Disposing stops a pending response from updating views after the activity is gone.
        request?.dispose()
        super.onDestroy()
    }

    private fun onBackClick(view: View) {
        finish()
    }


    private fun onRetry(text: String) {
        binding.content.showLoading()
        loadData()
    }

    private fun onRefresh(layout: RefreshLayout) {
        loadData(true)
    }

    /**
     * Reloads for the current channel, type and day tabs. A success always switches the content
     * view to content; a failure switches it to error with isRefresh false, and with true it only
     * ends the pull-to-refresh animation.
     */
    private fun loadData(isRefresh: Boolean = false) {
        // Drops any earlier zipped request, so a slow older response cannot overwrite the result
        // for the newest selection.
        request?.dispose()
        // Example: channel 1, typeIndex 1 sends channel=2, type=2, page=1, page_size=10; channel
        // 0, dayTab 2 sends channel=1, sub_type=3.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["channel"] = (channel + 1).toString()
        if (channel == 1) {
            map["type"] = (typeIndex + 1).toString()
            if (typeIndex == 1) {
                map["page"] = "1"
                map["page_size"] = "10"
            } else {
                map["sub_type"] = (dayTab + 1).toString()
            }
        } else {
            map["sub_type"] = (dayTab + 1).toString()
        }
        val earningsSingle = ApiClient.getInstance().rxRequest(
            "/api/ucenter/userEarningsJx",
            map,
            IncomeDataResult::class.java
        )
        // The config request takes no parameters, so the totals and banner come back the same for
        // every tab choice.
        val earningConfigSingle = ApiClient.getInstance()
            .rxRequest(
                "/api/ucenter/userEarningConfigJx",
                mutableMapOf(),
                IncomeCateResult::class.java
            )
        // zip emits only after both requests succeed; an error from either request, or from
        // IncomeCombiner, goes to the error consumer instead.
        request = Single.zip(earningsSingle, earningConfigSingle, IncomeCombiner)
            .subscribe(object : Consumer<IncomeData> {
                fun onDataLoaded(incomeData: IncomeData?) {
                    hideProgressView()
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh()
                    }
                    binding.content.showContent()
                    // These totals come from the config response, by way of IncomeCombiner, not
                    // from the list request.
                    binding.tvAmount.text = incomeData!!.total_commission
                    binding.tvAmountSelf.text = incomeData.total_self_commission
                    binding.tvAmountReward.text = incomeData.total_team_commission
                    if (incomeData.earning_ad != null) {
                        // 用户关闭过的同一广告不再显示
                        val id = UserSession.getInt("profit_dialog_id", 0)
                        if (id != 0 && id == incomeData.earning_ad!!.id) {
                            binding.dialog.isVisible = false
                        } else {
                            binding.dialog.isVisible = true
                            binding.tvDialogTitle.text = incomeData.earning_ad!!.name
                            binding.tvDialogContent.text = incomeData.earning_ad!!.sub_name
                            // The click target is captured from this response, so each load
                            // installs the listener again with the current banner.
                            binding.dialog.setOnClickListener { view ->
                                RedirectJumper.redirectWithLogin(
                                    this@ProfitActivity,
                                    incomeData.earning_ad!!.redirect_data
                                )
                            }
                            // Closing the banner saves its id, so later loads and visits keep it
                            // hidden until the server sends a different id; a null id is saved as
                            // 0.
                            binding.ivDialogClose.setOnClickListener { view ->
                                binding.dialog.isVisible = false
                                UserSession.saveInt(
                                    "profit_dialog_id",
                                    incomeData.earning_ad?.id ?: 0
                                )
                            }
                        }
                    }

                    if (firstLoad) {
                        firstLoad = false
                        // The list data goes to both fragments. The first one also gets the
                        // channel, and the pager later shows whichever fits the selection.
                        fragments = mutableListOf(
                            ProfitChildOneFragment.newInstance(incomeData.data, channel),
                            ProfitChildTwoFragment.newInstance(incomeData.data)
                        )
                        // Keeps both pages alive, so the cast fragments in the else branch below
                        // are still attached when refreshData is called.
                        binding.viewPager2.offscreenPageLimit = 2
                        val adapter: FragmentPagerAdapter =
                            object : FragmentPagerAdapter(
                                supportFragmentManager,
                                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                            ) {
                                override fun getCount(): Int {
                                    return fragments.size
                                }

                                override fun getItem(position: Int): Fragment {
                                    return fragments[position]
                                }

                                // Uses each fragment instance's identity hash as its item id, so
                                // an id stays tied to that particular instance.
                                override fun getItemId(position: Int): Long {
                                    return System.identityHashCode(fragments[position]).toLong()
                                }
                            }
                        binding.viewPager2.adapter = adapter
                        // Only channel 1 with the second type uses the second page,
                        // ProfitChildTwoFragment; every other combination stays on page 0.
                        if (channel == 1 && typeIndex == 1) {
                            binding.viewPager2.setCurrentItem(1, false)
                        }
                    } else {
                        if (channel == 1 && typeIndex == 1) {
                            binding.viewPager2.setCurrentItem(1, false)
                            (fragments.getOrNull(1) as ProfitChildTwoFragment).refreshData(
                                incomeData.data,
                                map
                            )
                        } else {
                            binding.viewPager2.setCurrentItem(0, false)
                            (fragments.getOrNull(0) as ProfitChildOneFragment).refreshData(
                                incomeData.data,
                                channel
                            )
                        }
                    }
                }

                override fun accept(incomeData: IncomeData) {
                    onDataLoaded(incomeData)
                }
            }, object : Consumer<Throwable> {
                fun onError(t: Throwable) {
                    hideProgressView()
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh()
                    } else {
                        binding.content.showError()
                    }
                    // Shows the exception message, which includes the message thrown by
                    // IncomeCombiner when a payload is missing.
                    ToastUtil.showToast(t.message)
                }

                override fun accept(throwable: Throwable) {
                    onError(throwable!!)
                }
            })
    }

    /**
     * Merges the two responses into one value: the list comes from the earnings result, and the
     * three totals and the banner come from the config result. Throwing on a missing data field
     * turns an empty payload into an ordinary error for loadData's error consumer.
     */
    internal object IncomeCombiner : BiFunction<IncomeDataResult, IncomeCateResult, IncomeData> {
        override fun apply(t1: IncomeDataResult, t2: IncomeCateResult): IncomeData {
            if (t1!!.data == null || t2!!.data == null)
                throw NullPointerException("获取数据异常")
            return IncomeData(
                t1.data!!,
                t2.data!!.total_commission,
                t2.data!!.total_self_commission,
                t2.data!!.total_team_commission,
                t2.data!!.earning_ad
            )
        }
    }

    /**
     * rb1 selects channel 0 and hides the type tabs. rb2 selects channel 1 and shows the type tabs
     * again, with the day tabs shown or hidden according to the typeIndex kept from earlier. Any
     * other id leaves the channel as it was but still reloads.
     */
    private fun onTypeChecked(radioGroup: RadioGroup, id: Int) {
        when (id) {
            R.id.rb1 -> {
                binding.ctlType.visibility = View.GONE
                binding.tabDivider.visibility = View.GONE
                binding.ctlSubType.visibility = View.VISIBLE
                channel = 0
            }

            R.id.rb2 -> {
                binding.ctlType.visibility = View.VISIBLE
                binding.tabDivider.isVisible = typeIndex != 1
                binding.ctlSubType.isVisible = typeIndex != 1
                channel = 1
            }
        }
        // A channel switch counts as a refresh, so a failure keeps the old content on screen
        // instead of showing the error view.
        showProgressView()
        loadData(isRefresh = true)
    }

    private fun onHistoryClick(view: View?) {
        // Opens the history page through the login-aware redirect, so a user who is not logged in
        // is presumably sent to log in first.
        RedirectJumper.redirectWithLogin(
            this,
            RedirectData(
                link = "https://h5.app.example/ybmlist/#/historyIncome/index?yb_feature={\"sm\":0,\"tl\":2}",
                link_type = "web",
                link_title = "历史收益"
            )
        )
        // Records an analytics click event tagged with this page's name and the button's label.
        EventTracker.trackSensorsEvent(
            "CommonButtonClick",
            JSONObject().apply {
                put("biz", "我的收益")
                put("button_name", "历史收益")
            })
    }

    private fun onSettleClick(view: View?) {
        // Opens the settlement screen by its ARouter path. Unlike the history button, this goes
        // straight there without the login-aware redirect.
        ARouter.getInstance().build("/app/profit_settle").navigation()
        EventTracker.trackSensorsEvent(
            "CommonButtonClick",
            JSONObject().apply {
                put("biz", "我的收益")
                put("button_name", "结算明细")
            }
        )
    }

    /**
     * Builds a glossary dialog in which each term heading is enlarged by 5% and coloured dark
     * grey, while the body text keeps the dialog's default style.
     */
    private fun onExplainClick(view: View) {
        val dialog = YbConfirmDialog.newInstance()
        dialog.setTitle("名词解释")
        dialog.setContentAlign(Gravity.START)
        val content = SpannableString("累计收益：\n我的佣金和我的奖励总和\n\n我的佣金：\n历史总计结算佣金\n\n我的奖励：\n历史总计惊喜值和活动奖励\n\n惊喜值：\n橙果基于用户在使用APP期间，\n产生的各项数据综合统计后设立的定向营销推广活动的参考值\n\n活动奖励：\n参与橙果拉新、平台激励、推单活动等获得的奖励")

        // indexOf finds the first match, and each heading with its full-width colon appears only
        // once, so it lands on the heading. For example, "累计收益：" is 5 characters long, so the span
        // covers exactly firstStart to firstStart + 5.
        val firstStart = content.indexOf("累计收益：")
        content.setSpan(
            RelativeSizeSpan(1.05f),
            firstStart,
            firstStart + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan("#333333".parseColorOrDefault()),
            firstStart,
            firstStart + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val secondStart = content.indexOf("我的佣金：")
        content.setSpan(
            RelativeSizeSpan(1.05f),
            secondStart,
            secondStart + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan("#333333".parseColorOrDefault()),
            secondStart,
            secondStart + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val thirdStart = content.indexOf("我的奖励：")
        content.setSpan(
            RelativeSizeSpan(1.05f),
            thirdStart,
            thirdStart + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan("#333333".parseColorOrDefault()),
            thirdStart,
            thirdStart + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val fourthStart = content.indexOf("惊喜值：")
        content.setSpan(
            RelativeSizeSpan(1.05f),
            fourthStart,
            fourthStart + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan("#333333".parseColorOrDefault()),
            fourthStart,
            fourthStart + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val fifthStart = content.indexOf("活动奖励：")
        content.setSpan(
            RelativeSizeSpan(1.05f),
            fifthStart,
            fifthStart + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan("#333333".parseColorOrDefault()),
            fifthStart,
            fifthStart + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialog.setContent(content)
        dialog.setRightButtonInfo(ButtonInfo("知道了"))
        // The tag "question" is the name the fragment manager records for this dialog.
        dialog.show(supportFragmentManager, "question")
    }

    /**
     * performClick runs tvAmountSelfName's listener, so tapping this view opens the same glossary
     * dialog as tapping that label.
     */
    private fun onSelfIconClick(view: View?) {
        binding.tvAmountSelfName.performClick()
    }

    private fun onSelfNameClick(view: View?) {
        binding.tvAmountSelfName.performClick()
    }

    /**
     * Also routes to tvAmountSelfName's click, which opens the glossary dialog.
     */
    private fun onRewardIconClick(view: View?) {
        binding.tvAmountSelfName.performClick()
    }

    private fun onRewardNameClick(view: View?) {
        binding.tvAmountSelfName.performClick()
    }

    /**
     * Routes through tvAmountSelfName as well, so every amount label and icon opens the one
     * glossary dialog.
     */
    private fun onNameIconClick(view: View?) {
        binding.tvAmountSelfName.performClick()
    }
}
