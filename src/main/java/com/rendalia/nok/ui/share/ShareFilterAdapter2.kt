/*
 * Displays ShareFilter titles as checkable rows whose selection lives in each item's isSelected
 * flag, and shows a badge icon based on show_tip. setData ignores null or empty input, so the old
 * rows stay. A tap marks only the tapped item selected, redraws all rows, then calls
 * onFilterSelected. A bind that carries payloads updates only the badge.
 */
package com.rendalia.nok.ui.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.ShareFilter
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R

class ShareFilterAdapter2(
    var onFilterSelected: ((ShareFilter) -> Unit)?
) : RecyclerView.Adapter<ShareFilterViewHolder>() {
    private val filters: MutableList<ShareFilter> = mutableListOf()
    fun setData(list: List<ShareFilter>?) {
        if (list?.isNotEmpty() == true) {
            filters.clear()
            filters.addAll(list)
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()

        }
    }

    override fun onBindViewHolder(
        holder: ShareFilterViewHolder,
        position: Int,
    ) {
        val item = filters[position]
        val tvFilter = holder.itemView.findViewById<CheckedTextView>(R.id.tv)
        // Long titles are shortened to their first three characters
        if ((item.title?.length ?: 0) > 4) {
            tvFilter.text = "${item.title?.substring(0, 3)}..."
        } else {
            tvFilter.text = item.title
        }

        tvFilter.isChecked = item.isSelected

        tvFilter.setDebouncedClickListener {
            // getOrNull drops taps whose position is -1 or past the end, as can happen while the
            // list is changing.
            filters.getOrNull(holder.bindingAdapterPosition)?.let {
                // Re-tapping the selected row skips the reset and redraw but still reports the
                // filter to onFilterSelected.
                if (!it.isSelected) {
                    filters.forEach { filter ->
                        filter.isSelected = false
                    }
                    it.isSelected = true
                    @Suppress("NotifyDataSetChanged")
                    notifyDataSetChanged()
                }
                onFilterSelected?.invoke(it)
            }
        }

        val badge = holder.itemView.findViewById<ImageFilterView>(R.id.badge)
        // Only a show_tip equal to "1" shows the badge; null or any other value hides it.
        badge.visibility = if (item.show_tip != "1") {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onBindViewHolder(
        holder: ShareFilterViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        if (payloads.isNotEmpty()) {
            // The payload carries only the badge flag
            (payloads[0] as String? ?: "0").let {
                holder.itemView.findViewById<View>(R.id.badge).visibility = if (it == "1") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        } else {
            // With no payload, the base class falls through to the full two-argument bind above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShareFilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_xianbao_filter,
            parent,
            false,
        )
        return ShareFilterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filters.size
    }
}
