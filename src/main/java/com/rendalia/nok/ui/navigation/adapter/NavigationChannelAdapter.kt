/*
 * Binds each HomeTitleData section as a header (icon and name) above a nested four-column grid of
 * its child_rows. NavigationChannelItemAdapter renders that grid. Every nested grid shares one
 * view pool.
 */
package com.rendalia.nok.ui.navigation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.HomeTitleData
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemNavigationEndBinding
import app.clipboard2.ImageLoader

class NavigationChannelAdapter : YbSingleTypeAdapter<HomeTitleData>(
    null, R.layout.item_navigation_end
) {

    /**
     * Shared by every nested grid this adapter binds, so child item views created for one section
     * can be reused by another.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        val data = items.getOrNull(position) ?: return
        ItemNavigationEndBinding.bind(holder.itemView).let {
            ImageLoader.loadImage(holder.itemView.context, data.icon_url, it.titleIcon)
            it.title.text = data.name

            // A new layout manager and a new child adapter are set on every bind, because a
            // recycled holder may have shown a different section.
            it.recyclerView.layoutManager =
                GridLayoutManager(holder.itemView.context, 4, RecyclerView.VERTICAL, false)

            it.recyclerView.setRecycledViewPool(recycledViewPool)
            NavigationChannelItemAdapter(holder.itemView.context).apply {
                setData(data.child_rows)
            }.run {
                it.recyclerView.adapter = this
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YbSingleTypeHolder {
        return super.onCreateViewHolder(parent, viewType)
    }
}
