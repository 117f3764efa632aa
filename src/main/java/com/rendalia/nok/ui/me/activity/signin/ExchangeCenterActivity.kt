/*
 * Shows the user's coin balance, a flash-sale (seckill) section with a countdown, and a paged
 * two-column grid of goods that can be bought with coins. loadData fetches the user info, the
 * seckill goods and the first goods page together, and fills all three sections. It runs on
 * create, on pull-to-refresh, on retry, when the countdown ends, and on
 * ExchangeCenterRefreshEvent. loadMoreGoods appends later pages using the page and cursorId state
 * that loadData resets. Item clicks from both adapters go through clickListener to one of three
 * purchase paths, and scrolling blends the toolbar colour.
 */
package com.rendalia.nok.ui.me.activity.signin

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.DefaultAddressResult
import com.rendalia.common.data.ExchangeCategoryResult
import com.rendalia.common.data.ExchangeCenterRefreshEvent
import com.rendalia.common.data.ExchangeGoodsResult
import com.rendalia.common.data.ExchangeItemInfo
import com.rendalia.common.data.SignInInfoData
import com.rendalia.common.data.SignInInfoResult
import com.rendalia.common.data.SignInTakeResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.bindDisposable
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.view.GridItemDecoration
import com.rendalia.nok.databinding.ActivityExchangeCenterBinding
import com.rendalia.nok.ui.me.activity.signin.adapter.SignInExchangeCenterAdapter
import com.rendalia.nok.ui.me.dialog.SignInExchangePop
import scheduler.SchedulerProvider
import app.clipboard2.ToastUtil
import navigation.RedirectNavigator
import ixradex.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.min
import kotlin.math.roundToInt

class ExchangeCenterActivity : BaseActivity() {
    private lateinit var binding: ActivityExchangeCenterBinding
    private var isLoading = false
    /**
     * Parsed from the coin string in showCoinInfo; a null or non-numeric value gives 0.
     */
    private var coinCount = 0L

    /**
     * Taken from every goods response, from the first page in loadData and from later pages in
     * loadMoreGoods, and sent back as cursor_id on the next load-more; null is sent as an empty
     * string.
     */
    private var cursorId: String? = null
    /**
     * Scroll distance in pixels over which the toolbar fades from the dark colour to white.
     */
    private val scrollThreshold = 350
    override fun getPageName(): String = "兑换中心"

    override fun applyStatusBarDelayed() {
    }

    /**
     * Last goods page loaded. loadData resets it to 1, and loadMoreGoods raises it only when a
     * non-empty page arrives.
     */
    private var page: Int = 1
    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Lazy because createCounter reads the lateinit binding; the first access comes from a seckill
     * result, after onCreate has inflated the binding.
     */
    private val counter by lazy {
        createCounter()
    }

    /**
     * Seckill clicks buy at once. Other items with requires_shipping "1" first fetch an address
     * and open the dialog, and the rest are bought directly.
     */
    private val clickListener: (Boolean, ExchangeItemInfo) -> Unit = { isSeckill, info ->
        if (isSeckill) {
            buySeckillGoods(info)
        } else {
            // 判断是否需要选地址
            if (info.requires_shipping == "1") {
                showAddressExchangeDialog(info)
            } else {
                buyGoods(info)
            }
        }
    }
    /**
     * Both adapters share clickListener; the Boolean it receives comes from the adapter.
     */
    private val miaoshaAdapter = SignInExchangeCenterAdapter(clickListener)
    private val exchangeCategoryAdapter = SignInExchangeCenterAdapter(clickListener)

    /**
     * Binds the countdown to the status and hour/minute/second views; when it finishes, the whole
     * page reloads.
     */
    private fun createCounter(): SignInTimerCounter {
        return SignInTimerCounter(
            this,
            null,
            statusText = binding.tvStatus,
            hoursText = binding.tvHour,
            minutesText = binding.tvMinute,
            secondsText = binding.tvSecond,
            onFinishListener = { refreshAfterCountdown() }
        )
    }

    /**
     * Uses isInit false, so on completion the refresh spinner ends instead of the full-page
     * content state changing.
     */
    private fun refreshAfterCountdown() {
        loadData(false)
    }



    /**
     * Refreshes only the balance (is_simple=1); errors are ignored and the old value stays. Called
     * after a seckill purchase.
     */
    private fun fetchSignInInfo() {
        ApiClient.getInstance().rxRequest("/api/checkin/userInfo", mutableMapOf("is_simple" to "1"), SignInInfoResult::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe({ result ->
                result.data?.let { data ->
                    showCoinInfo(data)
                }
            }, {
            })
    }


    @SuppressLint("CheckResult")
    private fun fetchSeckillGoods() {
        ApiClient.getInstance()
            .rxRequest(
                "/api/coinshop/seckillGoods",
                mutableMapOf<String, Any>(),
                ExchangeCategoryResult::class.java
            )
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe({ result ->
                val goodsList = result.data?.goods_list
                val seckillInfo = result.data?.seckill_info
                // The seckill section appears only when there are goods and seckill_info exists.
                // The flags returned by start go to the adapter together with the items.
                if (!goodsList.isNullOrEmpty() && seckillInfo != null) {
                    binding.signLayout.visibility = View.VISIBLE
                    val flags = counter.start(seckillInfo)
                    miaoshaAdapter.replaceItems(goodsList, flags)

                } else {
                    binding.signLayout.visibility = View.GONE
                }

            }, { })
    }


    /**
     * Shows the raw coin string, while coinCount keeps its parsed number, e.g. "120" gives 120 and
     * "abc" gives 0.
     */
    private fun showCoinInfo(data: SignInInfoData) {
        binding.tvGoldValue.text = data.coin
        coinCount = data.coin?.toLongOrNull() ?: 0L
    }


    /**
     * Direct purchase by goods_id. On success it posts ExchangeCenterRefreshEvent, which reloads
     * this page through onDataRefresh, and shows any returned data through RedirectNavigator. On
     * error it hides the progress view and toasts the message.
     */
    fun buyGoods(itemInfo: ExchangeItemInfo) {
        showProgressView()// 从 MMKV 判断是否为首次兑换商品5
        val map = mutableMapOf<String, Any?>("goods_id" to itemInfo.id)
        val mmkv = MMKV.defaultMMKV()
        // Shared with buySeckillGoods. Until a goods_type "5" purchase succeeds, every purchase
        // sends first_time="1"; after that, none does.
        val isExchanged = mmkv.decodeBool("sign_in_5_success", false)
        if (!isExchanged) {
            map["first_time"] = "1"
        }

        ApiClient.getInstance().rxRequest("/api/coinshop/buy", map, SignInTakeResult::class.java)
            .subscribe({
                if (itemInfo.goods_type == "5") {
                    mmkv.encode("sign_in_5_success", true)
                }
                hideProgressView()
                // The event also reaches any other subscriber to ExchangeCenterRefreshEvent, not
                // just onDataRefresh here.
                EventBus.getDefault().post(ExchangeCenterRefreshEvent())
                if (it.data != null) {
                    it.data?.let { it1 ->
                        RedirectNavigator.showNetDialog(it1)
                    }
                }


            }, {
                hideProgressView()
                ToastUtil.show(it.message)
            }).bindDisposable(this, "takeExchange")
    }


    /**
     * Fetches the default address for the item, then opens SignInExchangePop with the item and
     * that address, which may be null; this method makes no purchase itself.
     */
    private fun showAddressExchangeDialog(info: ExchangeItemInfo) {
        showProgressView()// 先获取默认地址
        ApiClient.getInstance().rxRequest(
            "/api/coinshop/getDefaultAddress", mapOf("goods_id" to info.id),
            DefaultAddressResult::class.java
        ).subscribe({
            hideProgressView()
            val dialog = SignInExchangePop.newInstance(info, it.data)
            dialog.show(supportFragmentManager, "exchange")
        }, {
            hideProgressView()
            ToastUtil.show(it.message)
        }).bindDisposable(this, "takeExchange")

    }


    /**
     * Seckill purchase sends seckill_id and goods_id rather than id. On success it refreshes only
     * the balance and the seckill list, not the goods grid.
     */
    fun buySeckillGoods(itemInfo: ExchangeItemInfo) {
        showProgressView()
        val map = mutableMapOf<String, Any>()
        map["seckill_id"] = itemInfo.seckill_id
        map["goods_id"] = itemInfo.goods_id  // 从 MMKV 判断是否为首次兑换商品5

        val mmkv = MMKV.defaultMMKV()
        val isExchanged = mmkv.decodeBool("sign_in_5_success", false)
        if (!isExchanged) {
            map["first_time"] = "1"
        }
        ApiClient.getInstance()
            // 调用领取秒杀商品接口
            .rxRequest("/api/coinshop/seckillBuy", map, SignInTakeResult::class.java)
            .subscribe({
                if (itemInfo.goods_type == "5") {
                    mmkv.encode("sign_in_5_success", true)
                }
                hideProgressView()
                fetchSignInInfo()
                fetchSeckillGoods()
                if (it.data != null) {
                    it.data?.let { it1 ->
                        RedirectNavigator.showNetDialog(it1)
                    }
                }
            }, {
                ToastUtil.show(it.message)
                hideProgressView()
            }).bindDisposable(this, "takeMiaosha")
    }

    @SensorsDataInstrumented
    fun openExchangeDetail(view: View) {
        val intent = Intent(this, SignInExchangeDetailActivity::class.java)
        startActivity(intent)
    }


    @SensorsDataInstrumented
    fun goBack(view: View) {
        onBackPressed()
    }


    override fun initView() {
        // The header background uses the same colour as the toolbar's dark end, so at scroll 0 the
        // top area looks continuous.
        binding.ybRefreshHeader.setLoadingStyle(true)
        binding.refreshLayout.setHeaderBackgroundColor(
            "#feddd7".parseColorOrDefault()
        )

        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, oldScrollY ->
                onScrollChanged(view, scrollY, oldScrollY)

            })

        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            onRefresh(refreshLayout)
        }

        // contentPage switches between the loading, error and content states around refreshLayout;
        // its error button goes to onRetryClick.
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener { onRetryClick(it) }

        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            onLoadMore(refreshLayout)
        }
        binding.miaoshaRecycler.adapter = miaoshaAdapter
        binding.exchangeCategoryRecycler.adapter = exchangeCategoryAdapter
        // Two-column vertical grid for the paged goods list.
        binding.exchangeCategoryRecycler.layoutManager =
            GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.exchangeCategoryRecycler.addItemDecoration(
            GridItemDecoration(
                dpToPxInt(15),
                dpToPxInt(20),
                2
            )
        )
        binding.tvExchangeDetail.setDebouncedClickListener { view -> openExchangeDetail(view) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initView and before anything touches counter.
        binding = ActivityExchangeCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            goBack(it)
        }
        initView()
        // The first load uses isInit true, so its result switches contentPage to content or to the
        // error state.
        binding.contentPage.showLoading()
        loadData(true)
    }

    @Subscribe
    fun onDataRefresh(event: ExchangeCenterRefreshEvent) {
        loadData(false)
    }


    @SuppressLint("CheckResult")
    private fun loadData(isInit: Boolean = false) {
        // 在开始 zip 之前先重置 RefreshLayout
        binding.refreshLayout.reset()
        // Resetting to 1 makes the next load-more ask for page 2 after a refresh.
        page = 1
        Single.zip(
            ApiClient.getInstance()
                .rxRequest(
                    "/api/checkin/userInfo",
                    mutableMapOf("is_simple" to "1"),
                    SignInInfoResult::class.java
                ),
            ApiClient.getInstance()
                .rxRequest(
                    "/api/coinshop/seckillGoods",
                    mutableMapOf<String, Any>(),
                    ExchangeCategoryResult::class.java
                ),
            ApiClient.getInstance().rxRequest(
                "/api/coinshop/goods",
                mutableMapOf("page" to "1", "page_size" to "10"),
                ExchangeGoodsResult::class.java
            ),
            { signInInfoResult, categoryResult, goodsResult ->
                Triple(signInInfoResult, categoryResult, goodsResult)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe({ result ->
                if (isInit) {
                    binding.contentPage.showContent()
                } else {
                    hideProgressView()
                    binding.refreshLayout.finishRefresh()
                }
                // A null data field skips the balance update, leaving the old value on screen.
                val signInInfoData = result.first.data
                signInInfoData?.let {
                    showCoinInfo(it)
                }
                val goodsList = result.second.data?.goods_list
                val seckillInfo = result.second.data?.seckill_info
                // The seckill section shows only when there are goods and seckill_info is present;
                // counter.start restarts the countdown on every reload.
                if (!goodsList.isNullOrEmpty() && seckillInfo != null) {
                    binding.signLayout.visibility = View.VISIBLE
                    val flags = counter.start(seckillInfo)
                    miaoshaAdapter.replaceItems(goodsList, flags)

                } else {
                    binding.signLayout.visibility = View.GONE
                }

                val goodsResultData = result.third.data
                // Overwritten from the first page even when null, so load-more then sends an empty
                // cursor_id.
                cursorId = goodsResultData?.cursor_id
                if (goodsResultData?.list.isNullOrEmpty()) {
                    binding.exchangeLayout.visibility = View.GONE
                } else {
                    binding.exchangeLayout.visibility = View.VISIBLE
                    // isNullOrEmpty returned false, so data and list are non-null here.
                    exchangeCategoryAdapter.replaceItems(goodsResultData!!.list)
                }

            }, { t ->
                ToastUtil.show(t.message)

                // A failed first load shows the full error page, while a failed refresh only ends
                // the spinner and toasts the message.
                if (isInit) {
                    binding.contentPage.showError()
                } else {
                    hideProgressView()
                    binding.refreshLayout.finishRefresh()
                }
            })
    }


    /**
     * Requests page + 1; after loadData, page is 1, so this asks for "2". An empty page marks no
     * more data, and an error leaves page unchanged, so the next try asks for the same page.
     */
    private fun loadMoreGoods() {
        val map = mutableMapOf<String, Any>()
        map["page"] = (page + 1).toString()
        map["page_size"] = "10"
        map["cursor_id"] = cursorId ?: ""
        ApiClient.getInstance().post("/api/coinshop/goods", map, ExchangeGoodsResult::class.java, object :
            ResponseCallback<ExchangeGoodsResult> {
            override fun onError(errorMessage: String, errorCode: Int) {
                ToastUtil.show(errorMessage)
                binding.refreshLayout.finishLoadMore()
            }

            override fun onSuccess(result: ExchangeGoodsResult) {
                cursorId = result.data?.cursor_id
                if (result.data?.list.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    page += 1
                    exchangeCategoryAdapter.appendItems(result.data!!.list)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        })


    }

    /**
     * Interpolates each RGB channel linearly, with alpha fixed at 255. E.g. from #feddd7 to
     * #ffffff at 0.5: red 254+1*0.5=254.5 rounds to 255, green 221+34*0.5=238, blue
     * 215+40*0.5=235, giving #ffeeeb.
     */
    private fun blendColor(from: Int, to: Int, ratio: Float): Int {
        // Clamped so that out-of-range ratios cannot push channels outside 0..255.
        val r = ratio.coerceIn(0f, 1f)

        val a = 0xFF
        val r1 = (from shr 16) and 0xFF
        val g1 = (from shr 8) and 0xFF
        val b1 = from and 0xFF

        val r2 = (to shr 16) and 0xFF
        val g2 = (to shr 8) and 0xFF
        val b2 = to and 0xFF

        val rf = (r1 + (r2 - r1) * r).roundToInt()
        val gf = (g1 + (g2 - g1) * r).roundToInt()
        val bf = (b1 + (b2 - b1) * r).roundToInt()

        return Color.argb(a, rf, gf, bf)
    }

    private fun onScrollChanged(view: NestedScrollView, scrollY: Int, oldScrollY: Int) {
        // Skipped only when both positions are past the threshold, because the toolbar is already
        // white; a jump from 300 to 500 still runs once and sets full white.
        if (scrollY >= scrollThreshold && oldScrollY >= scrollThreshold) return
        // E.g. scrollY 175 gives 175/350 = 0.5, and scrollY 500 gives 350/350 = 1.0.
        val ratio = (min(scrollThreshold, scrollY).toFloat() / scrollThreshold.toFloat())
        val light = "#ffffff".parseColorOrDefault()
        val dark = "#feddd7".parseColorOrDefault()
        binding.toolbar.setBackgroundColor(blendColor(dark, light, ratio))
    }


    /**
     * Pull-to-refresh reloads every section and resets paging.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(false)
    }


    fun onRetryClick(it: String) {
        // Goes back to the full-page loading state, then repeats the initial load.
        binding.contentPage.showLoading()
        loadData(true)
    }

    /**
     * Each load-more gesture requests the next goods page.
     */
    fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreGoods()
    }


}
