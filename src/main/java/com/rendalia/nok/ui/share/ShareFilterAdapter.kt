/*
 * Displays ShareSubFilter titles as checkable rows and tracks a single selection by list index.
 * updateFilters replaces the list and the index, then redraws every row. A tap stores the tapped
 * index, redraws all rows so only that row shows checked, and then passes the chosen filter to
 * onFilterSelected.
 */
package com.rendalia.nok.ui.share

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.ShareSubFilter
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R

class ShareFilterAdapter : RecyclerView.Adapter<ShareFilterViewHolder>() {
    private val filters = mutableListOf<ShareSubFilter>()
    private var selectedPosition = 0
    var onFilterSelected: ((ShareSubFilter) -> Unit)? = null
    /**
     * Gives null for an empty list, and also when the stored index lies past the end, because the
     * lookup failure is caught.
     */
    val selectedFilter: ShareSubFilter?
        get() {
            return try {
                if (filters.isNotEmpty()) {
                    filters[selectedPosition]
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    fun updateFilters(
        newFilters: List<ShareSubFilter>?,
        newPosition: Int
    ) {
        filters.clear()
        if (newFilters?.isNotEmpty() == true) {
            filters.addAll(newFilters)
        }
        // Negative positions fall back to 0, but large ones are kept: position 7 with three
        // filters checks no row and makes selectedFilter null.
        selectedPosition = if (newPosition < 0) {
            0
        } else {
            newPosition
        }
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: ShareFilterViewHolder,
        position: Int
    ) {
        val tvFilter = holder.itemView.findViewById<CheckedTextView>(R.id.tv)
        // Long titles are shortened to their first three characters
        if ((filters[position].title?.length ?: 0) > 4) {
            // A four-letter title stays whole, while "Summer" becomes "Sum..."; a null title
            // counts as length 0 and leaves the text null.
            tvFilter.text = "${filters[position].title?.substring(0, 3)}..."
        } else {
            tvFilter.text = filters[position].title
        }
        tvFilter.isChecked = selectedPosition == position
        tvFilter.setDebouncedClickListener {
            // The position is -1 for a detached row and can be out of range while the list
            // changes, so such taps are dropped.
            holder.bindingAdapterPosition.takeIf {
                it < filters.size && it >= 0
            }?.let {
                selectedPosition = it
                notifyDataSetChanged()
                onFilterSelected?.invoke(filters[selectedPosition])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShareFilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_new_share_filter,
            parent,
            false
        )
        return ShareFilterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filters.size
    }
}
