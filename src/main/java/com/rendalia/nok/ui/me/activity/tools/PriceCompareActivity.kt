/*
 * Runs a price-comparison screen: the user types a goods link or keyword and submits it to create
 * a comparison task, then follows the returned redirect. Below the search box, two tabs list
 * either historically low-priced goods or the user's own past queries. Both lists share one
 * adapter, the tabPosition, page and cursorId state, and one load-more and error-retry path, so
 * whichever tab is selected decides which endpoint is called. A config value delivered through the
 * application view model fills in the header image, the guide link, the step image, the input
 * hint, the fallback search input and two shortcut links. initView must run before initListeners,
 * because initListeners starts the first list load into views that initView has wired up.
 */
package com.rendalia.nok.ui.me.activity.tools

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.PollingTaskResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityPriceCompareBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.util.RedirectJumper
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import navigation.RedirectNavigator
import span.ClickableLinkSpan
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.json.JSONObject
import kotlin.math.abs

@Route(path = "/app/price_compare")
class PriceCompareActivity : BaseActivity(), ViewHolderActionListener {
    /**
     * Inflated in onCreate before initView and initListeners run; every view on the screen is
     * reached through it.
     */
    private lateinit var binding: ActivityPriceCompareBinding
    /**
     * 0 selects the historical-low tab and 1 the footprint tab; it chooses the loader for
     * load-more and error retry, and the biz label used in card tracking.
     */
    private var tabPosition: Int = 0
    /**
     * Pending list and task requests are kept so that a newer call, a tab switch or onDestroy can
     * dispose them before they deliver.
     */
    private var historicalRequest: Disposable? = null
    private var footprintRequest: Disposable? = null
    /**
     * Records whether the solid drawable is currently applied, so the offset listener swaps the
     * background only when crossing the threshold and not on every offset callback.
     */
    private var toolbarSolid: Boolean = false
    private var createTaskRequest: Disposable? = null
    /**
     * Cursor from the most recent list response of either tab, including null. It is sent only on
     * load-more, as an empty string when null, and reset loads overwrite it.
     */
    private var cursorId: String? = null
    /**
     * The adapter gets this activity as its action listener, so card actions reach
     * onViewHolderAction.
     */
    private val adapter = YbBaseAdapter<BaseHolderBean>(this)
    /**
     * Last page loaded. A reset sets it to 1, and each non-empty load-more increments it. Requests
     * ask for page + 1, so after a reset and two successful load-mores it is 3 and the next
     * request sends "4".
     */
    private var page = 1
    /**
     * Comes from the config's click_button_link and is searched when the input box is empty; an
     * empty value means there is no fallback.
     */
    private var clickButtonLink: String = ""
    /**
     * Default action for taps on the guide title, icon and step image. It tracks the button name,
     * then opens a fixed web page after login. initListeners replaces it when the config carries
     * guide_link.
     */
    private var buttonClickHandler: (String) -> Unit = { name ->
        val json = JSONObject()
        json.put("biz", "我的-比价")
        json.put("button_name", name)
        EventTracker.trackSensorsEvent("CommonButtonClick", json)
        RedirectJumper.redirectWithLogin(
            this,
            RedirectData(
                "https://h5.app.example/nativeh5/#/priceRatio?yb_feature={\"sm\":0,\"tl\":2}",
                "web"
            )
        )
    }

    /**
     * The binding must be set as content before the toolbar and the init methods use it. The back
     * navigation simply finishes the activity, and the page view is tracked after setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPriceCompareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { finish() }
        initView()
        initListeners()
        val json = JSONObject()
        json.put("biz", "我的-比价")
        EventTracker.trackSensorsEvent("CommonPageView", json)
    }

    override fun applyStatusBarDelayed() {
    }

    override fun getPageName(): String = "比价搜索"

    override fun initView() {
        super.initView()
        setTabTitle()
        // Load-more calls the current tab's loader without reset, so it requests the next page and
        // passes the stored cursor.
        binding.refreshLayout.setOnLoadMoreListener {
            if (tabPosition == 0) {
                loadHistoricalLow()
            } else {
                loadFootprint()
            }
        }
        // Solid title background once the app bar is nearly collapsed
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val maxOffset = appBarLayout.totalScrollRange
            // The solid band is the last 20dp of scroll. For example, with totalScrollRange 300px
            // and 20dp equal to 60px, offsets whose absolute value is between 240 and 300 get the
            // drawable, and smaller ones are transparent.
            val scrollDpValue = 20.dpToPxInt()
            val minOffset = maxOffset - scrollDpValue
            val scrollUp = abs(verticalOffset)
            if (scrollUp !in minOffset..maxOffset) {
                if (toolbarSolid) {
                    binding.ctlContainer.setBackgroundColor(Color.TRANSPARENT)
                    toolbarSolid = false
                }
            } else {
                if (!toolbarSolid) {
                    binding.ctlContainer.background =
                        AppCompatResources.getDrawable(
                            this@PriceCompareActivity,
                            R.drawable.shape_price_title_header_bg
                        )
                    toolbarSolid = true
                }
            }
        })
        // The content view switches between loading, empty, error and content states around the
        // refresh layout.
        binding.content.setTargetView(binding.refreshLayout)
        // Retry from the error state shows loading and reloads the current tab from page one.
        binding.content.setOnErrorButtonClickListener {
            if (tabPosition == 0) {
                binding.content.showLoading()
                loadHistoricalLow(true)
            } else {
                binding.content.showLoading()
                loadFootprint(true)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.tvTitle.setDebouncedClickListener {
            buttonClickHandler.invoke("如何复制链接")
        }
        binding.titleIcon.setDebouncedClickListener {
            buttonClickHandler.invoke("如何复制链接")
        }
        binding.ivStep.setDebouncedClickListener {
            buttonClickHandler.invoke("三步教程")
        }
        // Only afterTextChanged does anything: it shows the clear icon whenever the box has text.
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.deleteIcon.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.deleteIcon.setDebouncedClickListener {
            binding.et.setText("")
        }
        // If the box is empty, clickButtonLink is searched instead. If that is also empty, a toast
        // is shown and neither tracking nor a request happens. The raw input is sent untrimmed.
        binding.transferButton.setOnClickListener {
            var input = binding.et.text.toString()
            if (binding.et.text.toString().isEmpty()) {
                if (clickButtonLink.isEmpty()) {
                    ToastUtil.show("请输入内容")
                    return@setOnClickListener
                }
                input = clickButtonLink
            }
            val json = JSONObject()
            json.put("biz", "我的-比价")
            json.put("button_name", "搜索比价")
            json.put("goods_url", input)
            EventTracker.trackSensorsEvent("CommonButtonClick", json)
            searchPrice(input)
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Each config value rebuilds the header, guide, hint and links; a null value leaves the
        // screen as it is.
        getApplicationViewModel(ApplicationViewModel::class.java).priceCompareConfig.observe(this) {
            if (it != null) {
                Glide.with(this@PriceCompareActivity)
                    .load(it.top_image)
                    .apply(
                        RequestOptions().placeholder(R.drawable.img_price_compare_header)
                            .error(R.drawable.img_price_compare_header)
                    )
                    .into(binding.headerIcon)
                // With a guide link, the title shows its name, and the title, icon and step taps
                // all redirect to its redirect_data instead of the default page.
                it.guide_link?.let { guideLink ->
                    binding.tvTitle.text = guideLink.name
                    buttonClickHandler = { name ->
                        val json = JSONObject()
                        json.put("biz", "我的-比价")
                        json.put("button_name", name)
                        EventTracker.trackSensorsEvent("CommonButtonClick", json)
                        RedirectJumper.redirectWithLogin(this, guideLink.redirect_data)
                    }
                }
                // A flag stored under key_price_compare_used, read with default false. When it is
                // true, the step image and the shortcut links are hidden. This activity only reads
                // it.
                val tips = MMKV.defaultMMKV().getBoolean("key_price_compare_used", false)
                if (!tips && !it.guide_image.isNullOrEmpty()) {
                    binding.ivStep.visibility = View.VISIBLE
                    Glide.with(this@PriceCompareActivity)
                        .load(it.guide_image)
                        .apply(
                            RequestOptions().placeholder(R.drawable.img_price_compare_step)
                                .error(R.drawable.img_price_compare_step)
                        )
                        .into(binding.ivStep)
                } else {
                    binding.ivStep.visibility = View.GONE
                }
                if (!it.placeholder.isNullOrEmpty()) {
                    binding.et.hint = it.placeholder
                }
                clickButtonLink = it.click_button_link ?: ""
                // The container hides when both links are absent or the flag is set. Otherwise
                // each row shows only if its own link exists, and is tracked as left or right.
                if ((it.tb_link == null && it.jd_link == null) || tips) {
                    binding.linksContainer.visibility = View.GONE
                } else {
                    binding.linksContainer.visibility = View.VISIBLE
                    val tbLink = it.tb_link
                    if (tbLink != null) {
                        binding.llTb.visibility = View.VISIBLE
                        binding.llTb.setDebouncedClickListener {
                            val json = JSONObject()
                            json.put("biz", "我的-比价")
                            json.put("button_name", "左边")
                            EventTracker.trackSensorsEvent("CommonButtonClick", json)
                            RedirectJumper.redirectWithLogin(this, tbLink.redirect_data)
                        }
                        binding.tbText.text = tbLink.name
                        ImageLoader.load(this, tbLink.icon_url, binding.tbIcon)
                    } else {
                        binding.llTb.visibility = View.GONE
                    }
                    val jdLink = it.jd_link
                    if (jdLink != null) {
                        binding.llJd.visibility = View.VISIBLE
                        binding.llJd.setDebouncedClickListener {
                            val json = JSONObject()
                            json.put("biz", "我的-比价")
                            json.put("button_name", "右边")
                            EventTracker.trackSensorsEvent("CommonButtonClick", json)
                            RedirectJumper.redirectWithLogin(this, jdLink.redirect_data)
                        }
                        binding.jdText.text = jdLink.name
                        ImageLoader.load(this, jdLink.icon_url, binding.jdIcon)
                    } else {
                        binding.llJd.visibility = View.GONE
                    }
                }
            }
        }
        binding.content.showLoading()
        loadHistoricalLow(true)
    }

    /**
     * Disposes any earlier task request so that only the latest submission can navigate. The
     * progress view stays up until success or error. A response with null data gets a generic
     * network toast, and an error shows its message.
     */
    private fun searchPrice(input: String? = "") {
        val args = mutableMapOf<String, String>()
        args["keyword"] = input ?: ""
        createTaskRequest?.dispose()
        showProgressView()
        createTaskRequest = ApiClient.getInstance().rxRequest<PollingTaskResult>(
            "/api/compare/task_create",
            args,
            PollingTaskResult::class.java
        ).subscribe({ result ->
            hideProgressView()
            if (result.data != null) {
                RedirectNavigator.navigate(
                    this@PriceCompareActivity,
                    result.data?.redirect_data
                )
            } else {
                ToastUtil.show("网络请求失败，请稍后再试")
            }
        }, { err ->
            hideProgressView()
            ToastUtil.show(err.message)
        })
    }

    private fun setTabTitle() {
        // The two-tab indicator is not bound to a pager; tab taps move it directly by calling its
        // page callbacks.
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = 2

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // A selected title is bold at 15dp, and a deselected one returns to the default
                // typeface at 14dp.
                val titleView = object : SimplePagerTitleView(context) {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.DEFAULT
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = Typeface.DEFAULT_BOLD
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    }
                }
                titleView.text = if (index == 0) "历史低价" else "查询足迹"
                titleView.normalColor = "#999999".parseColorOrDefault()
                titleView.selectedColor =
                    ContextCompat.getColor(this@PriceCompareActivity, R.color.colorPrimary)
                // A tap on the current tab is ignored. Otherwise the indicator moves with a zero
                // scroll offset and tabPosition updates. Both list requests are disposed so a late
                // response for the old tab cannot fill the shared adapter, and the new tab then
                // loads from page one.
                titleView.setDebouncedClickListener {
                    if (index != tabPosition) {
                        binding.magicIndicator.onPageSelected(index)
                        binding.magicIndicator.onPageScrolled(index, 0f, 0)
                        tabPosition = index
                        historicalRequest?.dispose()
                        footprintRequest?.dispose()
                        if (tabPosition == 1) {
                            binding.content.showLoading()
                            loadFootprint(true)
                        } else {
                            binding.content.showLoading()
                            loadHistoricalLow(true)
                        }
                    }
                }
                return titleView
            }

            // A fixed 16dp by 3dp rounded line, 8dp from the bottom, in the primary color.
            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.lineHeight = 3f.dpToPx()
                linePagerIndicator.lineWidth = 16f.dpToPx()
                linePagerIndicator.roundRadius = 2f.dpToPx()
                linePagerIndicator.yOffset = 8f.dpToPx()
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.setColors(
                    ContextCompat.getColor(this@PriceCompareActivity, R.color.colorPrimary)
                )
                return linePagerIndicator
            }
        }
        commonNavigator.adapter = commonNavigatorAdapter
        binding.magicIndicator.navigator = commonNavigator
    }

    /**
     * With reset, the refresh layout is reset, the list scrolls to the top, and page 1 is
     * requested without a cursor. Otherwise page + 1 is requested with the stored cursor. A reset
     * with an empty list shows the empty state and expands the app bar, while a non-empty one
     * replaces the data. An empty load-more marks no more data, and a non-empty one increments
     * page and appends.
     */
    private fun loadHistoricalLow(reset: Boolean = false) {
        if (reset) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }

        val args = mutableMapOf<String, String>()
        args["page"] = if (reset) "1" else (page + 1).toString()
        args["page_size"] = 20.toString()
        if (!reset) {
            args["cursor_id"] = cursorId ?: ""
        }
        args["biz"] = "比价"
        historicalRequest?.dispose()
        historicalRequest = ApiClient.getInstance().rxRequest<LastIdListDataResult>(
            "/api/compare/historical_low_priced_goods",
            args,
            LastIdListDataResult::class.java
        ).subscribe({ result ->
            cursorId = result.data?.cursor_id
            if (reset) {
                page = 1
                if (result.data?.list.isNullOrEmpty()) {
                    binding.content.showEmpty()
                    binding.appBarLayout.setExpanded(true, true)
                } else {
                    adapter.setData(result.data!!.list)
                    binding.content.showContent()
                }
            } else {
                if (result.data?.list.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    page++
                    adapter.addItems(result.data!!.list)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }, { err ->
            ToastUtil.show(err.message)
            // A failed reset shows the error state, whose button retries. A failed load-more only
            // ends the loading footer and leaves page unchanged.
            if (reset) {
                binding.content.showError()
                binding.appBarLayout.setExpanded(true, true)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * Follows the same paging and cursor rules as loadHistoricalLow against the user's own task
     * list. It differs only in its endpoint and its empty state.
     */
    private fun loadFootprint(reset: Boolean = false) {
        if (reset) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }

        val args = mutableMapOf<String, String>()
        args["page"] = if (reset) "1" else (page + 1).toString()
        args["page_size"] = 20.toString()
        if (!reset) {
            args["cursor_id"] = cursorId ?: ""
        }
        args["biz"] = "比价"
        footprintRequest?.dispose()
        footprintRequest = ApiClient.getInstance().rxRequest<LastIdListDataResult>(
            "/api/compare/task_mine",
            args,
            LastIdListDataResult::class.java
        ).subscribe({ result ->
            cursorId = result.data?.cursor_id
            if (reset) {
                page = 1
                if (result.data?.list.isNullOrEmpty()) {
                    // The span covers all five characters, indexes 0 to 5. Tapping it performs a
                    // click on the title, which runs the current buttonClickHandler with the name
                    // 如何复制链接.
                    val spStr = SpannableString("如何比价>")
                    val spColor = "#7449FF".parseColorOrDefault()
                    val clickLinkSpan = ClickableLinkSpan(spColor) {
                        binding.tvTitle.performClick()
                    }
                    spStr.setSpan(clickLinkSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.content.showEmpty(emptyText = "您还没有比价记录，下单之前先比价更省钱哦～", emptyContent = spStr)
                    binding.appBarLayout.setExpanded(true, true)
                } else {
                    adapter.setData(result.data!!.list)
                    binding.content.showContent()
                }
            } else {
                if (result.data?.list.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    page++
                    adapter.addItems(result.data!!.list)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }, { err ->
            ToastUtil.show(err.message)
            if (reset) {
                binding.content.showError()
                binding.appBarLayout.setExpanded(true, true)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * Only card clicks with this action type and name are handled, and only by tracking. The bean
     * must be a ProductBean, or the cast throws. The biz label follows the selected tab.
     */
    override fun onViewHolderAction(
        actionName: String,
        actionType: Int,
        bean: Any,
        view: View,
        vararg extra: String
    ) {
        if (actionType == 50014
            && actionName == "在线比价"
        ) {
            bean as ProductBean
            val json = JSONObject()
            json.put("biz", if (tabPosition == 0) "比价-历史低价" else "比价-查询足迹")
            json.put("goods_id", bean.goods_id)
            json.put("commodity_name", bean.goods_title)
            json.put("commodity_shop", bean.shop_name)
            json.put("commodity_platform_source", bean.commodity_platform_source)
            EventTracker.trackSensorsEvent("CommonProductCardClick", json)
        }
    }

    /**
     * All three requests are disposed before super.onDestroy, so no callback touches views after
     * the activity is destroyed.
     */
    override fun onDestroy() {
        historicalRequest?.dispose()
        footprintRequest?.dispose()
        createTaskRequest?.dispose()
        super.onDestroy()
    }
}
