/*
 * Renders a filter panel in which type 1 items are section headers and type 2 items are selectable
 * chips laid out in a grid. Each header with child_rows builds its own nested FilterMultiAdapter,
 * configured from is_multi and column_count, and forwards that adapter's callbacks up through
 * onItemSelected. Chip taps change isSelected on the shared ShareFilter objects and refresh the
 * affected rows. In single-select mode, a tap first clears every other selected item in the same
 * list.
 */
package com.rendalia.nok.ui.share.pop

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.data.ShareFilter
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R

/**
 * onItemSelected receives a header item when its delete icon is tapped, and it also receives
 * whatever a nested child adapter reports.
 */
class FilterMultiAdapter(var onItemSelected: ((ShareFilter) -> Unit)? = null) :
    BaseMultiItemQuickAdapter<ShareFilter, BaseViewHolder>(null) {

    /**
     * When true, each chip toggles on its own; when false, at most one item in this adapter's data
     * stays selected.
     */
    var multiSelect = true
    /**
     * Headers span this many cells, so the value must equal the span count of the
     * GridLayoutManager that hosts the adapter.
     */
    var columnCount = 4 // 默认4列

    init {
        addItemType(1, R.layout.item_pop_share_filter_title)
        addItemType(2, R.layout.item_pop_share_filter)
        // With columnCount 3, a header fills a whole row and the chips below it sit three to a
        // row.
        setGridSpanSizeLookup { layoutManager, viewType, _ ->
            when (viewType) {
                1 -> columnCount
                else -> 1
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ShareFilter) {
        if (item.itemType == 2) {
            holder.setText(R.id.tvTitle, item.title)
            holder.getView<CheckedTextView>(R.id.tvTitle).isChecked = item.isSelected
            holder.getView<View>(R.id.tvTitle).setDebouncedClickListener {
                // The position is read at click time, so the tap acts on the item bound now; it is
                // NO_POSITION while the holder is being removed.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setDebouncedClickListener
                val shareFilter = data[position]
                if (multiSelect) {
                    shareFilter.isSelected = !shareFilter.isSelected
                    notifyItemChanged(holder.bindingAdapterPosition)
                } else {
                    // In single-select mode, tapping the selected chip clears it and leaves
                    // nothing selected.
                    if (shareFilter.isSelected) {
                        shareFilter.isSelected = false
                        notifyItemChanged(holder.bindingAdapterPosition)
                    } else {
                        // This clears the selection across the whole list before marking the
                        // tapped chip; for example, with item 2 selected, tapping item 5 refreshes
                        // 2 and then 5.
                        data.forEachIndexed { index, filter ->
                            if (filter.isSelected) {
                                filter.isSelected = false
                                notifyItemChanged(index)
                            }
                        }
                        shareFilter.isSelected = true
                        notifyItemChanged(holder.bindingAdapterPosition)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            val tvTitle = holder.getView<TextView>(R.id.tvTitle)
            val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            if (item.title.isNullOrEmpty()) {
                tvTitle.isVisible = false
                ivDelete.isVisible = false
            } else {
                tvTitle.isVisible = true
                tvTitle.text = item.title
                // The delete icon appears only for the history-search section, and only when it
                // carries a search_config.
                if (item.title == "历史搜索" && item.search_config != null) {
                    ivDelete.isVisible = true
                    ivDelete.setDebouncedClickListener {
                        onSearchConfigClick(item, it)
                    }
                } else {
                    ivDelete.isVisible = false
                }
            }

            if (item.child_rows.isNullOrEmpty()) {
                recyclerView.isVisible = false
            } else {
                // A new child adapter is built on every bind, so selection state survives only in
                // the ShareFilter objects.
                val adapter = FilterMultiAdapter {
                    onChildFilterSelected(it)
                }
                // A missing or empty is_multi means multi-select; otherwise only "1" enables it,
                // so "0" gives single-select.
                if (item.is_multi.isNullOrEmpty()) {
                    adapter.multiSelect = true
                } else {
                    adapter.multiSelect = item.is_multi == "1"
                }
                
                // 根据column_count设置动态列数
                if (item.column_count.isNullOrEmpty()) {
                    adapter.columnCount = 4 // 默认4列
                } else {
                    try {
                        // A non-numeric value such as "abc" throws here and falls back to 4.
                        adapter.columnCount = item.column_count!!.toInt()
                    } catch (e: Exception) {
                        adapter.columnCount = 4 // 解析失败时使用默认值
                    }
                }
                
                // 设置GridLayoutManager
                recyclerView.layoutManager = GridLayoutManager(context, adapter.columnCount)
                recyclerView.adapter = adapter
                adapter.setList(item.child_rows)
            }
        }
    }

    /**
     * Passes the header item itself to the listener and then records the click for Sensors Data
     * tracking.
     */
    @SensorsDataInstrumented
    private fun onSearchConfigClick(item: ShareFilter, view: View) {
        onItemSelected?.invoke(item)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Relays a nested adapter's event to this adapter's listener, so events from any depth reach
     * the outermost callback.
     */
    private fun onChildFilterSelected(filter: ShareFilter) {
        this.onItemSelected?.invoke(filter)
    }

}
