/*
 * Shows a product's price history as a line chart with selectable tabs, a headline price and a
 * price-drop reminder control. init fetches the history from the trace endpoint through
 * loadHistory, while initWithData takes a ready HistoryPriceData; both end in bindData, which
 * fills the header, rebuilds the tab strip, selects tab 0 and wires the reminder buttons. Each tab
 * switch goes through selectTab to renderTab, which rescales the axes and draws a solid price line
 * plus a dashed reference line. Reminder actions go through compare or compareDirect into
 * doCompare, which posts to the collection endpoint, writes the returned state back into
 * historyData.price_reduction and repaints the direct button.
 */
package com.rendalia.nok.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.HistoryPriceBean
import com.rendalia.common.data.HistoryPriceData
import com.rendalia.common.data.HistoryPriceResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.Tab
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.data.item.ProductCollectionResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutHistoryPriceChartIndicatorBinding
import com.rendalia.nok.databinding.LayoutPriceHistoryChartBinding
import com.rendalia.nok.ui.product.ProductRemindDialog
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import app.chart.DateAxisFormatter
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo
import com.github.mikephil.charting.data.LineData
import java.math.BigDecimal
import helper.NotificationHelper

class PriceHistoryChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the in-flight history request so a new load, or detaching from the window, can dispose
     * it before its result reaches the views.
     */
    private var requestDisposable: Disposable? = null
    private lateinit var binding: LayoutPriceHistoryChartBinding

    /**
     * Receives the reminder status and an entry-point label; it is set only by initWithData, so
     * after init alone it stays null and status changes are not reported.
     */
    private var callback: ((String, String?) -> Unit)? = null
    /**
     * Current history payload; doCompare mutates its price_reduction object in place, so later
     * clicks read the updated subscription state.
     */
    private var historyData: HistoryPriceData? = null

    /**
     * Copy of historyData.tab_list rebuilt by bindData; the navigator adapter reads its size and
     * names from here, so it must be filled before setupTabs assigns the navigator.
     */
    private var tabs = mutableListOf<Tab>()
    /**
     * Index last passed to selectTab; it may point past the list, in which case nothing is
     * rendered.
     */
    private var tabIndex = 0

    init {
        // Inflating with attachToRoot true places the layout's views directly under this
        // ConstraintLayout.
        binding =
            LayoutPriceHistoryChartBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 走compare接口
     */
    fun compare(method: String?) {
        // Nothing happens when there is no price_reduction data or the context is not a
        // BaseActivity, since the dialog needs that activity's fragment manager.
        historyData?.price_reduction?.let { historyBean ->
            if (context is BaseActivity) {
                // Copies the subscription fields for the dialog, defaulting the two flags to "0"
                // and the other strings to empty when null.
                val product = ProductBean().apply {
                    goods_id = historyBean.goods_id.orEmpty()
                    goods_sign = historyBean.goods_sign.orEmpty()
                    qudao = historyBean.qudao.orEmpty()
                    is_compare_notice = historyBean.is_compare_notice ?: "0"
                    subscribe_with_xianbao = historyBean.subscribe_with_xianbao ?: "0"
                    subscribe_price = historyBean.subscribe_price.orEmpty()
                    after_coupon_price = historyBean.after_coupon_price.orEmpty()
                }
                // The dialog hands back a parameter map that goes straight to doCompare; the
                // resulting status is forwarded to callback together with the caller's method
                // label.
                ProductRemindDialog.newInstance(product) {
                    doCompare(it) { status ->
                        callback?.invoke(status, method)
                    }
                }.show((context as BaseActivity).supportFragmentManager, "product_remind")
            }
        }
    }

    /**
     * 中间位置直接提交
     */
    fun compareDirect() {
        historyData?.price_reduction?.let { historyBean ->
            val params = mutableMapOf<String, String>()
            params["qudao"] = historyBean.qudao.orEmpty()
            params["goods_id"] = historyBean.goods_id.orEmpty()
            params["goods_sign"] = historyBean.goods_sign.orEmpty()
            // Toggles without a dialog: is_compare becomes "0" when the notice is "1" and "1"
            // otherwise. The subscribe fields are sent only when subscribing; for example notice
            // "0" with subscribe_price "99" sends is_compare "1", subscribe_price "99" and
            // subscribe_with_xianbao "0".
            params["is_compare"] = if (historyBean.is_compare_notice == "1") "0" else "1"
            if (historyBean.is_compare_notice != "1") {
                params["subscribe_price"] = historyBean.subscribe_price.orEmpty()
                params["subscribe_with_xianbao"] = "0"
            }

            doCompare(params) { status ->
                callback?.invoke(status, "中间")
            }
        }
    }

    /**
     * Posts params to the add-collection endpoint with the activity's progress view shown and
     * hides it on either outcome. On success it syncs the server's is_compare_notice,
     * subscribe_price and subscribe_with_xianbao into historyData, repaints the direct button and
     * invokes onStateChanged. The progress calls are skipped when the context is not a
     * BaseActivity.
     */
    fun doCompare(
        params: MutableMap<String, String>,
        onStateChanged: ((status: String) -> Unit)? = null,
    ) {
        (context as? BaseActivity)?.showProgressView()
        ApiClient.getInstance().post(
            "/api/goods/addCollection",
            params,
            ProductCollectionResult::class.java,
            object : ResponseCallback<ProductCollectionResult> {
                // On failure only the server message is shown; historyData and the buttons keep
                // their previous state.
                override fun onError(errorMessage: String, code: Int) {
                    ToastUtil.show(errorMessage)
                    (context as? BaseActivity)?.hideProgressView()
                }

                override fun onSuccess(result: ProductCollectionResult) {
                    (context as? BaseActivity)?.hideProgressView()
                    // A success without data updates nothing, shows no toast and does not call
                    // onStateChanged.
                    result.data?.let { data ->
                        historyData?.price_reduction?.apply {
                            is_compare_notice = data.is_compare_notice
                        }
                        historyData?.price_reduction?.apply {
                            subscribe_price = data.subscribe_price
                        }
                        historyData?.price_reduction?.apply {
                            subscribe_with_xianbao = data.subscribe_with_xianbao
                        }

                        // Same label, colour and background choice as in bindData, driven here by
                        // the server's reply so the button matches the new state.
                        binding.btnCompareDirect
                            .setText(if (data.is_compare_notice == "1") "监控中" else "提醒我")
                        binding.btnCompareDirect.setTextColor(
                            if (data.is_compare_notice == "1") {
                                "#7449FF"
                            } else {
                                "#FFFFFF"
                            }.parseColorOrDefault()
                        )
                        binding.btnCompareDirect
                            .setBackgroundResource(
                                if (data.is_compare_notice == "1") {
                                    R.drawable.rectangle_sole3dbff_rad18
                                } else {
                                    R.drawable.rectangle_sol7449ff_rad18
                                }
                            )
                        // An empty returned subscribe price leaves the previously shown price in
                        // place.
                        if (!data.subscribe_price.isNullOrEmpty()) {
                            binding.tvSubcribePrice.text =
                                ("¥" + data.subscribe_price)
                        }
                        // A missing notice value is reported as "0".
                        onStateChanged?.invoke(data.is_compare_notice ?: "0")

                        // Only an explicit "0" counts as cancelled; any other value, null
                        // included, takes the subscribed branch.
                        if (data.is_compare_notice == "0") {
                            ToastUtil.show("取消成功")
                        } else {
                            // When system notifications are off the subscription has still
                            // succeeded, so a confirm dialog offering the notification settings
                            // replaces the success toast; without a BaseActivity nothing is shown.
                            if (NotificationHelper.isEnabled()) {
                                ToastUtil.show("添加成功")
                            } else { // 通知权限弹窗
                                if (context is BaseActivity) {
                                    YbConfirmDialog.newInstance()
                                        .also { dialog ->
                                            dialog.setTitle("已开启降价提醒")
                                            dialog.content =
                                                "您暂未开启通知权限，建议您开启通知消息，及时获取降价提醒"
                                            dialog.setRightButtonInfo(
                                                ButtonInfo(
                                                    buttonText = "前往开启",
                                                    onViewClickListener = {
                                                        NotificationHelper.openSettings(
                                                            dialog.requireContext()
                                                        )
                                                    }
                                                )
                                            )
                                            dialog.setLeftButtonInfo(ButtonInfo("暂不开启"))
                                        }.show(
                                            (context as BaseActivity).supportFragmentManager,
                                            "product_remind"
                                        )
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Loads the history from the server for the given product; unlike initWithData it sets no
     * callback, and any previous historyData stays until a non-empty response replaces it.
     */
    fun init(qudao: String?, goodsId: String?, goodsSign: String?, requestFrom: String?) {
        val mChart = binding.chartCustom
        mChart.setTouchEnabled(true)
        mChart.setScaleEnabled(false)
        mChart.setPinchZoom(false)
        binding.chartContent.setTargetView(binding.chartGroup)
        loadHistory(qudao, goodsId, goodsSign, requestFrom)
    }

    /**
     * 初始化
     * @param historyData 历史降价数据
     * @param callback 降价follow点击回调
     */
    fun initWithData(
        historyData: HistoryPriceData,
        callback: ((status: String, method: String?) -> Unit)? = null
    ) {
        // Touch stays on for highlighting, while scaling and pinch zoom are off, so the chart
        // cannot be zoomed.
        val mChart = binding.chartCustom
        mChart.setTouchEnabled(true)
        mChart.setScaleEnabled(false)
        mChart.setPinchZoom(false)
        // historyData and callback must be stored before bindData, which reads both and invokes
        // callback with the current status.
        this.historyData = historyData
        this.callback = callback
        binding.chartContent.setTargetView(binding.chartGroup)
        bindData()
    }

    /**
     * Any earlier request is disposed first, so a slow older response cannot overwrite newer data.
     * Null arguments are sent as empty strings.
     */
    private fun loadHistory(
        qudao: String?,
        goodsId: String?,
        goodsSign: String?,
        requestFrom: String?
    ) {
        requestDisposable?.dispose()
        binding.chartContent.showLoading()
        val params = mutableMapOf<String, String>().apply {
            put("qudao", qudao.orEmpty())
            put("goods_id", goodsId.orEmpty())
            put("goods_sign", goodsSign.orEmpty())
            put("request_from", requestFrom.orEmpty())
        }
        requestDisposable = ApiClient.getInstance()
            .rxRequest("/api/compare/trace_v2", params, HistoryPriceResult::class.java)
            .subscribe(
                Consumer {
                    // A response counts as content only when it carries at least one tab;
                    // otherwise the empty state is shown and historyData is left unchanged.
                    if (it.data != null && !it.data?.tab_list.isNullOrEmpty()) {
                        historyData = it.data
                        bindData()
                    } else {
                        binding.chartContent.showEmpty()
                    }
                },
                Consumer {
                    // Any request error shows the error state; historyData keeps its previous
                    // value.
                    binding.chartContent.showError()
                }
            )
    }

    /**
     * Disposing before detach stops the response handlers from touching views that are no longer
     * shown.
     */
    override fun onDetachedFromWindow() {
        requestDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Fills each part of the view from historyData. It runs again on each successful load or
     * initWithData call, replacing the tabs and click listeners each time.
     */
    private fun bindData() {
        binding.chartContent.showContent()

        // The info dialog is built at click time, so it shows whatever tips content historyData
        // holds at that moment.
        binding.tvChartInfo.setOnClickListener {
            YbConfirmDialog.newInstance().also { dialog ->
                dialog.setCanceledOnTouchOutside(false)
                dialog.setTitle("提示")
                dialog.setContentAlign(3)
                val content = fromHtmlSafe(historyData?.tips?.content)
                val ssb = SpannableStringBuilder(content)

                // Each URLSpan from the HTML is swapped for a ClickableSpan with the same range
                // and flags. On click the span's url string is parsed as JSON into RedirectData,
                // and a parse failure passes null to RedirectJumper; the dialog is dismissed
                // before redirecting.
                ssb.getSpans(0, content?.length ?: 0, URLSpan::class.java).forEach { item ->
                    val start = ssb.getSpanStart(item)
                    val end = ssb.getSpanEnd(item)
                    val flags = ssb.getSpanFlags(item)
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(v: View) {
                            dialog.dismissAllowingStateLoss()
                            RedirectJumper.redirectWithLogin(
                                dialog.context!!,
                                try {
                                    createGson().fromJson(
                                        item?.url,
                                        RedirectData::class.java
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                    }, start, end, flags)
                    // Removing the original URLSpan leaves the redirect as the only action on that
                    // text.
                    ssb.removeSpan(item)
                }

                dialog.content = ssb
                dialog.setRightButtonInfo(ButtonInfo("确定"))
            }.show((context as BaseActivity).supportFragmentManager, "info")
        }

        historyData?.price_tag?.let {
            binding.tvChartPriceTitle.text = it.tag_name
            binding.tvChartPrice.text = it.price
            binding.tvChartPriceDate.text = it.desc
        }

        // Rebuilding the tab list and navigator, then selecting index 0, resets the chart to the
        // first tab on every bind.
        historyData?.tab_list?.let {
            tabs.clear()
            tabs.addAll(it)
            setupTabs()
            selectTab(0)
        }

        // With no price_reduction the whole reminder row is hidden. Otherwise the row is shown and
        // painted from is_compare_notice, where "1" means subscribed.
        historyData?.price_reduction?.also { historyBean ->
            binding.llCompare.isVisible = true
            if (!historyBean.subscribe_price.isNullOrEmpty()) {
                binding.tvSubcribePrice.text =
                    ("¥" + historyBean.subscribe_price)
            }
            // The confirm button always takes the dialog flow, labelled as the middle-confirm
            // entry.
            binding.btnCompare.setDebouncedClickListener {
                compare("中间-确认")
            }
            binding.btnCompareDirect.setText(
                if (historyBean.is_compare_notice == "1") {
                    "监控中"
                } else {
                    "提醒我"
                }
            )
            binding.btnCompareDirect
                .setTextColor(
                    if (historyBean.is_compare_notice == "1") {
                        "#7449FF"
                    } else {
                        "#FFFFFF"
                    }.parseColorOrDefault()
                )
            binding.btnCompareDirect.setBackgroundResource(
                if (historyBean.is_compare_notice == "1") {
                    R.drawable.rectangle_sole3dbff_rad18
                } else {
                    R.drawable.rectangle_sol7449ff_rad18
                }
            )
            // historyBean is captured here, but doCompare mutates this same object while
            // historyData is not replaced, so the check reads the latest state: subscribed users
            // get the dialog, others subscribe directly.
            binding.btnCompareDirect.setDebouncedClickListener {
                if (historyBean.is_compare_notice == "1") {
                    compare("中间-确认")
                } else {
                    compareDirect()
                }
            }
            // Reports the initial status with a null method label; a missing flag is reported as
            // "0".
            callback?.invoke(historyBean.is_compare_notice ?: "0", null)
        } ?: binding.llCompare.apply {
            isVisible = false
        }
    }

    private fun setupTabs() {
        val navigator = CommonNavigator(context)
        navigator.setAdjustMode(false)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            // Each title inflates its own indicator layout. The selected title turns white with
            // its indicator shown, and the others turn grey with the indicator INVISIBLE, so the
            // title keeps its height.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val binding = LayoutHistoryPriceChartIndicatorBinding
                    .inflate(LayoutInflater.from(context))
                commonPagerTitleView.setContentView(binding.root)
                binding.tvTitle.text = tabs.getOrNull(index)?.tab_name.orEmpty()
                commonPagerTitleView
                    .setOnPagerTitleChangeListener(object :
                        CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            binding.tvTitle.setTextColor("#FFFFFF".parseColorOrDefault())
                            binding.ivIndicator.isVisible = true
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            binding.tvTitle.setTextColor("#999999".parseColorOrDefault())
                            binding.ivIndicator.visibility = View.INVISIBLE
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    })
                // Clicking a title goes through selectTab, which moves the strip's selection and
                // redraws the chart.
                commonPagerTitleView.setDebouncedClickListener {
                    selectTab(index)
                }
                return commonPagerTitleView
            }

            // No shared pager indicator is drawn; each title shows its own ivIndicator instead.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }

        binding.chartIndicator.navigator = navigator
    }

    /**
     * The strip is updated even for an out-of-range index, but the chart is redrawn only when the
     * tab exists.
     */
    private fun selectTab(index: Int) {
        tabIndex = index
        binding.chartIndicator.onPageSelected(tabIndex)
        val currentTab = tabs.getOrNull(tabIndex) ?: return
        renderTab(currentTab)
    }

    /**
     * Scales the axes from the tab's rows, then draws two data sets. The dashed set draws the
     * tab's first_price as a flat line over indices 0 through count_dotted_lines, and the solid
     * set draws each row's after_coupon_price at its row index. A tab with no rows returns before
     * clearing, so the previous chart stays.
     */
    private fun renderTab(currentTab: Tab) {
        val data = currentTab.rows
        if (data.isNullOrEmpty()) return

        val mChart = binding.chartCustom
        // Clearing first drops the previous tab's data before the new sets are added.
        mChart.clear()

        data.filter {
            !it.after_coupon_price.isNullOrEmpty()
        }.let {
            // The scan starts from the first row whose price is a number, so max and min begin at a
            // real value. The rows without a price were already dropped by the filter above.
            var max = it.firstNotNullOfOrNull { row -> row.after_coupon_price?.toBigDecimalOrNull() } ?: return
            var min = max
            for (item in it) {
                if (item.after_coupon_price.isNullOrEmpty()) {
                    return
                } else {
                    try {
                        val number = BigDecimal(item.after_coupon_price)
                        // A row whose price is not a valid number makes BigDecimal throw and is
                        // skipped, leaving max and min unchanged.
                        if (max <= number) {
                            max = number
                        }
                        if (min >= number) {
                            min = number
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // The lower bound is capped at 80% of the maximum, so a narrow price range still sits
            // well above the axis floor; with max 100 and min 95, min becomes 80.
            max.multiply(BigDecimal("0.8")).let { localMin ->
                min = if (localMin > min) {
                    min
                } else {
                    localMin
                }
            }

            // When max is below 6 the axis is fixed at 0 to 6; otherwise it spans 0.9 × min to 1.1
            // × max. With the example above, that is 80 × 0.9 = 72 to 100 × 1.1 = 110.
            if (max < BigDecimal("6")) {
                mChart.axisLeft.setAxisMaximum(BigDecimal("6").toFloat())
                mChart.axisLeft.setAxisMinimum(BigDecimal("0").toFloat())
            } else {
                mChart.axisLeft.setAxisMaximum(max.multiply(BigDecimal("1.1")).toFloat())
                mChart.axisLeft.setAxisMinimum(min.multiply(BigDecimal("0.9")).toFloat())
            }

            // The x range covers every row index, including rows without a price, so each entry
            // keeps its date position.
            mChart.xAxis.setAxisMinimum(0F)
            mChart.xAxis.setAxisMaximum((data.size - 1).toFloat())
            Log.e("chart", "时间个数：" + data.size)
        }

        val values = ArrayList<Entry>()
        val entries = ArrayList<Entry>()
        val tempList = mutableListOf<HistoryPriceBean>()
        try {
            // Rows without a price are left out of the solid line; a price that does not parse as
            // a float is plotted at 0.
            data.forEachIndexed { index, it ->
                if (!it.after_coupon_price.isNullOrEmpty()) {
                    values.add(Entry(index.toFloat(), it.after_coupon_price?.toFloatOrNull() ?: 0F))
                }
                // With count_dotted_lines 3 the dashed line gets points at indices 0 to 3, each at
                // first_price, or at 0 when that is missing or unparsable. A null count yields
                // only index 0.
                if (index <= (currentTab.count_dotted_lines ?: 0)) {
                    entries.add(
                        Entry(
                            index.toFloat(),
                            currentTab.first_price?.toFloatOrNull() ?: 0F
                        )
                    )
                }
                tempList.add(it)
            }

            // The formatter receives all rows in order, so axis index i maps to row i.
            mChart.xAxis.setValueFormatter(DateAxisFormatter(tempList))

            val sets = ArrayList<ILineDataSet>()
            // The dashed set is added first, so the solid price line is drawn above it.
            sets.add(createDashedDataSet(entries))
            sets.add(createSolidDataSet(values))

            val data = LineData(sets)
            mChart.data = data
            mChart.invalidate()
        } catch (e: Exception) {
        }
    }

    /**创建一根折线*/
    private fun createSolidDataSet(values: ArrayList<Entry>): LineDataSet {
        // Solid price line: a smooth horizontal bezier with no point circles or value labels, a
        // gradient fill below it, and only the vertical highlight line on touch.
        val set = LineDataSet(values, "DataSet Price")
        set.setDrawHighlightIndicators(true)
        set.setLineWidth(2.0f)
        set.setDrawCircles(false)

        set.setDrawFilled(true)
        set.setDrawValues(false)

        set.setDrawHorizontalHighlightIndicator(false)
        set.setDrawCircleHole(false)

        set.setHighlightEnabled(true)
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)

        // 渐变样式
        set.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.rectangle_gratb_e8c3ff_ffffff))
        set.setColor(Color.parseColor("#8756FF"))
        return set
    }

    /**创建另外一根折线*/
    private fun createDashedDataSet(values: ArrayList<Entry>): LineDataSet {
        // Reference line styled like the price line, but dashed with 2dp segments and gaps and
        // with highlight indicators turned off.
        val set = LineDataSet(values, "DataSet Price Dashed")

        set.setDrawHighlightIndicators(false)
        set.enableDashedLine(2f.dpToPx(), 2f.dpToPx(), 0f)
        set.setLineWidth(2.0f)
        set.setDrawCircles(false)

        set.setDrawFilled(true)
        set.setDrawValues(false)

        set.setDrawHorizontalHighlightIndicator(false)
        set.setDrawCircleHole(false)

        set.setHighlightEnabled(true)
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)

        // 渐变样式
        set.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.rectangle_gratb_e8c3ff_ffffff))
        set.setColor(Color.parseColor("#8756FF"))
        return set
    }
}
