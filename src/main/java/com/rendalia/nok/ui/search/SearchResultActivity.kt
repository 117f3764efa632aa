/*
 * Shows goods search results for the redirect_data it is opened with, as one tab strip whose tabs
 * either show a web page or run a native keyword search. SearchRedirectArgs holds the keyword,
 * mode and selected tab, and the tab list arrives later through ApplicationViewModel.searchTitles.
 * Native loads go through loadGoods, which builds an RxJava Observable around /api/goods/searchv2
 * and falls back to /api/goods/guessGoods when a first page is empty. The response callbacks write
 * paging state (searchParam, cursorId, guessCursorId, cursorMode, page) back onto the activity for
 * the next request. checkLoginRequired runs before every load: it disposes the previous request
 * and blocks tabs marked need_login.
 */
package com.rendalia.nok.ui.search

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.appconfig.UserSession
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.SearchData
import com.rendalia.common.data.SearchDataResult
import com.rendalia.common.data.SearchRedirectArgs
import com.rendalia.common.data.SearchTitleData
import com.rendalia.common.data.item.HolderBean40001
import com.rendalia.common.data.item.HolderBean60004
import com.rendalia.common.data.item.HolderBean60005
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivitySearchResultBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.home.model.SearchModel
import com.rendalia.nok.ui.share.ShareTabActionHolder
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.util.SearchHistoryManager
import com.rendalia.nok.webview.YbWebHelper
import app.event.CloseActivityByTagEvent
import app.event.LoginEvent
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import android.graphics.Outline
import android.graphics.Rect
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.SortFieldlist
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.databinding.ItemSearchInputFilterBinding
import io.reactivex.rxjava3.core.ObservableEmitter

@Route(path = "/app/search_list")
class SearchResultActivity : BaseActivity(), ViewHolderActionListener {
    /**
     * Set in onCreate before initView and initListeners; the nested adapters and callbacks reach
     * it through their activity reference, so they may only touch it after onCreate.
     */
    private lateinit var binding: ActivitySearchResultBinding
    private lateinit var searchModel: SearchModel

    /**
     * The callback receives a filter id and opens a native redirect with sub_type
     * search_result_share, sub_tab_value "1" and that id as the only filter_ids entry, going
     * through login first.
     */
    private val shareTabHolder =
        ShareTabActionHolder({ filterId, _ ->
            RedirectJumper.redirectWithLogin(
                this,
                RedirectData(
                    link_type = "native",
                    link_val = linkedMapOf<String, Any>(
                        "sub_tab_value" to "1",
                        "filter_ids" to listOf(filterId),
                    ),
                    sub_type = "search_result_share",
                )
            )
        })
    /**
     * Created the first time selectIndex lands on a tab with a URL, then reused for every later
     * web tab; null means no web tab has been shown yet.
     */
    private var aiWebHelper: YbWebHelper? = null

    /**
     * Current keyword, mode and selected tab. It is reassigned as a whole by applyArgs,
     * selectByQudao and selectByIndex rather than changed in place.
     */
    private var searchArgs = SearchRedirectArgs()
    /**
     * Stays null until the config LiveData delivers a non-empty list. searchArgs.selectedIndex
     * indexes into it, and every lookup uses getOrNull so an out-of-range index reads as null.
     */
    private var searchTitles: List<SearchTitleData>? = null
    private val firstFilterAdapter = SortFilterAdapter(this)
    /**
     * A change in this row reloads page 1 only when the login check passes; the more button opens
     * the filter dialog instead.
     */
    private val secondFilterAdapter = SearchResultSecondFilterAdapter(
        null,
        onMoreClick = { showFilterDialog() },
        onSelectionChanged = { if (checkLoginRequired()) { binding.contentPage.showLoading(); loadGoods(true) } }
    )
    /**
     * Filters chosen in SearchFilterPop; null means none. selectIndex clears it on every native
     * tab switch.
     */
    private var filterState: SearchFilterModel? = null
    private val headerAdapter = HeaderAdapter(this)
    private val contentAdapter = ContentAdapter(this)
    /**
     * Number of the last page shown in contentAdapter. LoadCallback sets it to 1 on a refresh and
     * adds 1 only when a later page brings rows, and the requests ask for page + 1. Example: after
     * a refresh page is 1, load-more sends "2", and if rows come back page becomes 2.
     */
    private var page = 1
    /**
     * Continuation values from the last searchv2 answer. They are sent back with the next search
     * page and cleared to "" whenever a refresh request is built.
     */
    private var searchParam: String? = ""
    private var cursorId: String? = null
    /**
     * Continuation value from the last guessGoods answer, sent only with later guess pages.
     */
    private var guessCursorId: String? = null
    /**
     * False while paging through search results. GuessCallback sets it true after a first-page
     * fallback, so load-more keeps calling guessGoods; every refresh in loadGoods sets it back to
     * false.
     */
    private var cursorMode = false
    /**
     * The single load in flight. It is disposed before each new load and inside
     * checkLoginRequired, and the callbacks check isDisposed, so a late answer cannot overwrite
     * newer results.
     */
    private var disposable: Disposable? = null
    private var clickedIndex = -1
    /**
     * Sent as "type" in the click tracking data.
     */
    private var pageTitle = "搜索列表"
    /**
     * URL last loaded into aiWebHelper. Re-selecting a tab with the same URL skips the reload, and
     * a non-null value tells the search button there is a page to reload.
     */
    private var lastAiUrl: String? = null

    /**
     * The URL is built by searchArgs from the AI tab's web_url, which getAiSearchTitleData
     * resolves with its MMKV fallback.
     */
    private fun getAiSearchUrl(): String {
        val aiTab = getAiSearchTitleData()
        return searchArgs.toAiSearchUrl(aiTab.web_url)
    }


    @JvmField
    @Autowired(name = "redirect_data")
    var redirectData: RedirectData? = null

    /**
     * Order matters: selectByQudao runs against whatever titles are known so far (possibly null on
     * the first call), then the button style and history follow the resulting mode. AI and normal
     * searches are kept under separate history keys. Nothing is loaded here; callers follow up
     * with setupTabs or selectIndex.
     */
    private fun applyArgs(args: SearchRedirectArgs) {
        searchArgs = args.selectByQudao(searchTitles)
        updateSearchButton()
        SearchHistoryManager.addHistory(
            if (searchArgs.isAiMode) "ai_search_history" else "search_history",
            searchArgs.keyword
        )
        binding.searchText.setText(searchArgs.keyword)
    }

    /**
     * In AI mode the button gets a two-colour left-to-right gradient with no stroke; otherwise it
     * gets no gradient colours, only a stroke.
     */
    private fun updateSearchButton() {
        binding.searchButton.setBackgroundShape(
            radius = dpToPxInt(4).toFloat(),
            colors = if (searchArgs.isAiMode) {
                intArrayOf("#4867F9".parseColorOrDefault(), "#6C56F9".parseColorOrDefault())
            } else null,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            strokeColor = if (searchArgs.isAiMode) 0 else "#784EFF".parseColorOrDefault()
        )
    }

    /**
     * binding must be inflated and set before initView wires the lists and before initListeners
     * calls applyArgs, which writes into binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backIcon.setDebouncedClickListener { onBackPressed() }
        searchModel = getApplicationViewModel(SearchModel::class.java)
        initView()
        initListeners()
    }

    /**
     * Without redirect_data the screen finishes at once. The search config is requested only when
     * the shared LiveData is still empty. Each non-empty delivery re-runs selectByQudao against
     * the real titles and rebuilds the tabs, and setupTabs → selectIndex starts the first load.
     * Null or empty lists are ignored, so no load starts from here until real titles arrive.
     */
    override fun initListeners() {
        super.initListeners()
        val data = redirectData
        if (data == null) {
            finish()
            return
        }
        applyArgs(SearchRedirectArgs.from(data))
        val appViewModel = getApplicationViewModel(ApplicationViewModel::class.java)
        if (appViewModel.searchTitles.value == null) {
            appViewModel.loadGoodsSearchConfig()
        }
        appViewModel.searchTitles.observe(this) { titles ->
            if (!titles.isNullOrEmpty()) {
                searchTitles = titles.filterNotNull()
                searchArgs = searchArgs.selectByQudao(searchTitles)
                setupTabs()
            }
        }
    }


    /**
     * Received through EventBus, since isNeedEventBus returns true. Only logout acts:
     * checkLoginRequired cancels the pending load and shows the login prompt when the tab needs
     * login, and otherwise page 1 is reloaded without the loading page.
     */
    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        if (!loginEvent.isLoggedIn && checkLoginRequired()) { // 退出登录
            loadGoods(true)
        }
    }

    /**
     * Returns false only when the selected title has need_login "1" and no user is logged in,
     * after showing the empty page. Its button text "前往登录" is matched literally in initView's
     * error button listener to open login, so both strings must stay identical. The dispose at the
     * top runs whatever the outcome.
     */
    private fun checkLoginRequired(): Boolean {
        // 如果当前secondTitle需要登录则检测是否已登录
        disposable?.dispose()
        val needLogin = searchTitles?.getOrNull(searchArgs.selectedIndex)?.need_login
        if (needLogin == "1") {
            if (!UserSession.isLoggedIn()) {
                binding.contentPage.showEmpty(
                    "由于您未登录",
                    R.drawable.empty_need_login,
                    "当前未展示搜索结果",
                    "前往登录",
                )
                return false
            }
        }
        return true
    }

    /**
     * The lambda is the fallback handed to aiSearchTitleData: the "ai_search_url" value from the
     * default MMKV store, or "" when it is absent.
     */
    private fun getAiSearchTitleData() = searchArgs.aiSearchTitleData {
        MMKV.defaultMMKV().getString("ai_search_url", "") ?: ""
    }

    /**
     * True for a web tab and false for a native keyword tab; the search button uses it to choose
     * between a reload and a new search.
     */
    private val hasWebUrl get() = getCurrentUrl().isNotEmpty()
    /**
     * The AI tab takes the AI URL; any other tab passes its title's web_url through
     * toKeywordWebUrl. An empty result marks a native tab.
     */
    private fun getCurrentUrl(): String {
        return if (searchArgs.isAiTabSelected) {
            getAiSearchUrl()
        } else {
            val webUrl = searchTitles?.getOrNull(searchArgs.selectedIndex)?.web_url
            searchArgs.toKeywordWebUrl(webUrl)
        }
    }

    /**
     * Builds a new navigator on every call, so a changed tab count or AI tab is picked up.
     * Indicator positions and content indexes can differ, so both directions go through
     * searchArgs, where content index -1 stands for the AI tab. It ends with selectIndex, which
     * shows the first content.
     */
    private fun setupTabs() {
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = searchArgs.tabCount(searchTitles)

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val contentIndex = searchArgs.contentIndexFromIndicator(index)
                return SimplePagerTitleView(context).apply {
                    text = if (contentIndex == -1) getAiSearchTitleData().title else searchTitles?.getOrNull(contentIndex)?.title
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    selectedColor = "#F7EB63".parseColorOrDefault()
                    normalColor = Color.WHITE
                    setDebouncedClickListener {
                        // Tapping the already selected tab does nothing, so it neither reloads nor
                        // resets the filters.
                        if (searchArgs.selectedIndex != contentIndex) {
                            selectIndex(contentIndex)
                        }
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    lineHeight = dpToPx(3f)
                    lineWidth = dpToPx(14f)
                    roundRadius = dpToPx(1.5f)
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors("#F7EB63".parseColorOrDefault())
                }
            }
        }
        binding.tabIndicator.navigator = navigator
        selectIndex(searchArgs.selectedIndex)
    }

    /**
     * With no default argument given it re-applies the current tab, as onNewIntent does. No
     * ViewPager drives the indicator, so it is moved by hand: onPageScrolled with offset 0, then
     * onPageSelected.
     */
    private fun selectIndex(index: Int = searchArgs.selectedIndex) {
        val newArgs = searchArgs.selectByIndex(searchTitles, index)
        searchArgs = newArgs
        val indicatorIndex = searchArgs.indicatorIndex(searchArgs.selectedIndex)
        binding.tabIndicator.onPageScrolled(indicatorIndex, 0f, 0)
        binding.tabIndicator.onPageSelected(indicatorIndex)
        val currentUrl = getCurrentUrl()
        // A web tab hides the native list, clips the web container to rounded corners once and
        // loads the URL only when it differs from lastAiUrl.
        if (currentUrl.isNotEmpty()) {
            // AI搜索
            binding.contentLayout.isVisible = false
            binding.clAI.isVisible = true
            if (aiWebHelper == null) {
                binding.clAI.outlineProvider = AiOutlineProvider()
                binding.clAI.clipToOutline = true
                aiWebHelper = YbWebHelper(this)
                aiWebHelper?.initAgentWeb(binding.clAI, false)
            }
            if (lastAiUrl != currentUrl) {
                lastAiUrl = currentUrl
                aiWebHelper?.loadUrl(currentUrl)
            }
        } else {
            // 关键词搜索
            binding.contentLayout.isVisible = true
            binding.clAI.isVisible = false
            val currentTitle = searchTitles?.getOrNull(searchArgs.selectedIndex)
            secondFilterAdapter.expanded = false
            secondFilterAdapter.setData(currentTitle?.options)
            binding.recyclerFilterSecond.isVisible = !currentTitle?.options.isNullOrEmpty()
            firstFilterAdapter.setData(currentTitle?.sort_fieldlist)
            binding.recyclerFilterFirst.isVisible = !currentTitle?.sort_fieldlist.isNullOrEmpty()
            filterState = null
            if (checkLoginRequired()) {
                binding.contentPage.showLoading()
                loadGoods(true)
            }
        }
    }

    /**
     * The header rows and goods share one RecyclerView through a ConcatAdapter on a two-column
     * staggered grid. Because setIsolateViewTypes is false, both adapters share view type ids, so
     * equal ids must mean the same layout in both.
     */
    override fun initView() {
        super.initView()
        val goodsStaggeredLayout = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val concatConfig =
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build()
        val combinedAdapter =
            ConcatAdapter(concatConfig, headerAdapter, contentAdapter)
        binding.resultRecycler.adapter = combinedAdapter
        binding.resultRecycler.layoutManager = goodsStaggeredLayout
        binding.resultRecycler.addItemDecoration(SearchItemDecoration())
        binding.contentPage.targetView = binding.refreshLayout
        // The button text tells the login prompt from a plain error; anything other than the login
        // text retries page 1.
        binding.contentPage.setOnErrorButtonClickListener { text ->
            if (text == "前往登录") {
                ARouter.getInstance().build("/app/login").navigation()
            } else {
                if (checkLoginRequired()) {
                    binding.contentPage.showLoading()
                    loadGoods(true)
                }
            }
        }
        // Pull-to-refresh reloads page 1; load-more asks loadGoods for the next page, which picks
        // search or guess by cursorMode.
        binding.refreshLayout.setOnRefreshListener {
            if (checkLoginRequired()) {
                loadGoods(true)
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            if (checkLoginRequired()) {
                loadGoods(false)
            }
        }
        binding.recyclerFilterFirst.adapter = firstFilterAdapter
        binding.recyclerFilterSecond.layoutManager =
            GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.recyclerFilterFirst.layoutManager =
            GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.recyclerFilterSecond.adapter = secondFilterAdapter
        // On a web tab it reloads only if a page was loaded before; on a native tab it reloads
        // page 1 behind the login check.
        binding.searchButton.setDebouncedClickListener {
            if (hasWebUrl) {
                if (lastAiUrl != null) {
                    // 重新加载当前ai页面
                    aiWebHelper?.reload()
                }
            } else {
                if (checkLoginRequired()) {
                    // 刷新当前页面
                    binding.contentPage.showLoading()
                    loadGoods(true)
                }
            }
        }
        // Opens SearchActivity with the current args as link_val and a zero-animation transition,
        // so the search home appears in place.
        binding.searchText.setDebouncedClickListener {
            // 跳转到搜索页
            RedirectData().also {
                it.sub_type = "search_home"
                it.link_type = "native"
                it.link_val = searchArgs.toLinkVal()
            }.let { redirectData ->
                val intent = Intent(this, SearchActivity::class.java).apply {
                    putExtra("redirect_data", redirectData)
                }
                startActivity(
                    intent, ActivityOptions.makeCustomAnimation(
                        this,
                        0,
                        0
                    ).toBundle()
                )
            }
        }
    }



    @SuppressLint("NotifyDataSetChanged")
    private fun showFilterDialog() {
        val popup = SearchFilterPop.newInstance(filterState) { newState ->
            filterState = newState
            if (checkLoginRequired()) {
                binding.contentPage.showLoading()
                loadGoods(true)
            }
            secondFilterAdapter.expanded = newState != null
            secondFilterAdapter.notifyDataSetChanged()
        }
        popup.show(supportFragmentManager, "search_filter")
    }

    /**
     * A refresh resets the refresh layout, re-enables load-more (a no-more-data finish may have
     * turned it off), scrolls to the top and returns to search paging. A refresh queries searchv2
     * page 1 and, if its list is empty, guessGoods page 1. A guess failure other than
     * ResultRedirectDataError is toasted, and in every failure case the empty search result is
     * passed on instead. Later pages call guessGoods when cursorMode is set and searchv2
     * otherwise.
     */
    private fun loadGoods(refresh: Boolean) {
        clickedIndex = -1
        if (refresh) {
            binding.refreshLayout.reset()
            binding.refreshLayout.setEnableLoadMore(true)
            binding.resultRecycler.scrollToPosition(0)
            cursorMode = false // 重置分页模式
        }
        disposable?.dispose()
        disposable = (
            if (refresh) {
                // 如果搜索结果无数据请求猜你喜欢接口
                createSearchObservable(true)
                    .flatMap{
                        if (it.list.isNullOrEmpty()) {
                            createContentObservable(true).onErrorReturn { e ->
                                if (e is ResultRedirectDataError) {
                                    it
                                } else {
                                    ToastUtil.show(e.message)
                                    it
                                }
                            }
                        } else {
                            Observable.just(it)
                        }
                    }
            } else if(cursorMode) {
                // 猜你喜欢分页逻辑
                createContentObservable(false)
            } else {
                // 搜索分页逻辑
                createSearchObservable(false)
            }
        ).subscribe(LoadCallback(refresh, this), object : Consumer<Throwable> {
            // Both refresh and load-more animations are stopped. A redirect error shows the empty
            // page, follows the redirect and closes this screen. Other errors show the error page
            // only on a refresh, so a failed load-more keeps the rows already shown.
            override fun accept(t: Throwable) {
                ToastUtil.show(t.message)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (t is ResultRedirectDataError) {
                    binding.contentPage.showEmpty()
                    RedirectJumper.redirectWithLogin(this@SearchResultActivity, t.redirectData)
                    finish()
                } else if (refresh) {
                    binding.contentPage.showError()
                }
            }
        })
    }

    /**
     * Fixed keys are written first and the filters after them, so a filter key with the same name
     * overwrites them. A refresh clears the continuation values instead of sending them. Example:
     * with page 3 shown, load-more sends page "4" along with search_param and cursor_id.
     */
    private fun createSearchObservable(refresh: Boolean): Observable<SearchData> {
        val params = mutableMapOf<String, Any?>().apply {
            this["page"] = if (refresh) "1" else (page + 1).toString()
            this["page_size"] = "10"
            this["keyword"] = searchArgs.keyword
            this["biz"] = "搜索"
            this["qudao"] = searchArgs.qudao
            if (!refresh) {
                this["search_param"] = searchParam ?: ""
                this["cursor_id"] = cursorId ?: ""
            } else {
                searchParam = ""
                cursorId = ""
            }
            putAll(firstFilterAdapter.selectedParams)
            putAll(secondFilterAdapter.selectedParams)
            filterState?.also {
                // Each dialog item is sent as its own key with value "1"; the address filter sends
                // the second half of its pair as itemloc.
                it.itemList?.forEach { item -> put(item, "1") }
                if (!it.startText.isNullOrEmpty()) put("start_price", it.startText)
                if (!it.endText.isNullOrEmpty()) put("end_price", it.endText)
                if (it.addressPair != null) put("itemloc", it.addressPair!!.second)
            }

        }
        // Observable.create defers the post until loadGoods subscribes, and each subscription
        // sends a new request.
        return Observable.create { emitter ->
            ApiClient.getSharedInstance().post(
                "/api/goods/searchv2",
                params,
                SearchDataResult::class.java,
                SearchCallback(refresh, emitter, this, params)
            )
        }
    }

    /**
     * Takes the same filter keys as the search but has no biz or search_param. The cursor is sent
     * only on later pages; a refresh leaves guessCursorId as it is and just does not send it.
     */
    private fun createContentObservable(refresh: Boolean): Observable<SearchData> {
        val params = mutableMapOf<String, Any?>().apply {
            this["qudao"] = searchArgs.qudao
            this["page"] = if (refresh) "1" else (page + 1).toString()
            this["page_size"] = "10"
            this["keyword"] = searchArgs.keyword
            if (!refresh) this["cursor_id"] = guessCursorId ?: ""
            putAll(firstFilterAdapter.selectedParams)
            putAll(secondFilterAdapter.selectedParams)
            filterState?.also {
                it.itemList?.forEach { item -> put(item, "1") }
                if (!it.startText.isNullOrEmpty()) put("start_price", it.startText)
                if (!it.endText.isNullOrEmpty()) put("end_price", it.endText)
                if (it.addressPair != null) put("itemloc", it.addressPair!!.second)
            }
        }
        return Observable.create { emitter ->
            ApiClient.getSharedInstance().post(
                "/api/goods/guessGoods",
                params,
                LastIdListDataResult::class.java,
                GuessCallback(this, refresh, emitter)
            )
        }
    }

    override fun getPageName() = "商品搜索结果"

    /**
     * Missing redirect_data finishes the screen. A non-empty activity_tag posts
     * CloseActivityByTagEvent with that tag. If the new args switch the search mode, the tabs are
     * rebuilt, because their count and AI tab can change; otherwise the current tab is re-applied,
     * which reloads it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            redirectData = intent.getSerializableExtra("redirect_data") as RedirectData?
            val data = redirectData
            if (data == null) {
                finish()
                return
            }
            val newSearchArgs = SearchRedirectArgs.from(data)
            val tag = intent.getStringExtra("activity_tag") ?: ""
            if (tag.isNotEmpty()) {
                EventBus.getDefault().post(CloseActivityByTagEvent(tag))
            }
            val oldMode = searchArgs.searchMode
            applyArgs(newSearchArgs)
            if (newSearchArgs.searchMode != oldMode) {
                setupTabs()
            } else {
                selectIndex()
            }
        }
    }

    override fun onViewHolderAction(actionName: String, position: Int, bean: Any, view: View, vararg params: String) {
        // The banner click is only tracked, the four goods click actions fall through to the
        // tracking below, and every other action goes to shareTabHolder with params copied into a
        // new array.
        when (actionName) {
            "10014click" -> {
                // 埋点
                EventTracker.trackSensorsEvent("AdClick", JSONObject().apply {
                    put("biz", "搜索结果页banner")
                })
                return
            }

            "60004click",
            "60005click",
            "40001click",
            "10003click",
            -> {
            }

            else -> {
                shareTabHolder.handleShareAction(this, actionName, bean, arrayOf(*params))
                return
            }
        }
        // Position from the first extra parameter; it becomes 0 when the parameter is missing or
        // not a number.
        val index = params.getOrNull(0)?.toIntOrNull() ?: 0
        val tab1 = searchTitles?.getOrNull(searchArgs.selectedIndex)?.title
        val tab2 = firstFilterAdapter.selectedTitle
        // When a dialog filter is set, "更多" is appended: for example, titles X become "X-更多", and
        // no titles give "更多" alone. Without a dialog filter the titles are sent unchanged.
        val tab3 = secondFilterAdapter.selectedTitles.let {
            (if (filterState != null) if (it.isEmpty()) "更多" else "$it-更多" else it)
        }
        val data = JSONObject().apply {
            put("biz", "商品搜索")
            put("keyword", searchArgs.keyword)
            put("keyword_type", searchArgs.keywordType)
            put("type", pageTitle)
            put("tab_1", tab1)
            put("tab_2", tab2)
            put("tab_3", tab3)
            put("index", if (clickedIndex in 0..<index) index - 1 else index)
        }
        // 商品点击
        when (actionName) {
            "10003click" -> {
                val productBean = bean as ProductBean
                data.apply {
                    put("id_1", productBean.goods_id)
                    put("id_2", productBean.goods_sign)
                    put("title", productBean.goods_title)
                    put("ab_type", productBean.ab_type)
                }
                EventTracker.trackSensorsEvent("SearchResultClick", data)
            }

            "40001click" -> {
                val guessBean = bean as HolderBean40001
                data.apply {
                    put("id_1", guessBean.id)
                    put("title", guessBean.content)
                    put("ab_type", guessBean.ab_type)

                }
                EventTracker.trackSensorsEvent("SearchResultClick", data)
            }

            "60004click" -> {
                val carouselBean = bean as HolderBean60004
                data.apply {
                    put("id_1", carouselBean.id)
                    put("title", carouselBean.content)
                    put("ab_type", carouselBean.ab_type)
                }
                EventTracker.trackSensorsEvent("SearchResultClick", data)
            }

            "60005click" -> {
                val listCarouselBean = bean as HolderBean60005
                data.apply {
                    put("id_1", listCarouselBean.id)
                    put("title", listCarouselBean.content)
                    put("ab_type", listCarouselBean.ab_type)
                }
                EventTracker.trackSensorsEvent("SearchResultClick", data)
            }
        }
    }

    override fun isNeedEventBus() = true

    /**
     * First filter row: the sort fields of the selected tab, one chosen at a time (the first one
     * until another is tapped). The chosen field is sent as its type with its value, e.g.
     * sort=price_asc, and a tap on another field reloads the list.
     */
    private class SortFilterAdapter(private val activity: SearchResultActivity) :
        YbSingleTypeAdapter<SortFieldlist>(null, R.layout.item_search_input_filter) {

        /**
         * An empty map when no field is selected, which only happens with an empty list.
         */
        val selectedParams: Map<String, String>
            get() = items.firstOrNull { it.isSel }?.let { mapOf(it.type to it.value) } ?: emptyMap()

        val selectedTitle: String
            get() = items.firstOrNull { it.isSel }?.title ?: ""

        /**
         * Keeps a field the server marked selected; when none is marked, the first one becomes
         * selected, and an empty list leaves nothing selected.
         */
        override fun setData(list: List<SortFieldlist>?) {
            super.setData(list)
            if (items.none { it.isSel }) {
                items.firstOrNull()?.isSel = true
            }
        }

        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = items.getOrNull(position) ?: return
            ItemSearchInputFilterBinding.bind(holder.itemView).root.apply {
                text = item.title
                isSelected = item.isSel
                setTextColor(if (item.isSel) "#784EFF".parseColorOrDefault() else "#333333".parseColorOrDefault())
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(position: Int, item: SortFieldlist) {
            if (item.isSel) return
            items.forEach { it.isSel = false }
            item.isSel = true
            notifyDataSetChanged()
            if (activity.checkLoginRequired()) {
                activity.binding.contentPage.showLoading()
                activity.loadGoods(true)
            }
        }
    }

    /**
     * Rows above the goods: what the server offers in with_no_result when the search found
     * nothing.
     */
    private class HeaderAdapter(listener: ViewHolderActionListener) : YbBaseAdapter<BaseHolderBean>(listener)

    /**
     * The goods of the search, or of 猜你喜欢 once the search came back empty.
     */
    private class ContentAdapter(listener: ViewHolderActionListener) : YbBaseAdapter<BaseHolderBean>(listener)

    /**
     * Two columns with a 10dp gutter and 10dp below each card; full-width rows get no offsets.
     */
    private class SearchItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Views without staggered layout params get no offsets. For the others, each column
            // takes half of the gutter on its inner side: 5dp + 5dp gives the 10dp gap.
            val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
            if (lp.isFullSpan) return
            if (lp.spanIndex == 0) {
                outRect.right = dpToPxInt(5)
            } else {
                outRect.left = dpToPxInt(5)
            }
            outRect.bottom = dpToPxInt(10)
        }
    }

    /**
     * Rounds the corners of the AI web container.
     */
    private class AiOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, dpToPx(12f))
        }
    }

    /**
     * One /api/goods/searchv2 answer into the load chain. The continuation values are kept for the
     * next page; a result that carries redirect_data ends the chain with ResultRedirectDataError.
     */
    private class SearchCallback(
        private val refresh: Boolean,
        private val emitter: ObservableEmitter<SearchData>,
        private val activity: SearchResultActivity,
        private val params: Map<String, Any?>,
    ) : ResponseCallback<SearchDataResult> {
        /**
         * Once the load has been disposed nothing is written back. A null data field is treated as
         * an empty SearchData, which on a refresh leads to the guess fallback. The continuation
         * values are stored before the redirect check, so they are updated even when a redirect
         * ends the chain.
         */
        override fun onSuccess(t: SearchDataResult) {
            if (emitter.isDisposed) return
            val data = t.data ?: SearchData()
            activity.searchParam = data.search_param
            activity.cursorId = data.cursor_id
            val redirect = data.redirect_data
            if (redirect != null) {
                emitter.tryOnError(ResultRedirectDataError(redirect))
            } else {
                emitter.onNext(data)
                emitter.onComplete()
            }
        }

        override fun onError(str: String, code: Int) {
            // The server message becomes the exception message, which loadGoods shows as a toast.
            emitter.tryOnError(RuntimeException(str))
        }
    }

    /**
     * One /api/goods/guessGoods answer, handed on as search data. After a first page the list
     * pages on through 猜你喜欢 (cursorMode).
     */
    private class GuessCallback(
        private val activity: SearchResultActivity,
        private val refresh: Boolean,
        private val emitter: ObservableEmitter<SearchData>,
    ) : ResponseCallback<LastIdListDataResult> {
        /**
         * Only a successful first page switches paging to guessGoods. The cursor is stored on
         * every success and is null when data is missing, so the next request then sends "".
         */
        override fun onSuccess(t: LastIdListDataResult) {
            if (emitter.isDisposed) return
            activity.guessCursorId = t.data?.cursor_id
            if (refresh) {
                activity.cursorMode = true
            }
            emitter.onNext(SearchData(list = t.data?.list?.toMutableList()))
            emitter.onComplete()
        }

        override fun onError(str: String, code: Int) {
            emitter.tryOnError(RuntimeException(str))
        }
    }

    /**
     * Puts a loaded page on screen. A first page replaces both lists and shows the empty page when
     * neither has rows; a later page is appended, and an empty one ends paging.
     */
    private class LoadCallback(
        private val refresh: Boolean,
        private val activity: SearchResultActivity,
    ) : Consumer<SearchData> {
        /**
         * Example: a load-more with 10 rows moves page from 1 to 2 and appends them. An empty
         * later page calls finishLoadMoreWithNoMoreData, which only the next refresh in loadGoods
         * undoes.
         */
        override fun accept(data: SearchData) {
            val binding = activity.binding
            val list = data.list
            if (refresh) {
                activity.page = 1
                binding.refreshLayout.finishRefresh()
                activity.headerAdapter.setData(data.with_no_result)
                activity.contentAdapter.setData(list)
                if (list.isNullOrEmpty() && data.with_no_result.isNullOrEmpty()) {
                    binding.contentPage.showEmpty()
                } else {
                    binding.contentPage.showContent()
                }
            } else if (list.isNullOrEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                activity.page += 1
                activity.contentAdapter.addItems(list)
                binding.refreshLayout.finishLoadMore()
            }
        }
    }
}
