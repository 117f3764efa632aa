/*
 * Shows a paged, filterable list of settled-earnings records and the totals for the chosen month.
 * Two radio groups pick the channel (`category`) and the role. The tab strip picks a status within
 * that channel. A date picker picks the month. Every filter change calls `loadData(true)`, which
 * builds the query from those fields plus `getStatus()` and sends it to the settle-detail
 * endpoint. `SuccessConsumer` and `ErrorConsumer` write the result back into the views, the
 * adapter and `cursorId`. Pull-to-refresh and load-more reuse the same path, with `refresh`
 * deciding whether the list is replaced or appended to.
 */
package com.rendalia.nok.ui.me.activity.earning

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.SettleDetailDataResult
import com.rendalia.common.data.config.DateRange
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivitySettleDetailBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import tab.TabEntity
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo
import java.util.Date
import java.util.Locale

@Route(path = "/app/profit_settle")
class SettleDetailActivity : BaseActivity(), OnDatePickedListener {

    private lateinit var binding: ActivitySettleDetailBinding

    /**
     * Tab sets for channels "1", "2" and "3" respectively; only the position order matters to the
     * request, since `getStatus()` maps `category` plus `tabLayout.currentTab` to a status code.
     */
    private val settledTabs: ArrayList<CustomTabEntity> = arrayListOf(
        TabEntity("已结算", 0, 0),
        TabEntity("维权", 0, 0),
        TabEntity("处罚", 0, 0),
    )

    private val refundTabs: ArrayList<CustomTabEntity> = arrayListOf(
        TabEntity("已结算", 0, 0),
        TabEntity("退款", 0, 0),
        TabEntity("售后", 0, 0),
    )

    private val afterSaleTabs: ArrayList<CustomTabEntity> = arrayListOf(
        TabEntity("已结算", 0, 0),
        TabEntity("审核失败", 0, 0),
    )

    private val adapter = YbBaseAdapter<BaseHolderBean>()

    /**
     * Channel sent as "qudao"; always one of "1", "2" or "3", set by the first radio group and
     * read by `getStatus()`.
     */
    private var category = "1"

    /**
     * Role filter from the second radio group: "", "self" or "others".
     */
    private var role = ""

    private var page = 1

    /**
     * Paging cursor from the last non-empty response; sent only with load-more requests, and as ""
     * while still null.
     */
    private var cursorId: String? = null

    /**
     * Month filter formatted by `onDatePicked` as year, a hyphen and a two-digit month;
     * `onDateClick` splits it back on "-" to preselect the picker.
     */
    private var date: String = ""

    /**
     * Allowed picker range from the app-level config, filled asynchronously by the observer in
     * `initListeners`; stays null until that config arrives.
     */
    private var dateRange: DateRange? = null

    /**
     * The single in-flight request; replacing it disposes the previous one, so a slow older
     * response cannot overwrite newer results.
     */
    private var request: Disposable? = null

    override fun getPageName(): String {
        return "结算明细"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        initView()
        initListeners()
    }

    /**
     * Disposing before the activity goes away keeps the consumers from touching `binding` after
     * destroy.
     */
    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }

    override fun initView() {
        super.initView()
        binding.ivQuestion.setDebouncedClickListener {
            onQuestionClick(it)
        }
        binding.ivDate.setDebouncedClickListener {
            onDateClick(it)
        }
        // `setTabData` is called again on each channel change, so the tab count can change between
        // 3 and 2.
        binding.tabLayout.setIndicatorAnimEnable(false)
        binding.tabLayout.setTabData(settledTabs)
        binding.tabLayout.currentTab = 0
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                showProgressView()
                loadData(true)
            }

            override fun onTabReselect(position: Int) {}
        })

        // The tab data is swapped and `currentTab` is reset to 0 before `loadData` runs, because
        // `getStatus()` reads the current tab while building the request.
        binding.radioGroup1.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb1 -> {
                    binding.tabLayout.setTabData(settledTabs)
                    binding.tabLayout.currentTab = 0
                    category = "1"
                }

                R.id.rb2 -> {
                    binding.tabLayout.setTabData(refundTabs)
                    binding.tabLayout.currentTab = 0
                    category = "2"
                }

                R.id.rb3 -> {
                    binding.tabLayout.setTabData(afterSaleTabs)
                    binding.tabLayout.currentTab = 0
                    category = "3"
                }
            }
            showProgressView()
            loadData(true)
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        binding.radioGroup2.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb4 -> role = ""
                R.id.rb5 -> role = "self"
                R.id.rb6 -> role = "others"
            }
            showProgressView()
            loadData(true)
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }
        // `content` switches `group` between the loading, empty, error and content states; its
        // error button retries a full refresh.
        binding.content.setTargetView(binding.group)
        binding.content.setOnErrorButtonClickListener {
            binding.content.showLoading()
            loadData(true)
        }
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initListeners() {
        super.initListeners()
        // Config loading is triggered only when no cached value exists; the observer then stores
        // the date range whenever the config changes.
        val viewModel = getApplicationViewModel(ApplicationViewModel::class.java)
        if (viewModel.getOrderSearchPageConfig().value == null) {
            viewModel.loadAllConfigs()
        }
        viewModel.getOrderSearchPageConfig().observe(this) {
            dateRange = it?.settle_detail_config?.date_range
        }
        // The first load uses the full-page loading state; later filter changes use
        // `showProgressView()` instead.
        binding.content.showLoading()
        loadData(true)
    }

    // Status code for the selected channel and tab
    private fun getStatus(): String {
        when (category) {
            "1" -> {
                when (binding.tabLayout.currentTab) {
                    1 -> {
                        return "9"
                    }

                    2 -> {
                        return "11"
                    }

                    else -> {
                        return "3"
                    }
                }
            }

            "2" -> {
                when (binding.tabLayout.currentTab) {
                    1 -> {
                        return "7"
                    }

                    2 -> {
                        return "9"
                    }

                    else -> {
                        return "3"
                    }
                }
            }

            "3" -> {
                when (binding.tabLayout.currentTab) {
                    1 -> {
                        return "5"
                    }

                    else -> {
                        return "3"
                    }
                }
            }

            else -> {
                return "3"
            }
        }
    }

    /**
     * On refresh, the paging UI is reset and the list is scrolled to the top before the request
     * goes out. The page number is "1" for a refresh and `page + 1` otherwise, with 20 items per
     * page.
     */
    private fun loadData(refresh: Boolean = false) {
        if (refresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val maps = mutableMapOf<String, String>()
        maps["page"] = if (refresh) "1" else (page + 1).toString()
        maps["page_size"] = 20.toString()
        // The cursor accompanies only load-more requests; a refresh starts without one.
        if (!refresh) {
            maps["cursor_id"] = cursorId ?: ""
        }
        maps["qudao"] = category
        maps["status"] = getStatus()
        maps["date"] = date
        maps["role"] = role

        // Cancels any earlier request so only the latest filter state delivers results.
        request?.dispose()
        request = ApiClient.getInstance()
            .rxRequest("/api/order/settleDetail", maps, SettleDetailDataResult::class.java)
            .subscribe(SuccessConsumer(refresh, this), ErrorConsumer(refresh, this))
    }

    @SensorsDataInstrumented
    fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Builds a month picker bounded by `dateRange`, with each bound read as epoch milliseconds.
     * When the config has not arrived, both bounds are `Date(0)`.
     */
    @SensorsDataInstrumented
    fun onDateClick(view: View) {
        val picker = DatePicker(this)
        picker.cancelView.text = "取消"
        picker.okView.text = "确定"
        picker.wheelLayout.setDateMode(1)
        picker.wheelLayout.setRange(
            DateEntity.target(Date(dateRange?.start_date?.toLong() ?: 0)),
            DateEntity.target(
                Date(
                    dateRange?.end_date?.toLong() ?: 0
                )
            )
        )
        // The preselection is applied only once a month has been picked. The day is passed as 0
        // and the year and month come from `date`; for example, month 3 is stored as "03" and
        // parsed back to 3.
        if (date.isNotEmpty()) {
            val split = date.split("-")
            picker.wheelLayout
                .setDefaultValue(DateEntity.target(split[0].toInt(), split[1].toInt(), 0))
        }
        // `onDatePicked` on this activity receives the chosen date, which then triggers a refresh.
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.setOnDatePickedListener(this)
        picker.show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Shows a glossary dialog whose four headings are enlarged by a factor of 1.05 and recoloured.
     * Each heading is located with `indexOf`, so the heading strings must match the body text
     * exactly.
     */
    @SensorsDataInstrumented
    fun onQuestionClick(view: View) {
        val instance = YbConfirmDialog.newInstance()
        instance.setTitle("名词解读")
        instance.setContentAlign(Gravity.START)
        val spannableString = SpannableString(
            "结算订单：是指当月确认收货的订单，如果没有发起维权，次月可结算到余额，25提现。\n\n" +
                    "维权订单：买家已确认收货，但发起退款金额，包含商品货款，运费等，需要扣除订单结算收益。\n\n" +
                    "违规订单：违反淘宝推广规则的订单，将被视为违规订单处理，收益不予结算。\n\n" +
                    "审核失败：含未成团，售后（包括拒收、退款、物流异常）锁佣关系解除、违规等。"
        )
        var start = spannableString.indexOf("结算订单：")
        spannableString.setSpan(
            RelativeSizeSpan(1.05f),
            start, start + "结算订单：".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan("#333333".parseColorOrDefault()),
            start, start + "结算订单：".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        start = spannableString.indexOf("维权订单：")
        spannableString.setSpan(
            RelativeSizeSpan(1.05f),
            start, start + "维权订单：".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan("#333333".parseColorOrDefault()),
            start, start + "维权订单：".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        start = spannableString.indexOf("违规订单：")
        spannableString.setSpan(
            RelativeSizeSpan(1.05f),
            start, start + "违规订单：".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan("#333333".parseColorOrDefault()),
            start, start + "违规订单：".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        start = spannableString.indexOf("审核失败：")
        spannableString.setSpan(
            RelativeSizeSpan(1.05f),
            start, start + "审核失败：".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan("#333333".parseColorOrDefault()),
            start, start + "审核失败：".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        instance.setContent(
            spannableString
        )
        instance.setRightButtonInfo(ButtonInfo("知道了"))
        instance.show(supportFragmentManager, "question")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The day is ignored; only year and month go into `date`, and `%02d` pads the month, so 3
     * becomes "03".
     */
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        date = String.format(Locale.getDefault(), "%d-%02d", year, month)
        showProgressView()
        loadData(true)
    }

    /**
     * A static nested class holding the activity explicitly. `refresh` is captured per request, so
     * each response is handled according to the kind of load that started it.
     */
    private class SuccessConsumer(
        private val refresh: Boolean,
        private val activity: SettleDetailActivity
    ) : Consumer<SettleDetailDataResult> {
        override fun accept(t: SettleDetailDataResult) = t.logic()

        private fun SettleDetailDataResult.logic() {
            val binding = activity.binding
            // A refresh rewrites the header (month, commission total, settlement-date title) and
            // replaces the list. An empty or null list shows the empty state, and `cursorId` is
            // left unchanged in that case.
            if (refresh) {
                binding.refreshLayout.finishRefresh()
                activity.hideProgressView()
                binding.tvMonth.text = "\"${data?.month ?: ""}月\""
                binding.tvTotal.text = data?.view_commission ?: ""
                binding.tvDate.text = "\"${data?.settle_date_title ?: ""}\""
                if (data?.list.isNullOrEmpty()) {
                    binding.content.showEmpty()
                } else {
                    activity.cursorId = data?.cursor_id
                    binding.content.showContent()
                    data?.list?.let {
                        activity.adapter.setData(it)
                    }
                }
            } else {
                // On load-more, an empty page marks the end of the data; otherwise the cursor
                // advances and the items are appended.
                if (data?.list.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    activity.cursorId = data?.cursor_id
                    binding.refreshLayout.finishLoadMore()
                    data?.list?.let {
                        activity.adapter.addItems(it)
                    }
                }
            }
        }
    }

    /**
     * Mirrors `SuccessConsumer`. A failed refresh ends the refresh and shows the error state,
     * whose button retries. A failed load-more only stops the footer spinner and keeps the
     * existing list. Both paths show the error message as a toast.
     */
    private class ErrorConsumer(private val refresh: Boolean, private val activity: SettleDetailActivity) : Consumer<Throwable> {
        override fun accept(t: Throwable) = t.logic()

        private fun Throwable.logic() {
            val binding = activity.binding
            if (refresh) {
                activity.hideProgressView()
                binding.refreshLayout.finishRefresh()
                binding.content.showError()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            ToastUtil.show(message)
        }
    }
}
