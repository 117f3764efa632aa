/*
 * Shows the user's bill screen: a header filled from settlement and bonus data, three tabs, and a
 * paged list of bill records below them. onCreate inflates the binding and the toolbar, then
 * initView wires the click handlers, the LiveData observers, the tab navigator and the first list
 * load. After that, initListeners reads the definition page URL from MMKV and asks BillViewModel
 * for settlement and bonus data, which arrive in bindDailySettlement and bindBonus. Tab clicks,
 * channel buttons, refresh, load-more and retry all go through loadBills. loadBills builds its
 * request from the shared fields tabIndex, page and cursorId and the radio button state, then
 * replaces or extends the adapter's data.
 */
package com.rendalia.nok.ui.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean90008
import com.rendalia.common.data.me.BonusDataResult
import com.rendalia.common.data.me.DailySettlementResult
import com.rendalia.common.data.me.HolderBean90004Result
import com.rendalia.common.holder.Holder90008
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityBillBinding
import com.rendalia.nok.databinding.LayoutBillTip2Binding
import com.rendalia.nok.ui.me.model.BillViewModel
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.disposables.Disposable
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = "/app/bill")
class BillActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView runs, and every handler reads views through it, so
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBillBinding

    /**
     * Holds the bill request that is currently running. loadBills disposes it before it starts a
     * new one, so a late response for an old tab or page cannot overwrite the list. onDestroy also
     * disposes it.
     */
    private var disposable: Disposable? = null

    /**
     * Holds 0, 1 or 2, the position in titles. It picks the request path, the income_type and
     * channel params, and the adapter's view type.
     */
    private var tabIndex = 0

    /**
     * Paging cursor copied from the last response, refresh or load-more alike. It is sent only
     * with load-more requests, as an empty string when null.
     */
    private var cursorId: String? = null

    /**
     * Starts as an empty string and is replaced in initListeners by the MMKV value or its default.
     * Both header labels open it.
     */
    private var definitionUrl: String? = ""
    /**
     * Reset to 1 on refresh and raised only when a load-more returns items. A load-more asks for
     * page + 1: after a refresh it requests 2, and if items come back page becomes 2 and the next
     * request asks for 3.
     */
    private var page: Int = 1

    /**
     * Created on first access, which is the observe call in initView.
     */
    private val viewModel: BillViewModel by lazy {
        getActivityViewModel(BillViewModel::class.java)
    }

    /**
     * Does nothing until settlement data has arrived. The dialog text is with_draw_text from that
     * data.
     */
    private fun onWithdrawTipClick(view: View) {
        viewModel.dailySettlementLiveData.value?.let {
            YbConfirmDialog.newInstance().apply {
                setTitle("提现说明")
                setContent(viewModel.dailySettlementLiveData.value!!.data?.with_draw_text)
                setCanceledOnTouchOutside(false)
                setContentAlign(3)
                setRightButtonInfo(ButtonInfo("确定"))
                show(supportFragmentManager, "bill_tip1")
            }
        }
    }

    /**
     * Returns early when the settlement list is null or empty, so an empty dialog never opens.
     * Otherwise it builds a vertical LinearLayout with one inflated row per entry, showing its
     * name and text, and uses it as the dialog's custom view.
     */
    private fun onSettlementTipClick(view: View) {
        if (viewModel.dailySettlementLiveData.value?.data?.list.isNullOrEmpty()) return

        YbConfirmDialog.newInstance().apply {
            setTitle("日结说明")

            val layout = LinearLayout(this@BillActivity)
            layout.orientation = LinearLayout.VERTICAL
            viewModel.dailySettlementLiveData.value?.data?.list?.forEach {
                val itemBinding = LayoutBillTip2Binding.inflate(this@BillActivity.layoutInflater)
                itemBinding.tv1.text = it.name
                itemBinding.tv11.text = it.text
                layout.addView(itemBinding.root)
            }
            setCustomView(layout)

            setCanceledOnTouchOutside(false)
            setRightButtonInfo(ButtonInfo("确定"))
            show(supportFragmentManager, "bill_tip2")
        }
    }

    private fun onWithdrawClick(view: View) {
        startActivity(Intent(this, TixianActivity::class.java))
    }

    /**
     * Opens the same screen as onWithdrawClick but adds the accountType extra "2"; onWithdrawClick
     * adds no extras.
     */
    private fun onAccountWithdrawClick(view: View) {
        val intent = Intent(this, TixianActivity::class.java)
        intent.putExtra("accountType", "2")
        startActivity(intent)
    }

    /**
     * onHeader1Click and onHeader2Click do the same thing: both pass definitionUrl as a "web"
     * redirect to RedirectJumper.redirectWithLogin.
     */
    private fun onHeader1Click(view: View) {
        RedirectJumper.redirectWithLogin(
            this@BillActivity,
            RedirectData(definitionUrl, "web")
        )
    }

    private fun onHeader2Click(view: View) {
        RedirectJumper.redirectWithLogin(
            this@BillActivity,
            RedirectData(definitionUrl, "web")
        )
    }

    private fun onRulesClick(view: View) {
        RedirectJumper.redirectWithLogin(
            this@BillActivity,
            RedirectData("https://h5.app.example/activity/#/withdrawal_notice", "web")
        )
    }

    /**
     * The invoice button is shown only when its name is non-empty, and its click reads
     * redirect_data from this same result. When result.data is null, the ad image and header tip
     * views are left as they were.
     */
    private fun bindDailySettlement(result: DailySettlementResult) {
        if (result.data?.invoice_button?.button_name.isNullOrEmpty()) {
            binding.tvMenu.visibility = View.GONE
        } else {
            binding.tvMenu.visibility = View.VISIBLE
            binding.tvMenu.text = result.data?.invoice_button?.button_name
            binding.tvMenu.setDebouncedClickListener {
                val redirectData = result.data?.invoice_button?.redirect_data
                RedirectJumper.redirectWithLogin(this@BillActivity, redirectData)
            }
        }
        if (result.data != null) {
            if (result.data?.ad_img.isNullOrEmpty()) {
                binding.ivAd.visibility = View.GONE
            } else {
                binding.ivAd.visibility = View.VISIBLE
                ImageLoader.load(
                    this@BillActivity,
                    result.data?.ad_img,
                    binding.ivAd
                )
                // The ad click opens TixianActivity with the payType extra "2", unlike the header
                // withdraw buttons.
                binding.ivAd.setDebouncedClickListener {
                    val intent = Intent(this@BillActivity, TixianActivity::class.java)
                    intent.putExtra("payType", "2")
                    startActivity(intent)
                }
            }

            binding.tvHeaderTip2.text = result.data?.text
            // The drawable is set only when is_settlement equals "1"; any other value, or null,
            // leaves the compound drawables unchanged.
            if ("1" == result.data?.is_settlement) {
                binding.tvHeaderTip2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.img_bill_header_tip2
                    ), null, null, null
                )
            }
        }
    }

    /**
     * Fills the three amount labels only when income is present; otherwise the previous text
     * stays.
     */
    private fun bindBonus(result: BonusDataResult) {
        result.data?.income?.let {
            binding.tvJine.text = it.total_bonus
            binding.tvjine1.text = it.bonus
            binding.tvjine2.text = it.activity_bonus
        }
    }

    /**
     * The three channel buttons are kept mutually exclusive by hand here. A click on the button
     * that is already checked does nothing. Any other click checks it, shows the loading state and
     * reloads from the first page, where loadBills reads the checked button as the channel.
     */
    private fun onChannel1Click(view: View) {
        if (!binding.rb1.isChecked) {
            binding.rb1.isChecked = true
            binding.rb2.isChecked = false
            binding.rb3.isChecked = false
            binding.pageContent.showLoading()
            loadBills(true)
        }
    }

    private fun onChannel2Click(view: View) {
        if (!binding.rb2.isChecked) {
            binding.rb1.isChecked = false
            binding.rb2.isChecked = true
            binding.rb3.isChecked = false
            binding.pageContent.showLoading()
            loadBills(true)
        }
    }

    private fun onChannel3Click(view: View) {
        if (!binding.rb3.isChecked) {
            binding.rb1.isChecked = false
            binding.rb2.isChecked = false
            binding.rb3.isChecked = true
            binding.pageContent.showLoading()
            loadBills(true)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadBills(true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadBills(false)
    }

    /**
     * Called by the error view's button. The text argument is ignored, and the list reloads from
     * page 1 behind the loading state.
     */
    private fun onRetry(text: String) {
        binding.pageContent.showLoading()
        loadBills(true)
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    /**
     * A refresh resets the no-more-data state, the page counter and the scroll position before the
     * request. Example: tab 1 with rb2 checked, a load-more after page 3 sends page "4", page_size
     * "20", income_type "2", channel "1" and cursor_id. Tab 2 sends only page, page_size and, on
     * load-more, cursor_id, and it uses the withdrawal list path.
     */
    private fun loadBills(refresh: Boolean) {
        if (refresh) {
            binding.refreshLayout.reset()
            page = 1
            binding.recycler.scrollToPosition(0)
        }

        val params = linkedMapOf<String, String>()
        params["page"] = if (refresh) "1" else (page + 1).toString()
        params["page_size"] = "20"
        if (tabIndex == 0) {
            params["income_type"] = "0"
        } else if (tabIndex == 1) {
            params["income_type"] = "2"
            // A channel is sent only on tab 1: rb1 maps to "0", rb2 to "1", and anything else,
            // including rb3, to "2".
            val channel = if (binding.rb1.isChecked) {
                "0"
            } else if (binding.rb2.isChecked) {
                "1"
            } else {
                "2"
            }
            params["channel"] = channel
        }
        if (!refresh) {
            params["cursor_id"] = cursorId ?: ""
        }
        val path = when (tabIndex) {
            0, 1 -> "/api/user/incomeDetail"
            else -> "/api/user/userWithDrawList"
        }

        disposable?.dispose()
        disposable = ApiClient.getInstance()
            .rxRequest(path, params, HolderBean90004Result::class.java)
            .subscribe({ result ->
                hideLoading()

                // Overwritten on every success, even with null, so the next load-more uses
                // whatever cursor this response gave.
                cursorId = result?.data?.cursor_id
                val list = result?.data?.list

                // A refresh replaces the adapter data or shows the empty view. A load-more that
                // returns nothing marks the footer as having no more data and leaves page
                // unchanged.
                if (refresh) {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    if (list.isNullOrEmpty()) {
                        binding.pageContent.showEmpty()
                    } else {
                        baseAdapter.data = list
                        binding.pageContent.showContent()
                    }
                } else {
                    if (list.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        baseAdapter.addItems(list)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, { throwable ->
                ToastUtil.show(throwable?.message)
                // The error page replaces the list only for a refresh; a failed load-more keeps
                // the loaded rows. Both finish calls run so the spinner stops whichever gesture
                // started the request.
                if (refresh) {
                    binding.pageContent.showError()
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    private var titles = listOf("佣金明细", "奖励明细", "提现明细")

    /**
     * The view type depends on the current tab, not on the item, so a tab change must reload the
     * data before rows rebind: 90008 for tabs 0 and 1, 90005 for tab 2.
     */
    private val baseAdapter = object : YbBaseAdapter<BaseHolderBean>() {
        override fun getItemViewType(position: Int): Int {
            return if (tabIndex == 0 || tabIndex == 1) 90008 else 90005
        }

        // Each Holder90008 gets the month of the item above it before the normal bind runs. The
        // first row, or a row whose previous item is not a HolderBean90008, gets an empty string.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is Holder90008) {
                (data.getOrNull(position - 1) as? HolderBean90008)?.let {
                    holder.previousMonth = it.month
                } ?: run {
                    holder.previousMonth = ""
                }
            }
            super.onBindViewHolder(holder, position)
        }
    }

    override fun getPageName(): String = "账单明细"

    /**
     * The navigator is driven by hand because no pager is attached. The click handler calls
     * onPageScrolled and onPageSelected itself to move the indicator and switch the title styling
     * between bold and normal.
     */
    private fun setTabTitle() {
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = dpToPx(4f)
                indicator.lineWidth = dpToPx(25f)
                indicator.roundRadius = dpToPx(2f)
                indicator.yOffset = dpToPx(3f)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#7749FF"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = object : SimplePagerTitleView(context) {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.DEFAULT
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = Typeface.DEFAULT_BOLD
                    }
                }
                titleView.text = titles.getOrNull(index)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                titleView.selectedColor = "#333333".parseColorOrDefault()
                titleView.normalColor = "#333333".parseColorOrDefault()
                // Re-clicking the current tab does nothing. The reward radio group is shown only
                // on tab 1, and only when the settlement data's reward_detail_tab equals "1"; if
                // that data has not arrived yet, the group stays hidden.
                titleView.setDebouncedClickListener {
                    if (tabIndex != index) {
                        tabIndex = index
                        binding.tabIndicator.onPageScrolled(tabIndex, 0f, 0)
                        binding.tabIndicator.onPageSelected(tabIndex)
                        val isSettlement = if (tabIndex == 1) {
                            "1" == viewModel.dailySettlementLiveData.value?.data?.reward_detail_tab
                        } else {
                            false
                        }
                        binding.rgReward.visibility = if (isSettlement) View.VISIBLE else View.GONE
                        binding.pageContent.showLoading()
                        loadBills(true)
                    }
                }
                return titleView
            }
        }
        binding.tabIndicator.navigator = navigator
    }

    /**
     * The observers are registered before initListeners starts the settlement and bonus loads, so
     * those results reach the bind methods. The adapter and tab navigator are set before the first
     * loadBills call that fills them.
     */
    override fun initView() {
        binding.tvRules.setDebouncedClickListener(block = ::onRulesClick)
        binding.rb1.setDebouncedClickListener(block = ::onChannel1Click)
        binding.rb2.setDebouncedClickListener(block = ::onChannel2Click)
        binding.rb3.setDebouncedClickListener(block = ::onChannel3Click)
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
        // pageContent switches the refresh layout between the loading, empty, error and content
        // states.
        binding.pageContent.setTargetView(binding.refreshLayout)
        binding.pageContent.setOnErrorButtonClickListener(::onRetry)
        binding.recycler.adapter = baseAdapter
        binding.tvHeaderTip1.setDebouncedClickListener(block = ::onWithdrawTipClick)
        binding.tvHeaderTip2.setDebouncedClickListener(block = ::onSettlementTipClick)
        binding.btTixian.setDebouncedClickListener(block = ::onWithdrawClick)
        binding.btTixian2.setDebouncedClickListener(block = ::onAccountWithdrawClick)
        binding.tvHeader1.setDebouncedClickListener(block = ::onHeader1Click)
        binding.tvHeader2.setDebouncedClickListener(block = ::onHeader2Click)

        viewModel.dailySettlementLiveData.observe(this) { t ->
            bindDailySettlement(t)
        }
        viewModel.bonusLiveData.observe(this) { t ->
            bindBonus(t)
        }

        setTabTitle()

        binding.pageContent.showLoading()
        loadBills(true)
    }

    override fun initListeners() {
        super.initListeners()
        // If MMKV throws, the exception is swallowed and definitionUrl keeps its empty initial
        // value. The loads below still run.
        try {
            definitionUrl = MMKV.defaultMMKV().getString(
                "definitionUrl",
                "https://h5.app.example/activity/#/definition"
            )
        } catch (e: Exception) {
        }
        viewModel.loadDailySettlement()
        // Loads the bonus totals shown in bindBonus; the argument is passed as given.
        viewModel.loadBonus(0)
    }

    /**
     * The binding must be inflated and set as content before initView and initListeners, since
     * both use it. The toolbar's navigation icon goes back through onNavigationClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        initView()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here keeps a pending bill response from touching views after the activity is
        // destroyed.
        disposable?.dispose()
    }
}
