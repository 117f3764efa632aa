/*
 * Adapter for a share filter list that mixes title rows (item type 1) with selectable option rows
 * (type 2). Tapping an option flips that item's isSelected flag in place and redraws its row.
 * clearSelections resets every option at once.
 */
package com.rendalia.nok.ui.share

import android.view.View
import android.widget.CheckedTextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.common.data.ShareFilter
import com.rendalia.nok.R

import com.rendalia.common.utils.setDebouncedClickListener

class ShareFilterMultiAdapter :
    BaseMultiItemQuickAdapter<ShareFilter, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_pop_share_filter_title)
        addItemType(2, R.layout.item_pop_share_filter)
        // Title rows report span size 4 and options 1, so in a four-column grid each title fills
        // its own row.
        setGridSpanSizeLookup { _, viewType, position ->
            if (viewType == 1) {
                4
            } else {
                1
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ShareFilter) {
        if (item.itemType == 2) {
            holder.setText(R.id.tvTitle,
                if ((item.title?.length ?: 0) < 6) item.title else "${item.title?.substring(0, 4)}...")
            holder.getView<CheckedTextView>(R.id.tvTitle).isChecked = item.isSelected // 更新
            holder.getView<View>(R.id.tvTitle).setDebouncedClickListener {
                // Position is read at click time; getOrNull skips the toggle when the holder is no
                // longer bound (position -1).
                val position = holder.adapterPosition
                data.getOrNull(position)?.run {
                    isSelected = !isSelected
                    notifyItemChanged(position)
                }
            }
        } else {
            holder.setText(R.id.tvTitle, item.title)
        }
    }

    fun clearSelections() {
        // Title rows are left untouched; every row is then redrawn so the checked states refresh.
        data.filter { it.itemType == 2 }.forEach { item -> item.isSelected = false }
        notifyItemRangeChanged(0, data.size)
    }
}
