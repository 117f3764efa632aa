/*
 * Lets the user look up an order by its number and, on some tabs, a date-time, using a page config
 * that comes from the shared application view model. When the config arrives, the tab strip is
 * built, and each tab click calls updateTabContent to set up the input fields for that tab.
 * searchOrder reads the selectedIndex and timeSelected state set there, builds request params from
 * the selected tab's config, posts them, and shows any returned message in a dialog. Shortly after
 * the screen starts, clipboard text that looks like an order code is put into the search box.
 */
package com.rendalia.nok.ui.me.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.OrderSearchResult
import com.rendalia.common.data.config.RetrieveConfig
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityOrderGetbackBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import app.clipboard2.ClipboardHelper
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo
import java.util.Locale
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * ARouter opens this screen through this path.
 */
@Route(path = "/app/order_getback")
class OrderGetBackActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderGetbackBinding

    /**
     * Index into retrieveConfig.child_rows for the active tab; only updateTabContent writes it and
     * searchOrder reads it.
     */
    private var selectedIndex: Int = 0
    /**
     * Becomes true only after a date is picked, and is reset on every tab change so a time picked
     * on another tab is never sent.
     */
    private var timeSelected: Boolean = false

    /**
     * Stays null until the observed config carries retrieve_config; until then the tab adapter
     * reports zero tabs.
     */
    var retrieveConfig: RetrieveConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderGetbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.ybContentPage.setTargetView(binding.tabLayout, binding.nestedScrollView)
        // The error state's button retries the config load.
        binding.ybContentPage.setOnErrorButtonClickListener {
            requestConfig()
        }
        getApplicationViewModel(ApplicationViewModel::class.java).run {
            // The config is loaded only if the view model does not already hold one; a cached
            // value reaches the observer straight away.
            if (orderSearchPageConfig.value == null) {
                loadAllConfigs()
            }
            // Runs each time the config value changes, so the tabs are rebuilt and reset to tab 0
            // each time.
            orderSearchPageConfig.observe(this@OrderGetBackActivity) {
                if (it?.retrieve_config != null) {
                    retrieveConfig = it.retrieve_config
                    setupTabNavigator()
                    binding.ybContentPage.showContent()
                } else {
                    // A null config or a missing retrieve_config shows the error state, whose
                    // button calls requestConfig.
                    binding.ybContentPage.showError()
                }
            }
        }
        binding.tvSearch.setDebouncedClickListener {
            searchOrder()
        }

        binding.tvWen.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/app/learn_home")
                .navigation(this@OrderGetBackActivity)
        }
    }

    override fun applyStatusBarDelayed() {
        Handler(mainLooper).postDelayed({
            ClipboardHelper.getClipboardText(this).let {
                if (!it.isNullOrEmpty()) {
                    // 校验是否是可用的口令
                    val regex = Regex("^[0-9a-zA-Z]+[-_]?[0-9a-zA-Z]+\$")

                    // 验证剪贴板口令
                    if (regex.matches(it)) {
                        binding.etSearch.setText(it)
                        // Moves the cursor to the end of the pasted code.
                        binding.etSearch.setSelection(it.length)
                        ClipboardHelper.copyToClipboard(this,it)
                    }
                }
            }
        }, 500)
    }


    /**
     * Shows loading first; the result comes back through the observer in onCreate, which replaces
     * the loading state with content or error.
     */
    private fun requestConfig() {
        binding.ybContentPage.showLoading()
        getApplicationViewModel(ApplicationViewModel::class.java).loadOrderConfig()
    }

    // 更新Tab内容
    private fun updateTabContent(index: Int) {
        selectedIndex = index
        // In a tab's child_rows, element 0 describes the order number field and element 1 the
        // optional time field; getOrNull turns a missing row into null, which clears the hint or
        // hides the time field.
        val currentChild = retrieveConfig?.child_rows?.getOrNull(index)
        binding.etSearch.hint = currentChild?.child_rows?.getOrNull(0)?.placeholder
        binding.tvTime.visibility = if (currentChild?.child_rows?.getOrNull(1) != null) View.VISIBLE else View.GONE
        // The time field first shows its placeholder, and searchOrder does not send that text
        // because timeSelected is false.
        binding.tvTime.text = currentChild?.child_rows?.getOrNull(1)?.placeholder
        timeSelected = false
        binding.ivBom.visibility = if (currentChild?.help_img_url.isNullOrEmpty()) {
            View.GONE
        }else{
            View.VISIBLE
        }
        ImageLoader.load(this, currentChild?.help_img_url, binding.ivBom, Int.MIN_VALUE)
    }


    fun onYearMonthDayTime(view: View?) {
        val picker = DatimePicker(this)
        picker.setTitle("选择日期")

        picker.titleView.setTextColor(Color.parseColor("#333333"));
        picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F);

        picker.okView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F);
        picker.okView.setTextColor(Color.parseColor("#333333"));
        picker.okView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

        picker.cancelView.setTextColor(Color.parseColor("#999999"));
        picker.cancelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F);

        val phoneWv = picker.wheelLayout
        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            val formattedDate = String.format(Locale.getDefault(), "%d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second)
            binding.tvTime.text = formattedDate
            timeSelected = true
        }

        phoneWv.setTextSize(dpToPx(14F).toFloat())
        phoneWv.setSelectedTextSize(dpToPx(15F).toFloat())
        phoneWv.setDateMode(0)
        phoneWv.setTimeMode(0)
        val startValue = DatimeEntity()
        // The range runs from the first day of 2019 to the current moment, so future times cannot
        // be picked.
        startValue.setDate(DateEntity.target(2019, 1, 1))
        phoneWv.setRange(startValue, DatimeEntity.now())
        phoneWv.setDateLabel("年", "月", "日")
        phoneWv.setTimeLabel("时", "分", "秒")
        phoneWv.setDefaultValue(DatimeEntity.now())
        picker.show()
    }

    /**
     * Called on every config emission; it selects tab 0 before building the navigator so the
     * fields match the first highlighted tab.
     */
    private fun setupTabNavigator() {
        // 默认选中第一个Tab
        updateTabContent(0)

        // 设置MagicIndicator
        val commonNavigator = CommonNavigator(this).apply {
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = retrieveConfig?.child_rows?.size ?: 0

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        lineHeight = dpToPx(3f).toFloat()
                        lineWidth = dpToPx(20f).toFloat()
                        yOffset = dpToPx(3f).toFloat()
                        roundRadius = dpToPx(2f).toFloat()
                        mode = LinePagerIndicator.MODE_EXACTLY
                        setColors(Color.parseColor("#8758F4"))
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SimplePagerTitleView(context).apply {
                        val padding = 15.dpToPxInt()
                        setPadding(padding, 0, padding, 0)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        // The title comes from the tab's config row; a missing row leaves the
                        // title null.
                        text = retrieveConfig!!.child_rows?.getOrNull(index)?.title

                        selectedColor = Color.parseColor("#8758F4")
                        normalColor = Color.parseColor("#333333")

                        setDebouncedClickListener {
                            // No pager drives this indicator, so a click feeds it a scroll to the
                            // tab and then a selection to move the line and highlight the title
                            // before the fields are swapped.
                            binding.tabLayout.onPageScrolled(index, 0f, 0)
                            binding.tabLayout.onPageSelected(index)
                            updateTabContent(index)
                        }
                    }
                }
            }
        }

        binding.tabLayout.navigator = commonNavigator
    }

    // 提取订单号码搜索逻辑
    private fun searchOrder() {
        try {
            val orderNo = binding.etSearch.text.toString().trim()
            // Time text is sent only when the field is visible and a value was picked; otherwise
            // an empty string is used.
            val timeText = if (binding.tvTime.visibility == View.VISIBLE && timeSelected) {
                binding.tvTime.text.toString()
            } else {
                ""
            }

            val retrieveChild = retrieveConfig?.child_rows?.getOrNull(selectedIndex)
            val retrieveFormList = retrieveChild?.child_rows
            // An empty number stops the search and shows the number field's placeholder as the
            // message, or a built-in prompt if the config has none.
            if (orderNo.isEmpty()) {
                ToastUtil.show(retrieveFormList?.getOrNull(0)?.placeholder ?: "请输入订单编号")
                return
            }
            showProgressView()
            // Base params from the tab config go in first, then the form fields, so a form field
            // with the same key wins; for example, a base param named "no" is replaced by the
            // typed order number if form row 0 is also named "no".
            val params = mutableMapOf<String, String>().apply {
                // 首先添加基础参数
                retrieveChild?.params?.forEach { item ->
                    if (!item.name.isNullOrEmpty()) {
                        put(item.name ?: "", item.value ?: "")
                    }
                }

                // 添加表单参数，如果相同key则覆盖
                retrieveFormList?.getOrNull(0)?.name?.let { if (it.isNotEmpty()) put(it, orderNo) }
                // The time key is added whenever form row 1 has a name, even if the value is an
                // empty string.
                retrieveFormList?.getOrNull(1)?.name?.let { if (it.isNotEmpty()) put(it, timeText) }
            }
            ApiClient.getInstance().post("/api/order/retrieve", params, OrderSearchResult::class.java, object :
                ResponseCallback<OrderSearchResult> {
                // Both callbacks hide the progress view that was shown before the post.
                override fun onError(e: String, code: Int) {
                    hideProgressView()
                    ToastUtil.show(e)
                }

                override fun onSuccess(result: OrderSearchResult) {
                    hideProgressView()
                    // A dialog appears only when the response carries a message; with no message,
                    // nothing more is shown.
                    result.data.msg?.let {
                        val confirmDialog = YbConfirmDialog.newInstance()
                        confirmDialog.setTitle("提示")
                        confirmDialog.setContent(it)
                        confirmDialog.setRightButtonInfo(ButtonInfo("确定"))
                        confirmDialog.show(this@OrderGetBackActivity.supportFragmentManager,"order_search")
                    }
                }

            })

        } catch (e: Exception) {
        }
    }

    override fun getPageName() = "订单查询"
}
