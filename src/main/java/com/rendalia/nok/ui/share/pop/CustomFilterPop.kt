/*
 * Shows a popup that drops from the top, with a row of equal-width filter tabs and a grid of
 * options for the open tab. setDate stores the committed filters and tab index, and onCreate or
 * refreshItemViews makes a Gson deep copy into parsedFilters; every edit works on that copy until
 * confirm hands it to onConfirm. When a tab has a search config with a history key, bindSearchView
 * and refreshSearch splice saved searches from SearchHistoryManager into that tab's child_rows as
 * a group: a header row first, then the saved entries. Tapping the search bar opens a
 * FilterSearchPop, and its result is saved to history and spliced back into the open tab.
 */
package com.rendalia.nok.ui.share.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.PartShadowPopupView
import com.rendalia.common.data.ShareFilter
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.removeAllMatching
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemShareFilterBinding
import com.rendalia.nok.databinding.LayoutShareFilterPopBinding
import com.rendalia.nok.util.SearchHistoryManager
import app.clipboard2.ScreenUtils
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.XPopup

/** 自定义筛选弹窗 从顶部下来 */
class CustomFilterPop(
    context: Context,
    private var onConfirm: ((List<ShareFilter>?) -> Unit)? = null,
) : PartShadowPopupView(context) {
    // 筛选数据
    private var filters: List<ShareFilter>? = null
    /**
     * Index into parsedFilters of the open tab: its children fill the grid, its arrow points up,
     * and history refreshes and search results are applied to it.
     */
    private var selectedIndex: Int = 0

    // filters 的深拷贝，确认前的修改都作用于它
    private var parsedFilters: List<ShareFilter>? = null

    private lateinit var binding: LayoutShareFilterPopBinding
    /**
     * Tab bindings in the same order as parsedFilters. refreshItemViews pairs each one with
     * parsedFilters[index], and an empty list means the tabs have not been built yet.
     */
    private val itemBindings = mutableListOf<ViewBinding>()
    /**
     * The callback gets a clicked row. The history header row built below carries search_config,
     * which is what gives this callback a history_key to clear. After clearing, the open tab's
     * history group is rebuilt from the now-empty history.
     */
    private val adapter =
        FilterMultiAdapter { // 处理清空历史搜索
            it.search_config?.history_key?.let {
                SearchHistoryManager.clearHistory(it)
                refreshAfterHistoryChange()
            }
        }

    override fun getImplLayoutId() = R.layout.layout_share_filter_pop

    /**
     * Slides only binding.content rather than the whole popup, so it reads the lateinit binding
     * and needs onCreate to have run first.
     */
    override fun getPopupAnimator(): PopupAnimator =
        TranslateAnimator(
            binding.content,
            animationDuration,
            if (isShowUp) PopupAnimation.TranslateFromBottom else PopupAnimation.TranslateFromTop,
        )

    override fun initPopupContent() {
        // 重置内容位移，确保下一次显示时从原始位置开始动画
        if (::binding.isInitialized) {
            // Reading an uninitialized lateinit binding would throw, so the reset is skipped on
            // the first show, before onCreate has bound the views.
            binding.content.translationY = 0f
        }
        super.initPopupContent()
    }

    override fun onCreate() {
        binding = LayoutShareFilterPopBinding.bind(popupImplView)
        binding.resetButton.setDebouncedClickListener {
            reset()
        }
        binding.btnConfirm.setDebouncedClickListener {
            // Adopts the edited working copy as the committed filters and passes it to onConfirm.
            // It is null when no data was ever set.
            filters = parsedFilters
            onConfirm?.invoke(filters)
            dismiss()
        }
        populateFilters()
    }

    fun populateFilters() {
        // A Gson round trip gives a deep copy, so grid edits never touch filters until confirm.
        // Null filters serialize to "null", which parses back to null, so no tabs are built.
        parsedFilters =
            createGson().fromJson(
                createGson().toJson(filters),
                object : TypeToken<List<ShareFilter>>() {}.type,
            )

        parsedFilters?.forEachIndexed { index, item ->
            val itemBinding = ItemShareFilterBinding.inflate(LayoutInflater.from(context))
            // A tab shows selectedTitle in purple when it is non-empty, otherwise title in grey.
            // apply returns the string unchanged and sets the colour as a side effect.
            itemBinding.tvTitle.text =
                if (item.selectedTitle.isNullOrEmpty()) {
                    item.title.apply {
                        itemBinding.tvTitle.setTextColor("#666666".parseColorOrDefault())
                    }
                } else {
                    item.selectedTitle.apply { itemBinding.tvTitle.setTextColor("#6D53FA".parseColorOrDefault()) }
                }

            // 绑定箭头图标
            itemBinding.ivArrow.setImageResource(
                if (index == selectedIndex) {
                    R.drawable.img_share_arrow_up
                } else {
                    R.drawable.img_share_arrow_down
                },
            )

            itemBinding.root.setDebouncedClickListener {
                if (parsedFilters.isNullOrEmpty()) return@setDebouncedClickListener
                // Tapping the tab that is already open closes the popup without confirming, so
                // pending edits are not sent to onConfirm.
                if (selectedIndex == index) {
                    dismiss()
                    return@setDebouncedClickListener
                }
                // All arrows are turned down first so that only the newly tapped tab ends up
                // pointing up.
                itemBindings.forEach {
                    if (it is ItemShareFilterBinding) {
                        it.ivArrow.setImageResource(R.drawable.img_share_arrow_down)
                    }
                }
                itemBinding.ivArrow.setImageResource(R.drawable.img_share_arrow_up)
                // Updated before binding, because later history refreshes and search results look
                // up the open tab through selectedIndex.
                selectedIndex = index
                // 获取被点击项
                val clickedItem = parsedFilters?.get(index)

                // 绑定数据
                clickedItem?.let {
                    // bindSearchView may insert or rebuild the history group inside child_rows, so
                    // it must run before the adapter receives the list.
                    bindSearchView(it)
                    adapter.setList(it.child_rows)
                }
            }

            // 添加到 LinearLayout 并设置 weight
            val layoutParams =
                LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                ).apply {
                    weight = 1f // 每个子 View 占相同宽度
                }

            binding.filterLayout.addView(itemBinding.root, layoutParams)
            itemBindings.add(itemBinding)
        }

        // Caps the grid height at the real screen height minus 300dp. For example, a 2400px screen
        // at 3x density (300dp = 900px) allows at most 1500px.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.content)
        constraintSet.constrainMaxHeight(
            R.id.recyclerView,
            ScreenUtils.getRealHeight() - dpToPxInt(300),
        )
        constraintSet.applyTo(binding.content)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
        // An out-of-range selectedIndex binds nothing.
        parsedFilters?.getOrNull(selectedIndex)?.let {
            bindSearchView(it)
            adapter.setList(it.child_rows)
        }
    }

    /**
     * Shows the search bar only for tabs with a search_config. With a non-empty history_key, it
     * finds the history group in the tab's child_rows. If that group has rows, it rebuilds them in
     * place; otherwise it creates a new group at index 0, but only when saved history exists.
     * Either way it also wires the search bar to open the overlay search popup.
     */
    fun bindSearchView(item: ShareFilter) {
        // search_config 为 null 时隐藏 llSearch
        val config = item.search_config
        if (config != null) {
            binding.llSearch.visibility = View.VISIBLE
            val historyKey = config.history_key
            // 检查是否需要处理历史搜索
            if (!historyKey.isNullOrEmpty()) {
                val historySearch =
                    item.child_rows
                        ?.firstOrNull {
                            // The group is recognised only by an empty title plus a matching type,
                            // so any child of that shape is treated as the history group.
                            it.title == "" && it.type == config.type
                        }
                if (historySearch != null && !historySearch.child_rows.isNullOrEmpty()) {
                    // 记住当前选中的历史项，重建后保持选中状态
                    val selectedHistory =
                        historySearch.child_rows?.firstOrNull {
                            it.isHistory && it.isSelected
                        }
                    // Removes both the old header and the old saved entries (both have isHistory
                    // set), so rebuilding never duplicates them.
                    historySearch.child_rows.removeAllMatching { it.isHistory }
                    // 从历史记录获取数据
                    val historyList = SearchHistoryManager.getHistory(config.history_key!!)
                    if (!historyList.isNullOrEmpty()) {
                        val historyItems =
                            historyList.map {
                                createGson()
                                    .fromJson(
                                        it,
                                        ShareFilter::class.java,
                                    ).apply {
                                        iType = 2
                                        isHistory = true
                                        // The selection is overwritten only when an earlier
                                        // history entry was selected, matched by id. Otherwise the
                                        // isSelected value decoded from the saved JSON stands.
                                        if (selectedHistory != null) {
                                            isSelected = selectedHistory.id == id
                                        }
                                    }
                            }
                        // New order: header, saved entries, then the group's non-history rows. For
                        // example, [H, h1, a, b] with h1 selected and history [x, h1] becomes [H',
                        // x, h1 (selected), a, b].
                        val historyChildren = mutableListOf<ShareFilter>()
                        // 创建搜索历史标题项
                        val historyTitle =
                            ShareFilter(
                                title = "历史搜索",
                                type = config.type,
                            ).apply {
                                iType = 1
                                isHistory = true
                                search_config = config
                            }
                        historyChildren.add(historyTitle)
                        historyChildren.addAll(historyItems)
                        historySearch.child_rows?.forEach {
                            historyChildren.add(it)
                        }
                        historySearch.child_rows = historyChildren
                    }
                    // A group that held only history rows is empty after clearing, so it is
                    // dropped from the tab. The next bind then takes the create-group branch.
                    if (historySearch.child_rows.isNullOrEmpty()) {
                        item.child_rows.removeAllMatching {
                            it.title == "" && it.type == config.type
                        }
                    }
                } else {
                    // 创建历史搜索分组
                    val historyChildren = mutableListOf<ShareFilter>()
                    val group =
                        ShareFilter(type = config.type).apply {
                            iType = 1
                            // An empty string falls back to "3" columns and single choice ("0"); a
                            // null value stays null.
                            column_count = config.column_count?.ifEmpty { "3" }
                            is_multi = config.is_multi?.ifEmpty { "0" }
                        }
                    // 从历史记录获取数据
                    val historyList = SearchHistoryManager.getHistory(config.history_key!!)
                    if (!historyList.isNullOrEmpty()) {
                        val historyItems =
                            historyList.map {
                                createGson()
                                    .fromJson(
                                        it,
                                        ShareFilter::class.java,
                                    ).apply {
                                        iType = 2
                                        isHistory = true
                                    }
                            }
                        // 创建搜索历史标题项
                        val historyTitle =
                            ShareFilter(
                                title = "历史搜索",
                                type = config.type,
                            ).apply {
                                iType = 1
                                isHistory = true
                                search_config = config
                            }
                        historyChildren.add(historyTitle)
                        historyChildren.addAll(historyItems)
                    }
                    group.child_rows = historyChildren
                    // 将历史分组添加到 child_rows 开头
                    if (!group.child_rows.isNullOrEmpty()) {
                        item.child_rows?.add(
                            0,
                            group,
                        )
                    }
                }
            }

            // Opens the search overlay from the top of the search bar down to the bottom of the
            // confirm button, so it covers the grid but leaves the tabs visible.
            binding.llSearch.setDebouncedClickListener {
                val loc = IntArray(2)
                binding.llSearch.getLocationOnScreen(loc)

                // 获取 btnConfirm 的位置
                val confirmLoc = IntArray(2)
                binding.btnConfirm.getLocationOnScreen(confirmLoc)

                // 计算从 llSearch 顶部到 btnConfirm 底部的高度
                val calculatedHeight: Int =
                    (confirmLoc[1] + binding.btnConfirm.height - loc[1]).takeIf { it > 0 }
                        ?: 500
                XPopup
                    .Builder(context)
                    .hasShadowBg(false)
                    .hasStatusBarShadow(false)
                    .dismissOnTouchOutside(true)
                    .isDestroyOnDismiss(true)
                    .offsetX(0)
                    .offsetY(
                        loc[1],
                    ).popupWidth(binding.llSearch.width)
                    .popupHeight(calculatedHeight)
                    .isViewMode(true)
                    .isRequestFocus(true)
                    .asCustom(
                        FilterSearchPop(context, config) {
                            // Without a history key the result is neither stored nor shown, so the
                            // overlay's pick has no effect on the grid.
                            if (config.history_key.isNullOrEmpty()) return@FilterSearchPop

                            // 保存到历史记录
                            SearchHistoryManager.addHistory(
                                config.history_key!!,
                                createGson().toJson(
                                    it,
                                ),
                            )
                            // Applies the result to whichever tab is open when it arrives. Passing
                            // it as selectedValue makes that entry the only selected row in the
                            // history group.
                            parsedFilters?.get(selectedIndex)?.let { switchItem ->
                                refreshSearch(switchItem, it)
                                // 更新 adapter 数据并刷新
                                adapter.setList(switchItem.child_rows)
                            }
                        }.apply {
                            // The result list gets the overlay height minus the search bar's own
                            // height, for example 1520 − 120 = 1400px.
                            setMaxHeightForResult(
                                calculatedHeight -
                                    binding.llSearch.height,
                            )
                        },
                    ).show()
            }
        } else {
            // 隐藏搜索布局
            binding.llSearch.visibility = View.GONE
        }
    }

    /**
     * Clears isSelected on third-level rows (tab, then group, then option) whose itemType is 2,
     * across every tab of the working copy only. It then reloads the open tab; tab titles and the
     * committed filters are left unchanged.
     */
    fun reset() {
        parsedFilters?.forEach {
            it.child_rows?.forEach {
                it.child_rows?.forEach {
                    if (it.itemType == 2) {
                        it.isSelected = false
                    }
                }
            }
        }
        val typeFilter = parsedFilters?.getOrNull(selectedIndex)
        adapter.setList(typeFilter?.child_rows)
    }

    /**
     * 设置筛选数据
     */
    fun setDate(
        filters: List<ShareFilter>,
        selectedIndex: Int,
    ) {
        // Before onCreate, refreshItemViews finds no binding and does nothing, and populateFilters
        // builds from these values during onCreate. Afterwards the values are applied at once.
        this.filters = filters
        this.selectedIndex = selectedIndex
        refreshItemViews()
    }

    /**
     * 刷新所有item的显示内容
     */
    fun refreshItemViews() {
        // With no tabs built, this builds them if the view exists, or leaves that to onCreate.
        if (itemBindings.isEmpty()) {
            if (::binding.isInitialized) populateFilters()
            return
        }

        parsedFilters =
            createGson().fromJson(
                createGson().toJson(filters),
                object : TypeToken<List<ShareFilter>>() {}.type,
            )

        // With empty data, the tabs keep their previous text and arrows.
        if (parsedFilters.isNullOrEmpty()) return

        itemBindings.forEachIndexed { index, itemBinding ->
            if (itemBinding is ItemShareFilterBinding) {
                // Relies on parsedFilters having at least as many entries as the tabs already
                // built. This method never adds or removes tabs.
                val selectedTitle = parsedFilters!![index].selectedTitle
                itemBinding.tvTitle.text =
                    if (selectedTitle.isNullOrEmpty()) {
                        parsedFilters!![index].title.apply {
                            itemBinding.tvTitle.setTextColor("#666666".parseColorOrDefault())
                        }
                    } else {
                        selectedTitle.apply {
                            itemBinding.tvTitle.setTextColor("#6D53FA".parseColorOrDefault())
                        }
                    }

                // 更新箭头图标
                itemBinding.ivArrow.setImageResource(
                    if (index == selectedIndex) {
                        R.drawable.img_share_arrow_up
                    } else {
                        R.drawable.img_share_arrow_down
                    },
                )
            }
        }
        // Rebinding rebuilds the history group of the open tab in the fresh copy and reloads the
        // grid.
        parsedFilters?.get(selectedIndex)?.let {
            bindSearchView(it)
            adapter.setList(it.child_rows)
        }
    }

    /**
     * Runs after the adapter clears a history key. With no saved entries left, refreshSearch
     * empties the history group and removes it from the open tab.
     */
    fun refreshAfterHistoryChange() {
        parsedFilters?.get(selectedIndex)?.let {
            refreshSearch(it)
            adapter.setList(it.child_rows)
        }
    }

    /**
     * Does the same history splice as bindSearchView but does not touch the search bar's click
     * listener. With a selectedValue, a history entry is selected only when its id equals
     * selectedValue.id, and the group's other rows are deselected. Without one, the selection
     * flags decoded from storage are kept.
     */
    fun refreshSearch(
        item: ShareFilter,
        selectedValue: ShareFilter? = null,
    ) {
        // search_config 为 null 时隐藏 llSearch
        val config = item.search_config
        if (config != null) {
            binding.llSearch.visibility = View.VISIBLE
            val historyKey = config.history_key
            // 检查是否需要处理历史搜索
            if (!historyKey.isNullOrEmpty()) {
                val historySearch =
                    item.child_rows
                        ?.firstOrNull {
                            it.title == "" && it.type == config.type
                        }
                if (historySearch != null && !historySearch.child_rows.isNullOrEmpty()) {
                    // Drops the old header and saved entries before re-reading history, so a newly
                    // saved search appears once, in storage order.
                    historySearch.child_rows.removeAllMatching { it.isHistory }
                    // 从历史记录获取数据
                    val historyList = SearchHistoryManager.getHistory(config.history_key!!)
                    if (!historyList.isNullOrEmpty()) {
                        val historyItems =
                            historyList.map {
                                createGson()
                                    .fromJson(
                                        it,
                                        ShareFilter::class.java,
                                    ).apply {
                                        iType = 2
                                        isHistory = true
                                        if (selectedValue != null) {
                                            isSelected = selectedValue.id == id
                                        }
                                    }
                            }
                        val historyChildren = mutableListOf<ShareFilter>()
                        // 创建搜索历史标题项
                        val historyTitle =
                            ShareFilter(
                                title = "历史搜索",
                                type = config.type,
                            ).apply {
                                iType = 1
                                isHistory = true
                                search_config = config
                            }
                        historyChildren.add(historyTitle)
                        historyChildren.addAll(historyItems)
                        historySearch.child_rows?.forEach {
                            // A search result becomes the only selection in the group, so
                            // non-history rows that were ticked before are cleared.
                            if (selectedValue != null) {
                                it.isSelected = false
                            }
                            historyChildren.add(it)
                        }
                        historySearch.child_rows = historyChildren
                    }
                    // The history group is removed once it has no rows left, for example after the
                    // last saved search is cleared.
                    if (historySearch.child_rows.isNullOrEmpty()) {
                        item.child_rows.removeAllMatching {
                            it.title == "" && it.type == config.type
                        }
                    }
                } else {
                    // 创建历史搜索分组
                    val historyChildren = mutableListOf<ShareFilter>()
                    val group =
                        ShareFilter(type = config.type).apply {
                            iType = 1
                            // The same fallbacks as bindSearchView: "3" columns and "0" multi only
                            // when the config value is an empty string.
                            column_count = config.column_count?.ifEmpty { "3" }
                            is_multi = config.is_multi?.ifEmpty { "0" }
                        }
                    // 从历史记录获取数据
                    val historyList = SearchHistoryManager.getHistory(config.history_key!!)
                    if (!historyList.isNullOrEmpty()) {
                        val historyItems =
                            historyList.map {
                                createGson()
                                    .fromJson(
                                        it,
                                        ShareFilter::class.java,
                                    ).apply {
                                        iType = 2
                                        isHistory = true
                                        if (selectedValue != null) {
                                            isSelected = selectedValue.id == id
                                        }
                                    }
                            }
                        // 创建搜索历史标题项
                        val historyTitle =
                            ShareFilter(
                                title = "历史搜索",
                                type = config.type,
                            ).apply {
                                iType = 1
                                isHistory = true
                                search_config = config
                            }
                        historyChildren.add(historyTitle)
                        historyChildren.addAll(historyItems)
                    }
                    group.child_rows = historyChildren
                    // 将历史分组添加到 child_rows 开头
                    if (!group.child_rows.isNullOrEmpty()) {
                        item.child_rows?.add(
                            0,
                            group,
                        )
                    }
                }
            }
        } else {
            // 隐藏搜索布局
            binding.llSearch.visibility = View.GONE
        }
    }
}
