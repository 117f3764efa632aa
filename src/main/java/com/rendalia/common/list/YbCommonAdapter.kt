/*
 * Base RecyclerView adapter that keeps one list of items and, for each view type, inflates a
 * layout chosen by the subclass into a YbSingleTypeHolder. setData replaces the list and refreshes
 * every row, while addData appends and notifies only the inserted range. Binding attaches a
 * debounced click listener that looks up the item when the click happens and passes it to
 * onItemClick, which subclasses override.
 */
package com.rendalia.common.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.utils.setDebouncedClickListener

abstract class YbCommonAdapter<T>(collection: Collection<T>? = null) :
    RecyclerView.Adapter<YbSingleTypeHolder>() {


    @JvmField
    protected val items = mutableListOf<T>()

    init {
        if (!collection.isNullOrEmpty()) {
            items.addAll(collection)
        }
    }


    /**
     * 追加数据
     */
    open fun addData(list: List<T>?) {
        if (!list.isNullOrEmpty()) {
            // For example, appending 3 items to 5 notifies an insertion of 3 items starting at
            // position 5.
            val originalSize = items.size
            items.addAll(list)
            notifyItemRangeInserted(originalSize, list.size)
        }
    }

    /**
     * 获取适配器数据
     */
    fun getItems(): List<T> {
        return items
    }


    protected open fun onItemClick(position: Int, item: T) {

    }

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        holder.itemView.setDebouncedClickListener {
            // The position is read at click time rather than bind time, so it reflects later
            // insertions; getOrNull skips NO_POSITION (-1) and any index outside the list.
            val bindingAdapterPosition = holder.bindingAdapterPosition
            val item = items.getOrNull(bindingAdapterPosition)
            if (item != null) {
                onItemClick(bindingAdapterPosition, item)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    /**
     * layout res
     */
    protected abstract fun getLayoutRes(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YbSingleTypeHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(getLayoutRes(viewType), parent, false)
        return YbSingleTypeHolder(view)
    }


    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * 刷新数据
     */

    open fun setData(list: List<T>?) {
        // Null or empty input leaves the adapter empty, and the full refresh still runs.
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }


}
