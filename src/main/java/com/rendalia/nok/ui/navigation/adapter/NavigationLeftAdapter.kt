/*
 * Title list that marks one row, selectedPosition, with a different text color. It is open so the
 * fragment can add its own tap handling.
 */
package com.rendalia.nok.ui.navigation.adapter

import android.graphics.Color
import com.rendalia.common.data.HomeTitleData
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemNavigationStartBinding

open class NavigationLeftAdapter : YbSingleTypeAdapter<HomeTitleData>(
    null, R.layout.item_navigation_start
) {

    /**
     * Starts at 0, so the first title is highlighted before any tap or scroll.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = items.getOrNull(position)
        data?.let {
            val binding = ItemNavigationStartBinding.bind(holder.itemView)
            binding.title.text = data.name
            // Compares holder.layoutPosition, not the position argument, with selectedPosition.
            binding.title.setTextColor(
                Color.parseColor(
                    if (holder.layoutPosition == selectedPosition) "#7155F8" else "#333333"
                )
            )
        }
    }

    /**
     * Repaints only the old and new rows. For example, moving from 2 to 5 calls
     * notifyItemChanged(2) and then notifyItemChanged(5). Passing the current position again does
     * nothing.
     */
    fun updateSelection(position: Int) {
        if (selectedPosition == position) {
            return
        }
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(selectedPosition)
    }
}
