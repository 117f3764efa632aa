/*
 * A ListAdapter that inflates layoutRes for every row and diffs lists with the supplied
 * ItemCallback. Binding only attaches a debounced click listener that passes the row's current
 * item to onItemClick. Subclasses override onBindViewHolder to fill views, and onItemClick to
 * handle clicks.
 */
package com.rendalia.common.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.rendalia.common.utils.setDebouncedClickListener

/**
 * 通用的单种类型ListAdapter
 *
 * 提供点击事件，以及点击事件处理
 *
 */
open class YbSingleDiffAdapter<T>(
    @LayoutRes val layoutRes: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    val clickable: Boolean = true,
) : ListAdapter<T, YbSingleTypeHolder>(diffCallback) {

    open fun onItemClick(position: Int, item: T) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YbSingleTypeHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
        return YbSingleTypeHolder(view)
    }

    override fun onBindViewHolder(
        holder: YbSingleTypeHolder,
        position: Int,
    ) {
        // With clickable false the base bind does nothing. The position is read at click time, so
        // a row that has moved reports its new index, and a holder with no position gets null and
        // no call.
        if (!clickable) return
        holder.itemView.setDebouncedClickListener {
            val bindingAdapterPosition = holder.bindingAdapterPosition
            currentList.getOrNull(bindingAdapterPosition)?.let { item ->
                onItemClick(bindingAdapterPosition, item)
            }
        }
    }
}
