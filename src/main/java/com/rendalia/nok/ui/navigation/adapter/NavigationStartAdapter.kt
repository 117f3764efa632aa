/*
 * Lists category titles with BaseQuickAdapter and reports a tapped row's index to the registered
 * OnAddClickListener, then rebinds every row. Nothing happens on a tap until a listener has been
 * set.
 */
package com.rendalia.nok.ui.navigation.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.common.data.HomeTitleData
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R

class NavigationStartAdapter : BaseQuickAdapter<HomeTitleData?, BaseViewHolder>(R.layout.item_navigation_start) {

    var position: Int = 0
    var listener: OnAddClickListener? = null

    override fun convert(holder: BaseViewHolder, item: HomeTitleData?) {

        holder.getView<TextView>(R.id.tv_title).text = item?.name

        holder.itemView.setDebouncedClickListener {
            // The index is looked up with getItemPosition at click time rather than taken from
            // when the row was bound; an item it cannot find gives -1.
            listener?.onAdd(getItemPosition(item))
            notifyDataSetChanged()
        }
    }

    fun setOnAddClickListener(listener: OnAddClickListener?) {
        this.listener = listener
    }

    interface OnAddClickListener {
        fun onAdd(position: Int)
    }
}
