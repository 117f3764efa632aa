/*
 * Shows a drop-down filter panel: a row of equal-width tabs, one per filter group, above a
 * four-column grid of the open group's child rows. setDate stores the caller's list and selected
 * tab, and refreshItems rebuilds the tab labels from a JSON deep copy held in allFilters. Taps and
 * resets change only that copy until confirm copies it back into filters and passes it to
 * confirmCallback. onCreate binds the views and builds the tabs through initTabs. getFilter
 * asynchronously fills two id lists that, once labelId is set, narrow what tabs 1 and 2 show.
 */
package com.rendalia.nok.ui.share

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.PartShadowPopupView
import com.rendalia.common.data.ShareFilter
import com.rendalia.common.data.ShareFilterConfigResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemShareFilterBinding
import com.rendalia.nok.databinding.LayoutShareFilterPopBinding

import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.parseColorOrDefault

import com.google.gson.reflect.TypeToken

import app.clipboard2.ScreenUtils
import com.rendalia.common.utils.dpToPxInt
import com.lxj.xpopup.animator.TranslateAnimator

class ShareFilterPop(
    context: Context,
    private var confirmCallback: ((List<ShareFilter>?) -> Unit)? = null
) : PartShadowPopupView(context) {

    /**
     * Bound in onCreate, so anything that may run earlier must check isInitialized first.
     */
    private lateinit var binding: LayoutShareFilterPopBinding
    /**
     * Caller-supplied list; it is replaced by the edited copy only when confirm is tapped.
     */
    private var filters: List<ShareFilter>? = null
    /**
     * Working copy that tab clicks, reset and the grid read and mutate; it is rebuilt from filters
     * by initTabs and refreshItems.
     */
    private var allFilters: List<ShareFilter>? = null
    /**
     * Tab whose arrow points up and whose child_rows fill the grid; only the values 1 and 2 can
     * trigger id narrowing.
     */
    private var selectedIndex: Int = 0


    private var adapter: ShareFilterMultiAdapter = ShareFilterMultiAdapter()
    /**
     * Kept in tab order, so a position here matches the same position in allFilters, which
     * refreshItems relies on.
     */
    private val itemBindings: MutableList<ViewBinding> = mutableListOf()
    /**
     * Comma-joined ids from the last successful getFilter; while empty, the grid always shows full
     * lists.
     */
    private var labelId = ""
    /**
     * Grandchild ids from the first group of the response; they narrow tab 1, while
     * level2SelectedIds narrows tab 2.
     */
    private val level1SelectedIds = mutableListOf<String>()
    private val level2SelectedIds = mutableListOf<String>()

    override fun getImplLayoutId(): Int = R.layout.layout_share_filter_pop

    override fun getPopupAnimator(): PopupAnimator {
        // Slides from the bottom when the panel opens upward and from the top otherwise.
        return TranslateAnimator(binding.content, getAnimationDuration(), if (isShowUp) PopupAnimation.TranslateFromBottom else PopupAnimation.TranslateFromTop)
    }

    override fun initPopupContent() {
        // Puts content back at zero vertical offset before the base setup runs; the guard skips
        // this while binding is still unbound.
        if (::binding.isInitialized) {
            binding.content.translationY = 0f
        }
        super.initPopupContent()
    }

    override fun onCreate() {
        binding = LayoutShareFilterPopBinding.bind(popupImplView)
        // Clears the flags on the copy only, so the caller's list keeps its selections unless
        // confirm is tapped afterwards.
        binding.resetButton.setDebouncedClickListener {
            adapter.clearSelections()
            // 确保清除所有选中状态
            allFilters?.forEach { filter ->
                filter.child_rows?.forEach { value ->
                    value.isSelected = false
                }
            }
        }
        binding.btnConfirm.setDebouncedClickListener {
            filters = allFilters
            // Only the first group's selections count; selected ids "a" and "b" give "a,b". A
            // string equal to labelId sends no request, and because the request is async, the
            // callback and dismiss run before any new ids arrive.
            val selectedText = filters?.getOrNull(0)
                ?.selected
                ?.map { it.id }
                ?.joinToString(separator = ",")
            // 如果选中ID为空，确保清除所有已选ID
            if (selectedText.isNullOrEmpty()) {
                labelId = ""
                level1SelectedIds.clear()
                level2SelectedIds.clear()
            } else if (labelId != selectedText) {
                getFilter(selectedText)
            }
            confirmCallback?.invoke(filters)
            dismiss()
        }

        initTabs()
    }

    fun initTabs() {
        // 通过 JSON 序列化深拷贝一份筛选数据
        allFilters = createGson().fromJson<List<ShareFilter>>(createGson().toJson(filters), object : TypeToken<List<ShareFilter>>() {}.type)
        allFilters?.forEachIndexed { index, filter ->
            var vBinding = ItemShareFilterBinding.inflate(LayoutInflater.from(context))
            val selectedTitle = filter.selectedTitle

            // Gray plain title when nothing is chosen in the group, otherwise the chosen title in
            // the accent color.
            if (selectedTitle.isNullOrEmpty()) {
                vBinding.tvTitle.text = filter.title
                vBinding.tvTitle.setTextColor("#666666".parseColorOrDefault())
            } else {
                vBinding.tvTitle.text = filter.selectedTitle
                vBinding.tvTitle.setTextColor("#6D53FA".parseColorOrDefault())
            }

            vBinding.ivArrow.setImageResource(if (index == selectedIndex) R.drawable.img_share_arrow_up else R.drawable.img_share_arrow_down)

            vBinding.root.setDebouncedClickListener {
                // Groups without child rows ignore taps, and tapping the tab that is already open
                // closes the panel.
                if (filter.child_rows.isNullOrEmpty()) {
                    return@setDebouncedClickListener
                } else {
                    if (index == selectedIndex) {
                        dismiss()
                        return@setDebouncedClickListener
                    }
                }

                // Lowers every arrow before raising this tab's, so only one arrow points up.
                itemBindings.forEach { itemBinding ->
                    val arrow = (itemBinding as? ItemShareFilterBinding)?.ivArrow
                    arrow?.setImageResource(R.drawable.img_share_arrow_down)
                }
                vBinding.ivArrow.setImageResource(R.drawable.img_share_arrow_up)
                selectedIndex = index

                // 统一处理选中状态
                if (labelId.isNotEmpty()) {
                    if (selectedIndex == 1 && level1SelectedIds.isNotEmpty()) {
                        adapter.setList(allFilters?.get(selectedIndex)?.child_rows?.filter { it.id in level1SelectedIds || it.isSelected })
                        return@setDebouncedClickListener
                    } else if (selectedIndex == 2 && level2SelectedIds.isNotEmpty()) {
                        adapter.setList(allFilters?.get(selectedIndex)?.child_rows?.filter { it.id in level2SelectedIds || it.isSelected })
                        return@setDebouncedClickListener
                    }
                }
                adapter.setList(allFilters?.get(selectedIndex)?.child_rows)
            }

            // Width 0 with weight 1 gives every tab an equal share of the row, and the height
            // matches the parent's.
            binding.filterLayout.addView(vBinding.root, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT).apply { this.weight = 1f })
            itemBindings.add(vBinding)
        }

        val set = ConstraintSet()
        set.clone(binding.content)
        // Caps the grid at the screen height minus 300dp so a long list scrolls instead of pushing
        // the panel off screen.
        set.constrainMaxHeight(R.id.recyclerView, ScreenUtils.getScreenHeight() - 300.dpToPxInt())
        set.applyTo(binding.content)

        // Four child rows per grid line.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter

        // 统一处理选中状态的标识
        if (labelId.isNotEmpty()) {
            if (selectedIndex == 1 && level1SelectedIds.isNotEmpty()) {
                adapter.setList(allFilters?.get(selectedIndex)?.child_rows?.filter { it.id in level1SelectedIds || it.isSelected })
                return
            } else if (selectedIndex == 2 && level2SelectedIds.isNotEmpty()) {
                adapter.setList(allFilters?.get(selectedIndex)?.child_rows?.filter { it.id in level2SelectedIds || it.isSelected })
                return
            }
        }
        // 如果没有选中的标签或者当前不是选中的标签，显示所有标签并保持选中状态
        adapter.setList(allFilters?.get(selectedIndex)?.child_rows)
    }

    fun refreshItems() {
        // Before onCreate there are no tabs; the stored filters are used later when initTabs runs.
        if (itemBindings.isEmpty()) return

        // Same deep copy as in initTabs, so labels reflect the latest setDate data.
        allFilters = createGson().fromJson<List<ShareFilter>>(createGson().toJson(filters), object : TypeToken<List<ShareFilter>>() {}.type)

        if (allFilters.isNullOrEmpty()) return

        // Indexes allFilters with !!, which assumes the new list has at least as many groups as
        // tabs were built.
        itemBindings.forEachIndexed { index, itemBinding ->
            (itemBinding as? ItemShareFilterBinding)?.let {
                val selectedTitle = allFilters!![index].selectedTitle

                if (selectedTitle.isNullOrEmpty()) {
                    it.tvTitle.text = allFilters!![index].title
                    it.tvTitle.setTextColor("#666666".parseColorOrDefault())
                } else {
                    it.tvTitle.text = selectedTitle
                    it.tvTitle.setTextColor("#6D53FA".parseColorOrDefault())
                }

                it.ivArrow.setImageResource(if (index == selectedIndex) R.drawable.img_share_arrow_up else R.drawable.img_share_arrow_down)
            }
        }

        // 重新设置RecyclerView数据
        if (labelId.isNotEmpty()) {
            if (selectedIndex == 1 && level1SelectedIds.isNotEmpty()) {
                adapter.setList(allFilters?.get(selectedIndex)?.child_rows?.filter { it.id in level1SelectedIds || it.isSelected })
                return
            } else if (selectedIndex == 2 && level2SelectedIds.isNotEmpty()) {
                adapter.setList(allFilters?.get(selectedIndex)?.child_rows?.filter { it.id in level2SelectedIds || it.isSelected })
                return
            }
        }
        // 如果没有选中的标签或者当前不是选中的标签，显示所有标签并保持选中状态
        adapter.setList(allFilters?.get(selectedIndex)?.child_rows)
    }

    /**
     * Stores the list and tab, then redraws at once if the panel's views already exist.
     */
    fun setDate(filters: List<ShareFilter>, selectedIndex: Int) {
        this.filters = filters
        this.selectedIndex = selectedIndex
        refreshItems()
    }

    /**
     * 按 label_id1 请求筛选配置
     */
    fun getFilter(labelId1: String?) {
        // An empty id resets the narrowing state synchronously, with no request.
        if (labelId1.isNullOrEmpty()) {
            this.labelId = ""
            level1SelectedIds.clear()
            level2SelectedIds.clear()
            return
        }
        RetrofitManager.getInstance().queryRequest(
            "/api/share/faddishConfigFilter",
            mapOf("label_id1" to labelId1),
            ShareFilterConfigResult::class.java,
            object : ResponseCallback<ShareFilterConfigResult> {
                override fun onSuccess(t: ShareFilterConfigResult) {
                    // labelId changes only on success, so it always matches the id lists filled
                    // just below.
                    this@ShareFilterPop.labelId = labelId1
                    // 清除之前可能存在的选择
                    level1SelectedIds.clear()
                    level2SelectedIds.clear()
                    // 记录需要展示的标签 ID
                    t.data?.forEachIndexed { index, filter ->
                        filter.child_rows?.forEach { childFilter ->
                            childFilter.child_rows?.forEach { grandChildFilter ->
                                if (grandChildFilter.id?.isNotEmpty() == true) {
                                    when (index) {
                                        0 -> level1SelectedIds.add(grandChildFilter.id ?: "")
                                        1 -> level2SelectedIds.add(grandChildFilter.id ?: "")
                                    }
                                }
                            }
                        }
                    }
                }

                // A failed request clears all narrowing, so later redraws show full lists.
                override fun onError(errorMessage: String, code: Int) {
                    this@ShareFilterPop.labelId = ""
                    level1SelectedIds.clear()
                    level2SelectedIds.clear()
                }

            }
        )
    }
}
