/*
 * Shows a category's filter options as checkable texts and keeps at most one of them checked, by
 * its index. When a tap lands on a different row, the adapter stores that row's index, redraws
 * every row so the old check clears, and passes the option's name and value to onSelected. setData
 * replaces the whole list.
 */
package com.rendalia.nok.ui.me.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.config.OrderFilterItem
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ItemFilterTextBinding

class FilterItemAdapter(val onSelected: (title: String, value: String) -> Unit) :
    RecyclerView.Adapter<FilterItemHolder>() {

    var filterItems = mutableListOf<OrderFilterItem>()
    /**
     * -1 means no row is checked. The owning holder resets this before setData and may set it
     * again afterwards from the saved selection.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemHolder {
        return FilterItemHolder(
            ItemFilterTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: FilterItemHolder, position: Int) {
        holder.binding.text.text = filterItems[position].title
        holder.binding.text.isChecked = selectedPosition == position
        holder.binding.text.setDebouncedClickListener {
            // A tap on the row that is already checked does nothing, so the callback fires only
            // when the choice changes.
            if (holder.bindingAdapterPosition != selectedPosition) {
                holder.binding.text.isChecked = true
                selectedPosition = holder.bindingAdapterPosition
                notifyDataSetChanged()
                onSelected?.invoke(
                    filterItems[position].name!!,
                    filterItems[position].value!!
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return filterItems.size
    }

    fun setData(data: List<OrderFilterItem>?) {
        filterItems.clear()

        if (data.isNullOrEmpty().not()) {
            filterItems.addAll(data!!)
        }
        notifyDataSetChanged()
    }
}
