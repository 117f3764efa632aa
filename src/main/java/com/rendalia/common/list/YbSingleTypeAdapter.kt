/*
 * A plain RecyclerView.Adapter that keeps its own items list and inflates one layout for every
 * row. Data enters through the constructor, through appendItems with a range-insert notification,
 * or through setData, which replaces everything. Binding attaches a debounced click listener that
 * looks up the item at click time and passes it to onItemClick.
 */
package com.rendalia.common.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.utils.setDebouncedClickListener

/**
 * 通用的单种类型Adapter
 *
 * 提供点击事件，以及点击事件处理
 *
 */
open class YbSingleTypeAdapter<T>(
    collection: Collection<T>? = null,
    @LayoutRes val layoutRes: Int,
) : RecyclerView.Adapter<YbSingleTypeHolder>() {

    val items = mutableListOf<T>()

    init {
        // The elements are copied into items, so later changes to the passed collection do not
        // reach the adapter.
        if (!collection.isNullOrEmpty()) {
            items.addAll(collection)
        }
    }

    open fun appendItems(list: List<T>?) {
        if (!list.isNullOrEmpty()) {
            val lastIndex = items.size
            items.addAll(list)
            // New rows start at the old size. For example, 3 items plus 2 appended notify an
            // insert at 3 with count 2. Null or empty lists notify nothing.
            notifyItemRangeInserted(lastIndex, list.size)
        }
    }

    open fun onItemClick(position: Int, item: T) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YbSingleTypeHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
        return YbSingleTypeHolder(view)
    }

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        holder.itemView.setDebouncedClickListener {
            val bindingAdapterPosition = holder.bindingAdapterPosition
            // The position is read when the click happens, so a removed or shifted row yields the
            // right item or no call.
            items.getOrNull(bindingAdapterPosition)?.let { item ->
                onItemClick(bindingAdapterPosition, item)
            }
        }
    }

    open fun setData(list: List<T>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        // Null or empty input clears every row. The whole list is redrawn without any diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
