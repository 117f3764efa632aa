/*
 * Shows share search results for a keyword passed in through the route's redirect data, with one
 * tab per share category and a filter bar on the first tab. Categories come from the application
 * view model, and each non-empty emission rebuilds the tab navigator and filter cells through
 * initListeners. It then posts switchTab so the first load happens after the filter bar is set up.
 * Every load goes through loadData, which builds request parameters from the search text, current
 * tab, selected filter chips and paging cursor. The state these share is tabIndex, pageNumber,
 * cursorId, filters with their chip isSelected flags, and selectedLabelId.
 */
package com.rendalia.nok.ui.share

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShareCategory
import com.rendalia.common.data.ShareFilter
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityShareSearchResultBinding
import com.rendalia.nok.databinding.ItemShareFilterBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.share.pop.CustomFilterPop
import com.rendalia.nok.util.SearchHistoryManager
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.clipboard2.ToastUtil

@Route(path = "/app/search_result_share")
class ShareSearchResultActivity : BaseActivity(), ViewHolderActionListener {

    lateinit var binding: ActivityShareSearchResultBinding
    /**
     * Holds the single in-flight list request. loadData disposes it before starting another, and
     * onDestroy disposes it too.
     */
    private var disposable: Disposable? = null

    @Autowired(name = "redirect_data")
    lateinit var redirectData: RedirectData

    /**
     * One entry per tab. Index 0 uses the fixed biz value and the filter bar, and every other
     * index takes its request ids from its first child row.
     */
    private var categories: List<ShareCategory?>? = null
    /**
     * A Gson round-trip copy of the first category's filters. Marking chips as selected here
     * therefore leaves the view model's objects untouched.
     */
    private var filters: List<ShareFilter>? = null
    private var tabIndex = 0
    /**
     * Last page that loaded successfully. Load-more asks for this value plus one.
     */
    private var pageNumber = 1
    private var keyword = ""
    private var materialId = ""
    /**
     * Nullable because the `as?` cast yields null when the link value is not a list.
     */
    private var filterIds: List<String>? = emptyList()
    /**
     * Cursor returned by the last response. It is sent only when loading more.
     */
    private var cursorId: String? = null

    private val adapter = YbBaseAdapter<BaseHolderBean>(this)

    /**
     * The first lambda handles a filter id sent by a list item by selecting that chip and
     * reloading from page 1. The second supplies the current filter title key.
     */
    private val actionHolder: ShareTabActionHolder = ShareTabActionHolder(
        { filterId, _ ->
            selectFilterById(filterId)
            binding.contentPage.showLoading()
            loadData(true)
        },
        { buildTitleKey() }
    )

    private val filterBindings = mutableListOf<ViewBinding>()
    /**
     * Created on first tap. Confirming replaces filters with the popup's data and clears
     * selectedLabelId, so the three per-group id lists are sent instead.
     */
    private val filterPop: CustomFilterPop by lazy {
        CustomFilterPop(this) { data ->
            selectedLabelId = ""
            this.filters = data
            binding.contentPage.showLoading()
            loadData(true)
        }
    }

    /**
     * Non-empty only when a requested filter id matched no chip. On tab 0 it is then sent alone as
     * label_id1. Pull-to-refresh, the popup and selectFilterIds clear it.
     */
    private var selectedLabelId = ""
    override fun getPageName() = "分享搜索结果"

    /**
     * Cancels any pending request before the activity is torn down, so its callbacks no longer
     * touch the views.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareSearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Called last because initView reads binding, which is assigned just above.
        initView()
    }

    override fun initView() {

        binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // The clear button is visible only while the field has text.
                override fun afterTextChanged(s: Editable?) {
                    binding.ivClear.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                }
            })

        binding.ivClear.setDebouncedClickListener {
            binding.etSearch.setText("")
        }

        // An empty query only shows a toast. Tapping again with the same committed keyword does
        // not reload.
        binding.tvSearch.setDebouncedClickListener {
            val inputKeyword = binding.etSearch.text.toString().trim()
            if (inputKeyword.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@setDebouncedClickListener
            }
            if (keyword == inputKeyword) return@setDebouncedClickListener
            keyword = inputKeyword
            binding.contentPage.showLoading()
            loadData(true)
        }

        // Follows the same rules as the search button, and returns true in every branch so every
        // editor action is consumed.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            val inputKeyword = binding.etSearch.text.toString().trim()
            if (inputKeyword.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@setOnEditorActionListener true
            }
            if (keyword == inputKeyword) {
                return@setOnEditorActionListener true
            }
            keyword = inputKeyword
            binding.contentPage.showLoading()
            loadData(true)
            true
        }

        // Clearing selectedLabelId makes a pull refresh fall back to the ids of the selected
        // chips.
        binding.refreshLayout.setOnRefreshListener {
            selectedLabelId = ""
            loadData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener { loadData(false) }
        binding.contentPage.setTargetView(binding.refreshLayout)
        // If categories never arrived, the share config is requested again and the observer takes
        // over. Otherwise only the list is reloaded.
        binding.contentPage.setOnErrorButtonClickListener {
            if (categories.isNullOrEmpty()) {
                getApplicationViewModel(ApplicationViewModel::class.java).loadShareConfig()
            } else {
                binding.contentPage.showLoading()
                loadData(true)
            }
        }
        binding.recyclerView.adapter = adapter

        observeCategories()
    }

    /**
     * Runs from the category observer after categories and filters are set, so chip selection
     * works on fresh data. It finishes right away if the route did not inject redirectData.
     */
    override fun initListeners() {
        if (!::redirectData.isInitialized) {
            finish()
            return
        }

        val linkVal = redirectData.link_val
        if (linkVal != null) {
            // A direct `as String` cast, so these link values must be strings when present.
            keyword = if (linkVal.containsKey("keyword")) linkVal["keyword"] as String else ""
            materialId = if (linkVal.containsKey("material_id")) linkVal["material_id"] as String else ""
            // sub_tab_value counts from 1. For example, "2" gives tabIndex 1, and a value that is
            // not a number gives 0.
            tabIndex = if (linkVal.containsKey("sub_tab_value")) {
                (linkVal["sub_tab_value"] as String).toIntOrNull()?.minus(1) ?: 0
            } else {
                0
            }

            filterIds = if (linkVal.containsKey("filter_ids")){
                linkVal["filter_ids"] as? List<String>
            }else{
                emptyList()
            }
            if (!filterIds.isNullOrEmpty()) {
                // A single id may land in selectedLabelId when no chip matches it. With several
                // ids, only matching chips are marked.
                if (filterIds?.size == 1) {
                    selectFilterById(filterIds?.get(0) ?: "")
                } else {
                    selectFilterIds(filterIds)
                }
            }
        }

        initTabNavigator()
        buildFilterViews()
        // Posted so that the first tab switch and load run after the navigator and filter cells
        // just built are attached.
        binding.llFilter.post {
            switchTab(tabIndex)
        }
    }

    /**
     * Both supertypes declare this member, so the override has to pick one, and it uses the
     * listener interface's version.
     */
    override fun isLogin(): Boolean {
        return super<ViewHolderActionListener>.isLogin()
    }

    override fun getLifecycles(): LifecycleOwner? {
        return super<ViewHolderActionListener>.getLifecycles()
    }

    /**
     * Every list item action is passed on to the shared action holder.
     */
    override fun onViewHolderAction(actionName: String, position: Int, bean: Any, view: View, vararg extra: String) {
        actionHolder.handleShareAction(this, actionName, bean, extra)
    }

    private fun loadData(isRefresh: Boolean) {
        // The keyword is recorded on every call, including load-more and tab switches.
        SearchHistoryManager.addHistory("share_search_history", keyword)
        if (isRefresh) {
            // A refresh resets the footer state and jumps back to the top before the new first
            // page arrives.
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }

        // For example, after page 3 has loaded, load-more asks for page "4", while a refresh
        // always asks for "1".
        var params = mutableMapOf(
            "page" to if (isRefresh) "1" else (pageNumber + 1).toString(),
            "page_size" to "10",
        )

        if (!isRefresh) {
            params["cursor_id"] = cursorId ?: ""
        }

        // Sends the edit text as it is now, not the committed keyword field. switchTab sets the
        // two equal first.
        params["keyword"] = binding.etSearch.text.toString()
        if (materialId.isNotEmpty()) {
            params["material_id"] = materialId
        }
        if (tabIndex == 0) {
            params["biz"] = "每日爆款"
            if (selectedLabelId.isNotEmpty()) {
                params["label_id1"] = selectedLabelId
            } else {
                // A group missing from filters gives an empty value.
                params["label_id1"] = getSelectedIds(0)
                params["label_id2"] = getSelectedIds(1)
                params["label_id3"] = getSelectedIds(2)
            }
        } else {
            // Every field is read from the current category's first child row. page_size overrides
            // the "10" set above and defaults to "4".
            params["cate_id"] = categories?.getOrNull(tabIndex)?.child_rows?.getOrNull(0)?.redirect_data?.cate_id ?: ""
            params["second_id"] = categories?.getOrNull(tabIndex)?.child_rows?.getOrNull(0)?.redirect_data?.second_id ?: ""
            params["page_size"] = categories?.getOrNull(tabIndex)?.child_rows?.getOrNull(0)?.redirect_data?.page_size ?: "4"
        }

        // Disposing first keeps a slower earlier response from overwriting the newer one.
        disposable?.dispose()
        disposable = ApiClient
            .getInstance()
            .rxRequest(getListApiPath(), params, LastIdListDataResult::class.java)
            .subscribe({ result ->
                // the requested page becomes the current one
                pageNumber = params["page"]?.toIntOrNull() ?: 1
                cursorId = result.data?.cursor_id
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                val items = result.data?.list
                // A refresh replaces the list and chooses the empty or content page. Load-more
                // appends. A failed load-more keeps the current list on screen.
                if (isRefresh) {
                    if (items.isNullOrEmpty()) {
                        binding.contentPage.showEmpty()
                    } else {
                        binding.contentPage.showContent()
                    }
                    adapter.setData(items)
                } else {
                    adapter.addData(items)
                }
            }, {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (isRefresh) {
                    binding.contentPage.showError()
                }
            })
    }

    private fun observeCategories() {
        val vm = getApplicationViewModel(ApplicationViewModel::class.java)
        // Loading is triggered only when no value is cached. The observer still receives later
        // emissions, and each non-empty one resets categories, filters and chip selection.
        if (vm.shareCategories.value == null) {
            vm.loadAllConfigs()
        }
        vm.shareCategories.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                binding.contentPage.showError()
                binding.llFilter.visibility = View.GONE
                binding.indicator.visibility = View.GONE
            } else {
                categories = data
                // Only the first category's filters are used, because the filter bar exists only
                // on tab 0.
                filters = createGson().fromJson(createGson().toJson(data[0]?.filters), object : TypeToken<List<ShareFilter>>() {}.type)
                binding.llFilter.visibility = View.VISIBLE
                binding.indicator.visibility = View.VISIBLE
                initListeners()
            }
        }
    }

    /**
     * Selected chip titles are joined with "&" within a group and groups with "-". For example, A
     * and B in group one and C in group two give "A&B-C". Groups with nothing selected are
     * skipped, and other tabs give "".
     */
    private fun buildTitleKey(): String {
        if (tabIndex != 0) return ""
        val parts = mutableListOf<String>()
        filters?.forEach { group ->
            val titles = group.child_rows
                ?.flatMap { it.child_rows ?: emptyList() }
                ?.filter { it.isSelected }
                ?.map { it.title }
                ?.joinToString(separator = "&")
            if (!titles.isNullOrEmpty()) parts.add(titles)
        }
        return parts.joinToString("-")
    }

    private fun getListApiPath(): String {
        return if (tabIndex == 0) "/api/share/faddishList" else "/api/share/list"
    }

    /**
     * Removes the previous cells first, so repeated calls do not stack them. It adds one
     * equal-width cell per filter group, showing the selected title in the accent color or the
     * group title in grey.
     */
    private fun buildFilterViews() {
        filterBindings.forEach { binding.llFilter.removeView(it.root) }
        filterBindings.clear()
        filters?.forEachIndexed { index, filter ->
            val filterBinding = ItemShareFilterBinding.inflate(LayoutInflater.from(this))
            val selectedText = filter.selectedTitle
            if (selectedText.isNullOrEmpty()) {
                filterBinding.tvTitle.text = filter.title
                filterBinding.tvTitle.setTextColor("#666666".parseColorOrDefault())
            } else {
                filterBinding.tvTitle.text = selectedText
                filterBinding.tvTitle.setTextColor("#6D53FA".parseColorOrDefault())
            }
            filterBinding.ivArrow.setImageResource(R.drawable.img_share_arrow_down)
            filterBinding.root.setDebouncedClickListener {
                val data = filters
                if (data.isNullOrEmpty()) return@setDebouncedClickListener
                try {
                    // The popup receives all filter groups and the tapped group's index. It is
                    // shown below the indicator only if it is not already open, and titles are
                    // refreshed when it closes.
                    filterPop.setDate(data, index)
                    if (!filterPop.isShow) {
                        com.lxj.xpopup.XPopup.Builder(this)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    refreshFilterTitles()
                                }
                            })
                            .isViewMode(true)
                            .atView(binding.indicator)
                            .popupPosition(PopupPosition.Bottom)
                            .asCustom(filterPop)
                            .show()
                    }
                } catch (_: Exception) {
                }
            }
            val params = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                weight = 1f
            }
            binding.llFilter.addView(filterBinding.root, params)
            filterBindings.add(filterBinding)
        }
    }

    /**
     * Selects at most the chips whose id equals filterId across all groups and clears the rest.
     * For example, an unknown id "x" clears every chip and keeps "x" in selectedLabelId.
     */
    private fun selectFilterById(filterId: String) {
        var hasMatch = false
        filters?.forEach { group ->
            group.child_rows?.forEach { category ->
                category.child_rows?.forEach { chip ->
                    if (chip.id == filterId) hasMatch = true
                    chip.isSelected = chip.id == filterId
                }
            }
        }
        selectedLabelId = if (hasMatch) "" else filterId
        refreshFilterTitles()
    }

    /**
     * Marks exactly the chips whose ids are listed. A null or empty list clears every chip.
     */
    private fun selectFilterIds(ids: List<String>?) {
        this.filters?.forEach { group ->
            group.child_rows?.forEach { category ->
                category.child_rows?.forEach { chip ->
                    if (ids.isNullOrEmpty()) {
                        chip.isSelected = false
                    } else {
                        chip.isSelected = ids.contains(chip.id)
                    }
                }
            }
        }
        selectedLabelId = ""
        refreshFilterTitles()
    }

    /**
     * Matches cells to groups by position, relying on buildFilterViews having created one cell per
     * filter group in order.
     */
    private fun refreshFilterTitles() {
        filterBindings.forEachIndexed { idx, filterBinding ->
            if (filterBinding is ItemShareFilterBinding) {
                filterBinding.ivArrow.setImageResource(R.drawable.img_share_arrow_down)
                val selectedText = filters!![idx].selectedTitle
                if (selectedText.isNullOrEmpty()) {
                    filterBinding.tvTitle.text = filters!![idx].title
                    filterBinding.tvTitle.setTextColor("#666666".parseColorOrDefault())
                } else {
                    filterBinding.tvTitle.text = selectedText
                    filterBinding.tvTitle.setTextColor("#6D53FA".parseColorOrDefault())
                }
            }
        }
    }

    /**
     * Adjust mode spreads the titles across the width. Each title is built from categories by
     * index, and tapping it switches to that tab.
     */
    private fun initTabNavigator() {
        CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = categories?.size ?: 3
                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        setLineHeight(dpToPx(3f))
                        setLineWidth(dpToPx(12f))
                        setRoundRadius(dpToPx(1f))
                        yOffset = dpToPxInt(5).toFloat()
                        setMode(LinePagerIndicator.MODE_EXACTLY)
                        setColors(
                            Color.parseColor("#7749FF")
                        )
                    }
                }
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return object : SimplePagerTitleView(context) {}.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        setText(categories!!.getOrNull(index)!!.title)
                        setSelectedColor(Color.BLACK)
                        setNormalColor(Color.parseColor("#656565"))
                        setDebouncedClickListener {
                            switchTab(index)
                        }
                    }
                }
            }
        }.also {
            binding.indicator.navigator = it
        }
    }

    /**
     * The filter bar is shown only on tab 0. Resetting the edit text to the committed keyword
     * makes loadData send that keyword and not half-typed text.
     */
    private fun switchTab(index: Int) {
        tabIndex = index
        binding.indicator.onPageSelected(index)
        binding.llFilter.visibility = if (tabIndex == 0) View.VISIBLE else View.GONE
        binding.etSearch.setText(keyword)
        binding.contentPage.showLoading()
        loadData(true)
    }

    /**
     * Joins the ids of the selected chips in one group with commas. For example, chips 5 and 9
     * give "5,9".
     */
    private fun getSelectedIds(index: Int): String {
        val labels = filters?.getOrNull(index)?.child_rows
            ?.flatMap { it.child_rows ?: emptyList() }
            ?.filter { it.isSelected }
            ?.map { it.id }
            ?.joinToString(",")
        return labels ?: ""
    }

}
