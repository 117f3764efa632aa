/*
 * Shows a profit report for the period chosen by the "position" argument, filled from a view model
 * scoped to the activity. On its first resume, each view observes that model's result LiveData;
 * each result passes through dataObserver to setContent. setContent fills the totals and, for
 * position 1 and other non-zero positions, the month grid and a line chart. A radio group switches
 * the chart between the settle, direct and indirect series. Each series is built once per result
 * and cached in a LineData field, and setContent clears those fields so the next switch rebuilds
 * them from new data.
 */
package com.rendalia.nok.ui.profitreport

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.clipboard2.ToastUtil
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.MonthReportData
import com.rendalia.common.data.MonthReportResult
import com.rendalia.common.data.ProfitReportData
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPx
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentProfitReportBinding
import com.rendalia.nok.databinding.ItemProfitReportMonthBinding
import kotlin.jvm.JvmStatic
import com.github.mikephil.charting.data.LineData
import chartformat.MonthAxisFormatter

class ProfitReportFragment : BaseFragment() {

    private lateinit var binding: FragmentProfitReportBinding

    /**
     * Fragments in the same activity get the same view model, so one loaded result can feed every
     * period tab without a second request.
     */
    private val viewModel by lazy { getActivityScopeViewModel(ProfitReportViewModel::class.java) }

    /**
     * Indexed by month minus one, so month 1 maps to index 0 and month 12 to index 11; only months
     * not reached use these images.
     */
    private val monthPicList by lazy {
        listOf(
            R.drawable.icon_profit_report_month1,
            R.drawable.icon_profit_report_month2,
            R.drawable.icon_profit_report_month3,
            R.drawable.icon_profit_report_month4,
            R.drawable.icon_profit_report_month5,
            R.drawable.icon_profit_report_month6,
            R.drawable.icon_profit_report_month7,
            R.drawable.icon_profit_report_month8,
            R.drawable.icon_profit_report_month9,
            R.drawable.icon_profit_report_month10,
            R.drawable.icon_profit_report_month11,
            R.drawable.icon_profit_report_month12,
        )
    }

    // position=0: 上月, position=1: 今年, 其他: 近一年
    private var position: Int = 0

    /**
     * Cached chart data per series. Null means "not built for the current result yet"; setContent
     * resets all three to null.
     */
    private var directFansLineData: LineData? = null
    private var indirectFansLineData: LineData? = null
    private var settleLineData: LineData? = null

    companion object {
        @JvmStatic
        fun newInstance(position: Int): ProfitReportFragment {
            val fragment = ProfitReportFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The refresh spinner is stopped on both outcomes. Success needs isSuccess and non-null data;
     * otherwise the server message is toasted and the error page offers the retry set up in
     * initView.
     */
    private val dataObserver = Observer<MonthReportResult> { result ->
        binding.refreshLayout.finishRefresh()
        if (result.isSuccess && result.data != null) {
            binding.contentPage.showContent()
            result.data?.let { setContent(it) }
        } else {
            ToastUtil.show(result.message)
            binding.contentPage.showError()
        }
    }

    /**
     * Returns nothing; the result arrives later through resultLiveData and dataObserver.
     */
    private fun getData() {
        viewModel.loadMonthReport()
    }

    /**
     * Starts with no items; setContent supplies the month list through setData.
     */
    private val monthAdapter = object : YbSingleTypeAdapter<ProfitReportData>(
        null,
        R.layout.item_profit_report_month,
    ) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            // Guards against a bind position beyond the current items.
            val data = items.getOrNull(position) ?: return
            val itemBinding = ItemProfitReportMonthBinding.bind(holder.itemView)
            itemBinding.tvMonth.text = data.date
            itemBinding.tvDirect.text = data.direct
            itemBinding.tvIndirect.text = data.indirect
            itemBinding.tvSettle.text = data.settle

            // 已达成
            if (data.reach == "1") {
                itemBinding.ivUnReach.visibility = View.GONE
                itemBinding.groupContent.visibility = View.VISIBLE
                // 0.0元用灰色背景
                val b = try {
                    // A settle value that cannot be parsed counts as not positive, so "abc" is
                    // styled like "0.0", while "12.5" gets the coloured style.
                    data.settle.toFloat() > 0
                } catch (e: Exception) {
                    false
                }
                if (b) {
                    itemBinding.tvMonth.setBackgroundResource(R.drawable.rectangle_sol6c52fa_rad12)
                    itemBinding.ctlContent.setBackgroundResource(R.drawable.rectangle_strcfc7ff_1_solffffff_rad15)
                } else {
                    itemBinding.tvMonth.setBackgroundResource(R.drawable.rectangle_soledeef4_rad10)
                    itemBinding.ctlContent.setBackgroundResource(R.drawable.rectangle_stredeef4_1_solffffff_rad15)
                }
            } else {
                // 未达成
                itemBinding.ivUnReach.visibility = View.VISIBLE
                itemBinding.groupContent.visibility = View.GONE
                try {
                    // A month outside 1..12 throws IndexOutOfBounds and is swallowed, so the
                    // recycled ImageView keeps whatever image it showed before.
                    itemBinding.ivUnReach.setImageResource(monthPicList[data.month - 1])
                } catch (e: Exception) {
                }
                // Unreached months always get the grey style, whatever their settle value.
                itemBinding.tvMonth.setBackgroundResource(R.drawable.rectangle_soledeef4_rad10)
                itemBinding.ctlContent.setBackgroundResource(R.drawable.rectangle_stredeef4_1_solffffff_rad15)
            }
        }
    }

    /**
     * Reset to true in onCreateView, so each new view registers the observer once on its own
     * viewLifecycleOwner.
     */
    private var isFirstLoad = true

    override fun onResume() {
        super.onResume()
        // Observing only on the first resume of each view avoids adding the observer again on
        // every resume.
        // observe() delivers the current value at once, so a result already loaded by another
        // fragment sharing this activity-scoped view model is shown without a new request.
        if (isFirstLoad) {
            viewModel.resultLiveData.observe(viewLifecycleOwner, dataObserver)
            // A request is made only when no result exists yet; a later refresh or retry goes
            // through getData.
            if (viewModel.resultLiveData.value == null) {
                binding.contentPage.showLoading()
                getData()
            }
            isFirstLoad = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no arguments, position stays 0; a bundle without the key also yields 0 from
            // getInt.
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfitReportBinding.inflate(inflater)
        // The fragment instance can outlive its view, for example on the back stack, and a new
        // view has a new viewLifecycleOwner that needs its own observer.
        isFirstLoad = true
        initView()
        return binding.root
    }

    private fun initView() {
        // The content page switches its target between loading, error and content states; here the
        // target is the refresh layout.
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData()
        }
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        // Three columns, so twelve months fill four rows.
        binding.recyclerMonth.layoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerMonth.adapter = monthAdapter

        // 折线图
        binding.chart.setNoDataText("")
        // The latest result is read from the LiveData rather than a stored copy. Position 1 uses
        // this_year and any other position uses near_year; the list is only used when the chosen
        // series has no cached data.
        binding.rgLine.setOnCheckedChangeListener { group, checkedId ->
            val data = viewModel.resultLiveData.value?.data
            val list = if (position == 1) data?.this_year?.list else data?.near_year?.list
            when (checkedId) {
                R.id.rbLine1 -> {
                    binding.lineAmountText.text = "单位:元"
                    setSettleChartData(list)
                }

                R.id.rbLine2 -> {
                    binding.lineAmountText.text = "单位:人"
                    setDirectFansChartData(list)
                }

                else -> {
                    binding.lineAmountText.text = "单位:人"
                    setIndirectFansChartData(list)
                }
            }
        }
    }

    private fun setChart(list: List<ProfitReportData>) {
        try {
            binding.chart.apply {
                // Label i is the month of item i because the series use the list index as x. For
                // example, a list starting at month 7 puts the label "7" at x = 0.
                xAxis.setValueFormatter(MonthAxisFormatter(list.map { it.month.toString() }))
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setDrawAxisLine(false)
                xAxis.setDrawGridLines(false)
                // Forces exactly twelve evenly spaced labels, one per slot of the 0..11 range set
                // by the placeholder series.
                xAxis.setLabelCount(12, true)

                axisLeft.setDrawAxisLine(false)
                axisLeft.setDrawGridLines(true)
                // The y axis starts at 0 and always shows seven evenly spaced labels with dashed
                // grid lines.
                axisLeft.setGridColor(Color.parseColor("#EDEDF3"))
                axisLeft.enableGridDashedLine(dpToPx(5f), dpToPx(2f), 0f)
                axisLeft.setLabelCount(7, true)
                axisLeft.setAxisMinimum(0f)

                axisRight.setEnabled(false)
                axisLeft.setSpaceBottom(0f)

                legend.setEnabled(false)
                setTouchEnabled(false)
                description.setEnabled(false)
            }
        } catch (e: Exception) {
        }
    }

    private fun setContent(monthReportData: MonthReportData) {
        // Literal backslash-n sequences in the notice become real line breaks.
        binding.tvTip.text = monthReportData.notice?.replace("\\n", "\n")
        // Without this reset, switching the radio after a refresh would show series built from the
        // previous result.
        directFansLineData = null
        indirectFansLineData = null
        settleLineData = null
        // Position 0 shows only last month's totals; the chart and month grid are hidden.
        when (position) {
            0 -> {
                binding.tvSettle.text = monthReportData.last_month?.settle
                binding.tvDirect.text = monthReportData.last_month?.direct
                binding.tvIndirect.text = monthReportData.last_month?.indirect

                binding.groupLine.visibility = View.GONE
                binding.groupMonth.visibility = View.GONE
            }

            1 -> {
                binding.tvSettle.text = monthReportData.this_year?.total?.settle
                binding.tvDirect.text = monthReportData.this_year?.total?.direct
                binding.tvIndirect.text = monthReportData.this_year?.total?.indirect

                val list = monthReportData.this_year?.list
                if (list.isNullOrEmpty()) {
                    binding.groupLine.visibility = View.GONE
                    binding.groupMonth.visibility = View.GONE
                } else {
                    binding.groupLine.visibility = View.VISIBLE
                    binding.groupMonth.visibility = View.VISIBLE
                    // The grid is filled and the axes configured before a series is drawn. The
                    // series follows the checked radio button; the final else covers the third
                    // button and the case where none is checked.
                    monthAdapter.setData(list)
                    setChart(list)

                    if (binding.rbLine1.isChecked) {
                        setSettleChartData(list)
                    } else if (binding.rbLine2.isChecked) {
                        setDirectFansChartData(list)
                    } else {
                        setIndirectFansChartData(list)
                    }
                }
            }

            else -> {
                // Same steps as position 1, but taken from near_year.
                binding.tvSettle.text = monthReportData.near_year?.total?.settle
                binding.tvDirect.text = monthReportData.near_year?.total?.direct
                binding.tvIndirect.text = monthReportData.near_year?.total?.indirect

                val list = monthReportData.near_year?.list
                if (list.isNullOrEmpty()) {
                    binding.groupLine.visibility = View.GONE
                    binding.groupMonth.visibility = View.GONE
                } else {
                    binding.groupLine.visibility = View.VISIBLE
                    binding.groupMonth.visibility = View.VISIBLE
                    monthAdapter.setData(list)
                    setChart(list)

                    if (binding.rbLine1.isChecked) {
                        setSettleChartData(list)
                    } else if (binding.rbLine2.isChecked) {
                        setDirectFansChartData(list)
                    } else {
                        setIndirectFansChartData(list)
                    }
                }
            }
        }
    }

    private fun setIndirectFansChartData(list: List<ProfitReportData>?) {
        try {
            // The series is built only when no cached data exists. With an empty list the method
            // returns before touching the chart, so the chart keeps what it showed.
            if (indirectFansLineData == null) {
                if (list.isNullOrEmpty()) return
                // A parse error in the series builder throws before this assignment, so the cache
                // stays null and the catch leaves the chart unchanged.
                indirectFansLineData = LineData(
                    getPlaceHolderChartData(),
                    getIndirectFansChartData(list),
                )
            }
            binding.chart.data = indirectFansLineData
            binding.chart.invalidate()
        } catch (e: Exception) {
        }
    }

    /**
     * Same caching rule as the indirect series, for direct fans.
     */
    private fun setDirectFansChartData(list: List<ProfitReportData>?) {
        try {
            if (directFansLineData == null) {
                if (list.isNullOrEmpty()) return
                directFansLineData = LineData(
                    getPlaceHolderChartData(),
                    getDirectFansChartData(list),
                )
            }
            binding.chart.data = directFansLineData
            binding.chart.invalidate()
        } catch (e: Exception) {
        }
    }

    /**
     * Same caching rule, for the settle amount.
     */
    private fun setSettleChartData(list: List<ProfitReportData>?) {
        try {
            if (settleLineData == null) {
                if (list.isNullOrEmpty()) return
                settleLineData = LineData(
                    getPlaceHolderChartData(),
                    getSettleChartData(list)
                )
            }
            binding.chart.data = settleLineData
            binding.chart.invalidate()
        } catch (e: Exception) {
        }
    }

    /**
     * The transparent series spans x 0..11 with y values 0,1,2,3,4,5,6,6,6,6,6,6. As a result, the
     * chart's auto range covers at least twelve slots and 0..6 on the y axis, even when every real
     * value is 0 or a year has few months.
     */
    private fun getPlaceHolderChartData(): LineDataSet {
        val entries = mutableListOf<Entry>()
        for (i in 0 until 12) {
            entries.add(
                Entry(
                    i.toFloat(),
                    minOf(i.toFloat(), 6f)
                )
            )
        }
        return LineDataSet(entries, "").apply {
            setLineWidth(4f)
            setDrawCircles(false)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawCircleHole(false)
            setHighlightEnabled(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setColor(Color.parseColor("#00000000"))
        }
    }

    /**
     * Only reached months add a point, at their list index, so unreached months leave gaps in x. A
     * direct value that toFloat cannot parse throws NumberFormatException to the caller.
     */
    private fun getDirectFansChartData(data: List<ProfitReportData>): LineDataSet {
        val entries = mutableListOf<Entry>()
        data.forEachIndexed { index, data ->
            if (data.reach == "1") {
                entries.add(Entry(index.toFloat(), data.direct.toFloat()))
            }
        }

        return LineDataSet(entries, "").apply {
            setLineWidth(4f)
            setDrawCircles(false)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawCircleHole(false)
            setHighlightEnabled(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setColor(Color.parseColor("#5CF5A1"))
        }
    }

    /**
     * Same rule as the direct series, using the indirect value and a different colour.
     */
    private fun getIndirectFansChartData(data: List<ProfitReportData>): LineDataSet {
        val entries = mutableListOf<Entry>()
        data.forEachIndexed { index, data ->
            if (data.reach == "1") {
                entries.add(Entry(index.toFloat(), data.indirect.toFloat()))
            }
        }

        return LineDataSet(entries, "").apply {
            setLineWidth(4f)
            setDrawCircles(false)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawCircleHole(false)
            setHighlightEnabled(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setColor(Color.parseColor("#F47D5D"))
        }
    }

    /**
     * Same rule again, plotting the settle amount.
     */
    private fun getSettleChartData(data: List<ProfitReportData>): LineDataSet {
        val entries = mutableListOf<Entry>()
        data.forEachIndexed { index, data ->
            if (data.reach == "1") {
                entries.add(Entry(index.toFloat(), data.settle.toFloat()))
            }
        }

        return LineDataSet(entries, "").apply {
            setLineWidth(4f)
            setDrawCircles(false)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawCircleHole(false)
            setHighlightEnabled(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setColor(Color.parseColor("#B4A7FD"))
        }
    }
}
