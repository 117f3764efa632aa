/*
 * Runs the product search entry page. It has an input with rotating hint words and debounced
 * suggestions, tabs built from the app-wide search titles, an optional AI search mode, and
 * sections filled from the search home data: history, hot searches, banners, topic cards and
 * try-search entries. Every keyword search ends in openSearchResult, whether it comes from typed
 * text, the current hint, a suggestion, a history tag, a hot or try entry, or a card keyword.
 * redirectArgs is the shared state that tabs, switch styling and result links read. It is built
 * from redirect_data in initView, then replaced on each tab choice, AI switch and AI URL update.
 * onCreate must inflate the binding before initView, and initView must run before initListeners.
 */
package com.rendalia.nok.ui.search

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.HotSearch
import com.rendalia.common.data.ItemSearchCommonBean
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.SearchHomeData
import com.rendalia.common.data.SearchRedirectArgs
import com.rendalia.common.data.SearchTitleData
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivitySearchBinding
import com.rendalia.nok.databinding.ItemSearchSuggestionBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.home.adapter.SearchHintsAdapter
import com.rendalia.nok.ui.home.model.SearchModel
import com.rendalia.nok.ui.me.adapter.MeBannerAdapter
import com.rendalia.nok.ui.widgets.AppWidgetAddDialog
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.util.SearchHistoryManager
import app.clipboard2.ToastUtil
import app.event.CloseActivityByTagEvent
import ui.button.ButtonInfo
import io.reactivex.rxjava3.subjects.PublishSubject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * The route path is how other screens open this page; the redirect_data extra sent along it is
 * read into redirectData.
 */
@Route(path = "/app/search_home")
class SearchActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView runs, so every method below may use it only after that
     * point.
     */
    private lateinit var binding: ActivitySearchBinding

    /**
     * Each item is a map. Its "suggest" value is the shown text and its "keyword" value is the
     * typed term to highlight.
     */
    private val suggestionAdapter =
        object : YbSingleTypeAdapter<Map<String, String>>(null, R.layout.item_search_suggestion) {

            override fun onBindViewHolder(
                holder: YbSingleTypeHolder,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                val bind = ItemSearchSuggestionBinding.bind(holder.itemView)
                // getOrNull leaves both values null for an index past the list, and the plain
                // branch then shows null text.
                val text = items.getOrNull(position)?.get("suggest")
                val keyword = items.getOrNull(position)?.get("keyword")
                // With no keyword to match, or no text, the text is shown as is, without spans.
                if (keyword.isNullOrEmpty() || text.isNullOrEmpty()) {
                    bind.tvText.text = text
                } else {
                    val source = SpannableString(text)
                    // Pattern.quote makes the keyword match literally, so characters such as "+"
                    // or "." are not read as regex syntax. CASE_INSENSITIVE lets keyword "ab"
                    // color both runs in "Abcab", at 0..2 and 3..5.
                    Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
                        .also {
                            val matcher = it.matcher(text)
                            // Every non-overlapping match gets its own color span, so repeated
                            // occurrences are all highlighted.
                            while (matcher.find()) {
                                val start = matcher.start()
                                val end = matcher.end()
                                source.setSpan(
                                    ForegroundColorSpan("#FF4E0C".parseColorOrDefault()),
                                    start, end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    bind.tvText.text = source
                }
            }

            override fun onItemClick(
                position: Int,
                item: Map<String, String>
            ) {
                super.onItemClick(position, item)
                // A click searches the full suggestion text, not the typed keyword. A map with no
                // "suggest" entry searches the empty string.
                val keyword = item?.get("suggest") ?: ""
                openSearchResult(keyword)
            }
        }
    /**
     * Parsed from the hint JSON in setupSearchInput. openSearchResult checks membership in it to
     * label where a keyword came from.
     */
    var hintList: List<String>? = null
    /**
     * Stays null when no hint list was parsed. The search actions then fall back to hint index 0.
     */
    private var hintsAdapter: SearchHintsAdapter? = null

    private val searchModel: SearchModel by lazy {
        getActivityViewModel(SearchModel::class.java)
    }
    private val appViewModel by lazy {
        getApplicationViewModel(ApplicationViewModel::class.java)
    }
    /**
     * Receives every non-empty edit of the input. setupSearchInput debounces it into suggestion
     * requests.
     */
    private var keywordSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Null until the app view model delivers a non-empty title list. The tab count, titles and AI
     * mode switching all read it.
     */
    private var searchTitles: List<SearchTitleData>? = null

    @JvmField
    @Autowired(name = "redirect_data")
    var redirectData: RedirectData? = null

    /**
     * Replaced, never mutated: each change produces a new copy through selectByQudao,
     * selectByIndex, switchAiMode or applyAiSearchUrl.
     */
    private var redirectArgs = SearchRedirectArgs()
    /**
     * Mirror the stored history under "search_history" and "ai_search_history". loadHistory and
     * loadAiHistory refill them.
     */
    private var historyList: MutableList<String> = mutableListOf()
    private var aiHistoryList: MutableList<String> = mutableListOf()

    /**
     * Its listener forwards a tapped card keyword to openSearchResult on this activity.
     */
    var searchCommonAdapter = SearchCommonAdapter(SearchCommonAdapterListener(this))
    private var bannerAdapter: MeBannerAdapter = MeBannerAdapter(this)

    override fun getPageName(): String
        = "商品搜索"

    override fun initListeners() {
        // The full config load is started only when no titles are cached yet, so reopening the
        // page reuses the app-level value.
        if (appViewModel.searchTitles.value == null) {
            appViewModel.loadAllConfigs()
        }
        // An empty or null title list puts the page into its error state. Its retry button only
        // reloads the goods search config and waits for this observer to fire again.
        appViewModel.searchTitles.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.contentPage.showError()
            } else {
                binding.contentPage.showContent()
                // Null entries are dropped before the list is used for tab counts and indexes.
                searchTitles = list.filterNotNull()
                // The tab selection is resolved against the titles before the navigator is built.
                // setupTabNavigator then sizes the tabs from the updated args, and selectTab
                // highlights the chosen one.
                redirectArgs = redirectArgs.selectByQudao(searchTitles)
                setupTabNavigator()
                selectTab(redirectArgs.selectedIndex)
                searchModel.loadSearchAds()
            }
        }
        // Home data with a payload fills the page sections. A result without data only shows its
        // message as a toast.
        searchModel.searchHomeLiveData.observe(this) { result ->
            val data = result.data
            if (data != null) {
                applySearchHome(data)
            } else {
                ToastUtil.show(result.message)
            }
        }
    }

    public override fun applyStatusBarDelayed() {
    }

    /**
     * In AI mode the toggle row is shown and the search button drops to the bottom of the toolbar
     * with vertical bias 1. The clear icon then pins to the toolbar's end. Otherwise the button is
     * centered at bias 0.5 and the clear icon sits 8 dp before the button.
     */
    private fun updateAiSearchVisibility(visible: Boolean) {
        binding.llAiSearch.visibility = if (visible) View.VISIBLE else View.GONE
        ConstraintSet().apply {
            clone(binding.toolbar)
            setVerticalBias(binding.tvSearch.id, if (visible) 1f else 0.5f)
            // The old END constraint is cleared first, so the clear icon never keeps two end
            // anchors.
            clear(binding.ivClear.id, ConstraintSet.END)
            connect(
                binding.ivClear.id,
                ConstraintSet.END,
                if (visible) ConstraintSet.PARENT_ID else binding.tvSearch.id,
                if (visible) ConstraintSet.END else ConstraintSet.START,
                dpToPxInt(8),
            )
            // Only the toolbar's constraints are replaced, cloned from its current state with the
            // two changes above.
            applyTo(binding.toolbar)
        }
    }

    /**
     * AI mode paints a left-to-right gradient between two blues with a transparent fill. Normal
     * mode has no gradient and a solid purple fill; both use a 4 dp corner radius.
     */
    private fun updateAiButtonBackground() {
        binding.tvSearch.setBackgroundShape(
            radius = dpToPxInt(4).toFloat(),
            colors = if (redirectArgs.isAiMode) {
                intArrayOf("#4867F9".parseColorOrDefault(), "#6C56F9".parseColorOrDefault())
            } else {
                null
            },
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            solidColor = if (redirectArgs.isAiMode) {
                Color.TRANSPARENT
            } else {
                "#784EFF".parseColorOrDefault()
            },
        )
    }

    /**
     * Every keyword search from this page goes through here, so the keyboard is hidden and the
     * current tab and mode travel with the keyword.
     */
    private fun openSearchResult(keyword: String) {
        Log.e("SearchActivity", "activity_tag: $activityTag")

        hideSoftInput(binding.etSearch)

        // A new local object, separate from the injected redirectData field. It describes a native
        // "search_list" link whose value is built from the args.
        val redirectData = RedirectData()
        redirectData.sub_type = "search_list"
        redirectData.link_type = "native"
        redirectData.link_val =
            redirectArgs.copy(
                keyword = keyword,
                keywordType = if (hintList?.contains(keyword) == true) {
                    "底纹词推荐"
                } else {
                    "用户填写"
                }
            ).toLinkVal(true)
        // REORDER_TO_FRONT brings an already running result page forward instead of stacking
        // another. The 0, 0 animation makes the switch with no transition.
        startActivity(
            Intent(this, SearchResultActivity::class.java).apply {
                putExtra("redirect_data", redirectData)
                // The result page receives this page's tag. It can then tell which search page it
                // belongs to when a CloseActivityByTagEvent is posted.
                putExtra("activity_tag", activityTag)
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            },
            ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle()
        )
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    private fun setupSearchInput() {
        // Hints passed in the intent win over the copy stored in MMKV under "home_search_hints".
        // An empty extra falls back to the stored one.
        val search_hints = intent.getStringExtra("search_hints")
        val jsonHints = if (search_hints.isNullOrEmpty()) {
            MMKV.defaultMMKV().getString("home_search_hints", "")
        } else {
            search_hints
        }

        // The JSON must be an array of strings. A null result leaves the plain text hint in place
        // of the rotating banner.
        hintList = createGson().fromJson<List<String>?>(jsonHints, object : TypeToken<List<String>>() {}.type)
        val current = intent.getStringExtra("current")
        // The banner starts at the hint named by the "current" extra. indexOf gives -1 for an
        // unknown hint, so setStartPosition receives 0; hint index 2 gives 3.
        val startPosition = when {
            current.isNullOrEmpty() -> 0
            hintList != null -> hintList!!.indexOf(current)
            else -> 0
        }
        if (hintList == null) {
            binding.bannerSearch.visibility = View.GONE
            binding.etSearch.setHint(R.string.str_home_search_hint)
        } else {
            hintsAdapter = SearchHintsAdapter(hintList!!)
            binding.bannerSearch.run {
                setStartPosition(startPosition + 1)
                setAdapter(hintsAdapter)
                setOrientation(Banner.VERTICAL)
                setPageTransformer(MarginPageTransformer(10))
                // The hint banner scrolls vertically every 3 s and ignores swipes, so the shown
                // item only changes through its own timer.
                setUserInputEnabled(false)
                setLoopTime(3000L)
                removeIndicator()
                visibility = View.VISIBLE
                start()
            }
            // The edit hint is blanked so it does not overlap the rotating hint behind the input.
            binding.etSearch.setHint("")
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                // The clear icon shows only while there is text.
                binding.ivClear.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE

                val value = s?.toString()
                // Clearing the input brings back the rotating hints and hides the suggestions.
                // Typing stops the banner and sends the text to the debounce subject.
                if (value.isNullOrEmpty()) {
                    binding.bannerSearch.run {
                        start()
                        visibility = View.VISIBLE
                    }
                    binding.suggestRecycler.visibility = View.GONE
                } else {
                    binding.bannerSearch.run { stop();visibility = View.GONE }
                    keywordSubject.onNext(value)
                }
            }
        })
        binding.ivClear.setDebouncedClickListener {
            binding.etSearch.setText("")
        }
        // Dragging the suggestion list hides the keyboard. Returning false leaves the touch to the
        // list, so it still scrolls.
        binding.suggestRecycler.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                hideSoftInput(binding.etSearch)
            }
            false
        }

        binding.suggestRecycler.adapter = suggestionAdapter
        // Only a value followed by 300 ms without further edits reaches loadSuggestions. Fast
        // typing therefore costs a single request. debounce emits on RxJava's computation
        // scheduler, so this callback does not run on the main thread.
        keywordSubject.debounce(300, TimeUnit.MILLISECONDS).subscribe { keyword ->
            searchModel.loadSuggestions(keyword)
        }
        searchModel.suggestLiveData.observe(this) { result ->
            try {
                // A response that arrives after the input was cleared is ignored, so stale
                // suggestions never reappear over the hint banner.
                if (result.isNullOrEmpty() || binding.etSearch.text.isNullOrEmpty()) {
                    binding.suggestRecycler.visibility = View.GONE
                } else {
                    binding.suggestRecycler.visibility = View.VISIBLE
                    binding.suggestRecycler.scrollToPosition(0)
                    suggestionAdapter.setData(result)
                }
            } catch (ex: Exception) {
                binding.suggestRecycler.visibility = View.GONE
            }
        }

        // Typed text is trimmed before searching. An empty box searches the hint on screen, whose
        // index getRealPosition takes from the banner item; with no hint a toast asks for a search
        // word.
        binding.etSearch.setOnEditorActionListener { v, s, event ->
            val keyword = binding.etSearch.text?.toString()?.trim()
            if (keyword.isNullOrEmpty()) {
                val index = hintsAdapter?.getRealPosition(binding.bannerSearch.currentItem) ?: 0
                var currHint = hintList?.getOrNull(index)
                if (currHint.isNullOrEmpty()) {
                    ToastUtil.show("请输入搜索词")
                } else {
                    openSearchResult(currHint)
                }
            } else {
                openSearchResult(keyword)
            }
            // Returning true consumes every editor action, whichever IME action triggered it.
            true
        }

        // Same choice as the editor action above. Typed text wins, then the visible hint, then a
        // toast.
        binding.tvSearch.setDebouncedClickListener {
            val keyword = binding.etSearch.text?.toString()?.trim()
            if (keyword.isNullOrEmpty()) {
                val index = hintsAdapter?.getRealPosition(binding.bannerSearch.currentItem) ?: 0
                var currHint = hintList?.getOrNull(index)
                if (currHint.isNullOrEmpty()) {
                    ToastUtil.show("请输入搜索词")
                } else {
                    openSearchResult(currHint)
                }
            } else {
                openSearchResult(keyword)
            }
        }

        // 设置默认搜索词
        val currentKeyword = redirectArgs.keyword
        // The text watcher is already attached, so this setText stops the banner and queues a
        // suggestion request for the preset keyword.
        if (currentKeyword.isNotEmpty()) {
            binding.etSearch.requestFocus()
            binding.etSearch.setText(currentKeyword)
            binding.etSearch.setSelection(binding.etSearch.text.length)
            binding.suggestRecycler.visibility = View.VISIBLE
        }
        // The 500 ms delay gives the window time to attach before the keyboard is requested.
        binding.etSearch.postDelayed({
            binding.etSearch.requestFocus()
            showSoftInput(binding.etSearch)
        }, 500)
    }

    /**
     * Set false by either history load. After that, onResume reloads history on every return to
     * the page.
     */
    var isFirstLoad = true
    /**
     * Rebuilds the AI history tags from storage on each call. The in-memory list is cleared first
     * so entries are not duplicated, and an empty store hides the group.
     */
    private fun loadAiHistory() {
        isFirstLoad = false
        aiHistoryList.clear()
        val list = SearchHistoryManager.getHistory("ai_search_history")
        if (list.isNullOrEmpty()) {
            binding.aiHistoryGroup.visibility = View.GONE
        } else {
            aiHistoryList.addAll(list)
            binding.aiHistoryTags.setTags(aiHistoryList) { _, text ->
                openSearchResult(text)
            }

            binding.aiHistoryGroup.visibility = View.VISIBLE
        }
    }


    /**
     * Same as loadAiHistory, but for the normal history under "search_history". A tag tap searches
     * its text.
     */
    private fun loadHistory() {
        isFirstLoad = false
        historyList.clear()
        val list = SearchHistoryManager.getHistory("search_history")
        if (list.isNullOrEmpty()) {
            binding.historyGroup.visibility = View.GONE
        } else {
            historyList.addAll(list)
            binding.historyTags.setTags(historyList) { _, text ->
                openSearchResult(text)
            }
            binding.historyGroup.visibility = View.VISIBLE
        }
    }

    /**
     * The banner is hidden for a null or empty list and otherwise shows every entry.
     */
    private fun showBanners(bannerList: List<BannerData>?) {
        if (bannerList.isNullOrEmpty()) {
            binding.banner.visibility = View.GONE
        } else {
            binding.banner.visibility = View.VISIBLE
            binding.banner.setDatas(bannerList)
        }
    }

    /**
     * A new adapter is set on each call, so repeated home data replaces the hot list rather than
     * appending to it.
     */
    private fun renderHotSearch(hotSearch: List<HotSearch>?) {
        if (hotSearch.isNullOrEmpty()) {
            binding.hotGroup.visibility = View.GONE
        } else {
            binding.hotGroup.visibility = View.VISIBLE
            binding.hotRecycler.adapter =
                HotSearchAdapter(hotSearch, this)
        }
    }

    /**
     * Builds at most two cards, the trending-topic card before the hot-goods card. Empty source
     * lists are skipped, so a response with neither leaves the card list empty.
     */
    private fun showSearchCards(data: SearchHomeData) {
        val commonData = mutableListOf<ItemSearchCommonBean>()
        if (!data.timely_search.isNullOrEmpty()) {
            commonData.add(
                ItemSearchCommonBean(
                    data.timely_search!!,
                    "今日热搜话题",
                    R.mipmap.icon_serach_item2
                )
            )
        }

        if (!data.hot_keyword.isNullOrEmpty()) {
            commonData.add(
                ItemSearchCommonBean(
                    data.hot_keyword!!,
                    "今日热搜好物",
                    R.mipmap.icon_search_item1
                )
            )
        }
        searchCommonAdapter.setList(commonData)
    }

    /**
     * The AI URL is cached in MMKV only when present. The args are updated with it either way,
     * then the AI UI is refreshed before the sections render.
     */
    private fun applySearchHome(data: SearchHomeData) {
        data.ai_search_url?.let { MMKV.defaultMMKV().encode("ai_search_url", it) }
        redirectArgs = redirectArgs.applyAiSearchUrl(data.ai_search_url)
        updateAiModeUi()
        renderHotSearch(data.hot_search)
        showBanners(data.banner_list)
        showSearchCards(data)
        // Both history lists load here, so the first home result is what turns off isFirstLoad.
        loadHistory()
        loadAiHistory()
        renderTrySearch(data.try_search)
    }

    /**
     * Mirrors renderHotSearch, but fills the two-column grid configured in initView.
     */
    private fun renderTrySearch(trySearch: List<HotSearch>?) {

        if (trySearch.isNullOrEmpty()) {
            binding.tryGroup.visibility = View.GONE
        } else {
            binding.tryGroup.visibility = View.VISIBLE
            binding.tryRecycler.adapter =
                TrySearchAdapter(trySearch, this)
        }
    }

    /**
     * Background and visibility always follow the args. The switch state and label color change
     * only while the switch is shown; otherwise they keep their last values.
     */
    private fun updateAiModeUi() {
        updateAiButtonBackground()
        updateAiSearchVisibility(redirectArgs.showAiSwitch)
        if (!redirectArgs.showAiSwitch) return
        if (redirectArgs.isAiMode) {
            binding.llAiSearch.background =
                AppCompatResources.getDrawable(this, R.drawable.b_c784eff_c_r6_w1_l1)
            binding.aiSwitch.isChecked = true
            binding.aiText.setTextColor("#784EFF".parseColorOrDefault())
        } else {
            binding.llAiSearch.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_ai_ouline)
            binding.aiSwitch.isChecked = false
            binding.aiText.setTextColor("#333333".parseColorOrDefault())
        }
    }

    /**
     * Rebuilt on each call, so a changed tab count after an AI mode switch is picked up. Adjust
     * mode is off, so tabs keep their own width.
     */
    private fun setupTabNavigator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = redirectArgs.tabCount(searchTitles)

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // A title index of -1 marks the AI tab. It takes its title from aiSearchTitleData
                // instead of searchTitles.
                val titleIndex = redirectArgs.contentIndexFromIndicator(index)
                return SimplePagerTitleView(context).apply {
                    text = if (titleIndex == -1) {
                        redirectArgs.aiSearchTitleData().title
                    } else {
                        searchTitles?.getOrNull(titleIndex)?.title
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    selectedColor = "#F7EB63".parseColorOrDefault()
                    normalColor = Color.WHITE
                    setDebouncedClickListener {
                        // A tap on the tab that is already selected does nothing.
                        if (redirectArgs.selectedIndex != titleIndex) {
                            selectTab(titleIndex)
                        }
                    }
                }
            }

            // One indicator is drawn under the selected tab: a 14 dp by 3 dp yellow line with 1.5
            // dp rounded ends.
            override fun getIndicator(context: Context): IPagerIndicator {

                return LinePagerIndicator(context).apply {
                    lineHeight = dpToPx(3f)
                    lineWidth = dpToPx(14f)
                    roundRadius = dpToPx(1.5f)
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(Color.parseColor("#F7EB63"))
                }
            }
        }
        binding.tabIndicator.navigator = commonNavigator
    }

    /**
     * Resolves the index through the args, maps it back to an indicator position and moves the
     * indicator there. There is no pager, so it is driven directly by a zero-offset scroll
     * followed by a selection. Then exactly one of the AI and normal layouts is shown.
     */
    private fun selectTab(index: Int) {
        redirectArgs = redirectArgs.selectByIndex(searchTitles, index)
        val indicatorIndex = redirectArgs.indicatorIndex(redirectArgs.selectedIndex)
        binding.tabIndicator.onPageScrolled(indicatorIndex, 0f, 0)
        binding.tabIndicator.onPageSelected(indicatorIndex)
        if (redirectArgs.isAiTabSelected) {
            binding.aiLayout.visibility = View.VISIBLE
            binding.normalLayout.visibility = View.GONE
        } else {
            binding.aiLayout.visibility = View.GONE
            binding.normalLayout.visibility = View.VISIBLE
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        super.initView()
        // Must come before setupSearchInput, which reads the preset keyword from these args.
        redirectArgs = SearchRedirectArgs.from(redirectData)
        setupSearchInput()
        updateAiModeUi()
        // Switching mode can change the tab list. The args are switched first, then the styling,
        // the rebuilt tabs and the selection follow from the new args.
        binding.llAiSearch.setDebouncedClickListener {
            redirectArgs = redirectArgs.switchAiMode(searchTitles)
            updateAiModeUi()
            setupTabNavigator()
            selectTab(redirectArgs.selectedIndex)
        }

        binding.contentPage.setTargetView(binding.scrollView)
        // The retry shows the loading state. Only the searchTitles observer replaces it with
        // content or the error state.
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            appViewModel.loadGoodsSearchConfig()
        }
        binding.banner.run {
            setAdapter(bannerAdapter)
            // A banner tap opens the item's redirect_data, with login required. Data that is not a
            // BannerData passes a null redirect.
            setOnBannerListener { data, _ ->
                RedirectJumper.redirectWithLogin(this@SearchActivity, (data as? BannerData)?.redirect_data)
            }
            addBannerLifecycleObserver(this@SearchActivity)
            setIndicator(CircleIndicator(this@SearchActivity))
            setIntercept(false)
        }
        binding.hotRecycler.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        // On confirm, the normal history is removed from memory, from storage and from the tag
        // view, and the group is hidden. Cancel changes nothing.
        binding.deleteIcon.setDebouncedClickListener {
            YbConfirmDialog.newInstance().apply {
                setTitle("提示")
                setContent("确认删除搜索记录吗？")
                setLeftButtonInfo(ButtonInfo("取消"))
                setRightButtonInfo(ButtonInfo("确定", onViewClickListener = {
                    historyList.clear()
                    SearchHistoryManager.clearHistory("search_history")
                    binding.historyTags.clear()
                    binding.historyGroup.visibility = View.GONE
                }))
            }.show(supportFragmentManager, "delete_tip")
        }
        binding.resultRecycler.adapter = searchCommonAdapter
        // Same flow for the AI history under its own key and dialog tag.
        binding.aiDeleteIcon.setDebouncedClickListener {
            YbConfirmDialog.newInstance().apply {
                setTitle("提示")
                setContent("确认删除搜索记录吗？")
                setLeftButtonInfo(ButtonInfo("取消"))
                setRightButtonInfo(ButtonInfo("确定", onViewClickListener = {
                    aiHistoryList.clear()
                    SearchHistoryManager.clearHistory("ai_search_history")
                    binding.aiHistoryTags.clear()
                    binding.aiHistoryGroup.visibility = View.GONE
                }))
            }.show(supportFragmentManager, "delete_tip_ai")
        }
        binding.tryRecycler.layoutManager = GridLayoutManager(this, 2)
    }

    /**
     * A random tag unique to this instance. It is passed to result pages and compared against
     * close events.
     */
    var activityTag: String = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backIcon.setDebouncedClickListener { onBackPressed() }

        initView()
        initListeners()
        // Shown once per creation, after the page and its listeners are set up.
        AppWidgetAddDialog.show(0, this)
    }

    // Closes this page when the event was sent for another search page
    @Subscribe
    fun onNeedClose(tagEvent: CloseActivityByTagEvent) {
        if (tagEvent.tag != activityTag) {
            finish()
        }
    }

    /**
     * Opts this page into event bus delivery, which onNeedClose depends on.
     */
    override fun isNeedEventBus(): Boolean = true

    override fun onPause() {
        super.onPause()

        // The rotating hints are paused only when shown. They stay stopped while the user is
        // typing.
        if (binding.bannerSearch.visibility == View.VISIBLE) {
            binding.bannerSearch.stop()
        }
    }

    override fun onResume() {
        super.onResume()

        // Skipped until the first home data has loaded. Later returns reload only the history of
        // the current mode and resume the hint banner if it is shown.
        if (!isFirstLoad) {
            if (redirectArgs.isAiMode) {
                loadAiHistory()
            } else {
                loadHistory()
            }
            if (binding.bannerSearch.visibility == View.VISIBLE) {
                binding.bannerSearch.start()
            }
        }
    }

    /**
     * A hot or try-search entry: a keyword searches from this page, one without a keyword opens
     * its redirect_data (login first), as in the search cards.
     */
    private open class HotSearchAdapter(
        list: List<HotSearch>,
        private val activity: SearchActivity,
        layoutRes: Int = R.layout.item_search_more,
    ) : YbSingleTypeAdapter<HotSearch>(list, layoutRes) {

        /**
         * Items past the list end are skipped. Only the name is bound, into tv_title.
         */
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = items.getOrNull(position) ?: return
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.name
        }

        /**
         * A keyword takes priority. An entry is only treated as a redirect link when it has no
         * keyword.
         */
        override fun onItemClick(position: Int, item: HotSearch) {
            val keyword = item.keyword
            if (keyword.isNullOrEmpty()) {
                RedirectJumper.redirectWithLogin(activity, item.redirect_data)
            } else {
                activity.openSearchResult(keyword)
            }
        }
    }

    /**
     * The 试试搜 grid: the same entries in the two-column option layout.
     */
    private class TrySearchAdapter(list: List<HotSearch>, activity: SearchActivity) :
        HotSearchAdapter(list, activity, R.layout.item_search_options)

    /**
     * What a keyword row of the search cards does: search it from this page.
     */
    private class SearchCommonAdapterListener(private val activity: SearchActivity) : (String) -> Unit {
        /**
         * Lets the card adapter search a keyword on this page without holding a reference to the
         * adapter callbacks.
         */
        override fun invoke(keyword: String) {
            activity.openSearchResult(keyword)
        }
    }
}
