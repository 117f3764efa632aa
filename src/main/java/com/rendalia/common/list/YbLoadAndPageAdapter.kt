/*
 * Drives a list of BaseHolderBean items that has one extra row: a full-width placeholder while the
 * list is empty (when showEmptyPlaceholder is set), or a load-more footer after the last item.
 * When the footer is attached to the window it calls tryLoadMore, which sets loadMoreStatus to
 * Loading and calls loadMoreCallback(true). A retry tap on the placeholder calls
 * loadMoreCallback(false). After each setData or addData, automatic loading stays blocked until a
 * check 50 ms later finds the list does not fit fully on screen. Another page is requested only
 * after the caller sets loadMoreStatus back to NONE.
 */
package com.rendalia.common.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.databinding.LayoutListCommonPlaceBinding
import com.rendalia.common.databinding.LayoutListGridPlaceBinding
import com.rendalia.common.databinding.LayoutLoadMoreBinding

/**
 * 特点：占位、加载更多、分页等功能简单实现
 *
 * 支持分页、加载更多，支持首页占位
 *
 * @param listener 列表点击事件回调
 */
open class YbLoadAndPageAdapter(
    listener: ViewHolderActionListener? = null,
) : YbBaseAdapter<BaseHolderBean>(listener) {
    /**
     * Read only in onCreateViewHolder, so a change affects only placeholder holders created
     * afterwards.
     */
    var useGridPlaceholder: Boolean = false
    /**
     * The argument is true for a next-page request from the footer and false for a full reload
     * from the placeholder's retry action.
     */
    var loadMoreCallback: ((isLoadMore: Boolean) -> Unit)? = null

    /**
     * Runs the primary constructor first, then overwrites both properties with the given values.
     */
    constructor(
        listener: ViewHolderActionListener? = null,
        useGridPlaceholder: Boolean = false,
        loadMoreCallback: ((isLoadMore: Boolean) -> Unit)? = null,
    ) : this(listener) {
        this.useGridPlaceholder = useGridPlaceholder
        this.loadMoreCallback = loadMoreCallback
    }

    /**
     * 加载更多数据的状态
     */
    var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.NONE
        set(status) {
            // Footer refresh only happens when at least one item is loaded. Fail to Loading is
            // skipped because the footer click already sets the text itself.
            if (field != status) {
                // 状态变化且不是从失败切换到加载中时，才刷新界面
                if (items.isNotEmpty()) {
                    if (!(field == LoadMoreStatus.Fail && status == LoadMoreStatus.Loading)) {
                        // The footer is always the last row, so 20 items put it at position 20.
                        // The notify is only queued, so the rebind reads the new value assigned
                        // just below.
                        notifyItemChanged(itemCount - 1)
                    }
                }
                field = status
            }
        }

    /**
     * 首次加载等待加载数据的状态
     */
    var contentLoadingStatus: ContentLoadingStatus = ContentLoadingStatus.Loading
        set(status) {
            if (field != status) {
                field = status
                // Any status other than Content empties the list so that the placeholder row shows
                // that status. setData(null) does not loop back here, because setData changes the
                // status only for a non-empty list.
                if (status != ContentLoadingStatus.Content) {
                    setData(null)
                }
            }
        }

    // 禁止一次性多次检测并早期多次显示加载更多
    private var disableShowLoadMoreCheck = false
    /**
     * Set in onAttachedToRecyclerView. Used to post the delayed checks and to test
     * isComputingLayout.
     */
    private var recyclerView: RecyclerView? = null

    // 数据为空时是否显示占位
    var showEmptyPlaceholder = true

    // 是否允许加载更多
    var loadMoreEnabled = true

    companion object {
        /**
         * GRID_PLACEHOLDER_VIEW_TYPE serves both placeholder layouts. Both constants also decide
         * full-span rows in the GridLayoutManager span lookup.
         */
        const val GRID_PLACEHOLDER_VIEW_TYPE = 0x10000111
        const val LOAD_MORE_VIEW_TYPE = 0x10000222
    }

    override fun getItemCount(): Int {
        // Rows: empty with showEmptyPlaceholder gives 1 placeholder, empty without it gives 0, and 20
        // items give 21 with the footer at position 20.
        return if (items.isEmpty() && showEmptyPlaceholder) {
            1
        } else if (items.isNotEmpty()) {
            1 + items.size
        } else {
            items.size
        }
    }

    /**
     * While the placeholder is shown, the only row is position 0. Otherwise position == items.size
     * marks the footer, so 20 items give the footer at 20.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty() && showEmptyPlaceholder) {
            GRID_PLACEHOLDER_VIEW_TYPE
        } else if (items.isNotEmpty() && items.size == position) {
            LOAD_MORE_VIEW_TYPE
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Returns the largest entry, or -1 for a null or empty array. For example, [7, 9, -1] gives 9.
     */
    fun getMaxPosition(positions: IntArray?): Int {
        var maxPosition = -1
        if (positions?.isNotEmpty() == true) {
            positions.forEach { position ->
                if (position > maxPosition) {
                    maxPosition = position
                }
            }
        }
        return maxPosition
    }

    // 延迟检查列表是否占满一屏，内容未全部可见时才放开加载更多的检测
    fun delayCheckIsNeedLoadMore() {
        // Set at once, so a footer attached during the coming layout cannot start a load before
        // the check runs. Without an attached RecyclerView or layout manager, the return below
        // leaves the flag set.
        disableShowLoadMoreCheck = true
        val llm = recyclerView?.layoutManager ?: return
        if (llm is StaggeredGridLayoutManager) {
            recyclerView?.postDelayed({
                val lastPositions = IntArray(llm.spanCount)
                llm.findLastCompletelyVisibleItemPositions(lastPositions)
                val maxPosition = getMaxPosition(lastPositions)
                val curr = recyclerView
                val currAdapter = curr?.adapter
                // The block stays only when the last fully visible position is the final row. For
                // example, 5 items plus the footer make 6 rows, and a max of 5 keeps it blocked. A
                // detached adapter also lifts the block.
                if (currAdapter == null || maxPosition + 1 != currAdapter.itemCount) {
                    disableShowLoadMoreCheck = false
                }
            }, 50)
        } else if (llm is LinearLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so grids are checked here as well.
            recyclerView?.postDelayed({
                if (isListNotFullyVisible(llm)) {
                    disableShowLoadMoreCheck = false
                }
            }, 50)
        }
    }

    /**
     * Returns false only when rows 0 through itemCount - 1 are all fully visible. For example,
     * itemCount 6 with first 0 and last 5 gives false.
     */
    fun isListNotFullyVisible(llm: LinearLayoutManager): Boolean =
        llm.findLastCompletelyVisibleItemPosition() + 1 != itemCount ||
                llm.findFirstCompletelyVisibleItemPosition() != 0

    /**
     * True while a posted loadMore is pending, so a second footer attach in the same layout pass
     * does not queue another.
     */
    private var delayAutoLoadMore = false

    /**
     * 主动检测加载更多
     */
    fun tryLoadMore() {
        // Proceeds only while loadMoreEnabled is true, and only from NONE, so
        // a pending request is not repeated.
        if (loadMoreEnabled && !disableShowLoadMoreCheck && !delayAutoLoadMore && !items.isEmpty() &&
            loadMoreStatus == LoadMoreStatus.NONE
        ) {
            // loadMore changes loadMoreStatus, which calls notifyItemChanged, and RecyclerView
            // rejects notifications during layout. The call is therefore posted until after the
            // layout pass.
            if (recyclerView?.isComputingLayout == true) {
                // 等待布局完成才加载更多
                delayAutoLoadMore = true
                recyclerView?.post {
                    delayAutoLoadMore = false
                    // The posted call does not recheck the conditions above.
                    loadMore()
                }
                return
            }
            loadMore()
        }
    }

    /**
     * Public and unguarded. Setting Loading first moves the status off NONE, so tryLoadMore will
     * not repeat the request.
     */
    fun loadMore() {
        loadMoreStatus = LoadMoreStatus.Loading
        loadMoreCallback?.invoke(true)
    }

    override fun addData(list: List<BaseHolderBean>?) {
        super.addData(list)
        // Appended rows reset the block, so auto-load waits for a fresh visibility check.
        delayCheckIsNeedLoadMore()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        val layoutManager = recyclerView.layoutManager
        // Wraps the existing lookup so the placeholder and the footer span the whole row, while
        // every other position keeps its previous span. Only a GridLayoutManager present at attach
        // time is wrapped.
        if (layoutManager is GridLayoutManager) {
            val currSpanSizeLookup = layoutManager.spanSizeLookup
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getItemViewType(position)
                    return if (type == GRID_PLACEHOLDER_VIEW_TYPE || type == LOAD_MORE_VIEW_TYPE) {
                        layoutManager.spanCount
                    } else {
                        currSpanSizeLookup.getSpanSize(position)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommonGridLoadingPlaceHolder -> {
                holder.showStatus(contentLoadingStatus)
            }

            is CommonLoadingPlaceHolder -> {
                holder.showStatus(contentLoadingStatus)
            }

            is CommonLoadMoreFooterHolder -> {
                // With loadMoreEnabled false the footer always shows NONE, whatever the status.
                holder.showStatus(if (loadMoreEnabled) loadMoreStatus else LoadMoreStatus.NONE)
            }

            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            LOAD_MORE_VIEW_TYPE -> {
                val binding =
                    LayoutLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.root.setOnClickListener {
                    // Retry works only from Fail. The text is set directly because the setter
                    // skips the notify on Fail to Loading. The callback then runs 100 ms later
                    // with true.
                    if (loadMoreStatus == LoadMoreStatus.Fail) {
                        binding.root.text = "加载中..."
                        loadMoreStatus = LoadMoreStatus.Loading
                        recyclerView?.postDelayed({
                            loadMoreCallback?.invoke(true)
                        }, 100)
                    }
                }
                CommonLoadMoreFooterHolder(binding.root)
            }

            GRID_PLACEHOLDER_VIEW_TYPE -> {
                // Both placeholder variants retry the same way. Setting Loading clears the data,
                // then loadMoreCallback(false) asks for a fresh first page.
                if (useGridPlaceholder) {
                    val binding = LayoutListGridPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    CommonGridLoadingPlaceHolder(binding.root) {
                        contentLoadingStatus = ContentLoadingStatus.Loading
                        loadMoreCallback?.invoke(false)
                    }
                } else {
                    val binding = LayoutListCommonPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    CommonLoadingPlaceHolder(binding.root) {
                        contentLoadingStatus = ContentLoadingStatus.Loading
                        loadMoreCallback?.invoke(false)
                    }
                }
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }

    /**
     * 当View附加到窗口时调用
     * @param holder RecyclerView的viewholder
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // 针对流式布局处理，让状态占有一行
        if (holder is CommonLoadMoreFooterHolder || holder is CommonLoadingPlaceHolder || holder is CommonGridLoadingPlaceHolder) {
            val lp = holder.itemView.layoutParams
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
            if (holder is CommonLoadMoreFooterHolder) {
                tryLoadMore()
            }
        }
    }

    /**
     * 设置数据，并用于更新ui
     * @param list 用于设置的数据
     */
    override fun setData(list: List<BaseHolderBean>?) {
        // The status is set before super.setData so that the rows are laid out as content. An
        // empty list leaves contentLoadingStatus as it was, so the placeholder shows that status.
        if (!list.isNullOrEmpty()) {
            contentLoadingStatus = ContentLoadingStatus.Content
        }
        super.setData(list)
        delayCheckIsNeedLoadMore()
    }
}
