/*
 * Binds each ChildRowXX as an optional title above a nested three-column grid of its own
 * child_rows. NavigationQudaoItemAdapter renders that grid and gets the same channelKey. Every
 * nested grid shares one view pool.
 */
package com.rendalia.nok.ui.navigation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.ChildRowXX
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemNavigationTbBinding

class NavigationQudaoAdapter(val channelKey: String?) : YbSingleTypeAdapter<ChildRowXX>(
    null, R.layout.item_navigation_tb
) {
    /**
     * Shared by all nested grids, so child views can move between rows instead of each grid
     * inflating its own.
     */
    val itemViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YbSingleTypeHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        val data = items.getOrNull(position)
        data?.let {
            ItemNavigationTbBinding.bind(holder.itemView).let {
                // A null or empty name hides the title, so that row shows only its grid. VISIBLE
                // is set again in the other branch because a reused holder may have hidden the
                // title.
                if (data.name.isNullOrEmpty()) {
                    it.title.visibility = View.GONE
                } else {
                    it.title.visibility = View.VISIBLE
                    it.title.text = data.name
                }
                // The layout manager and child adapter are rebuilt on every bind, replacing
                // whatever a recycled holder last showed.
                it.recyclerView.layoutManager =
                    GridLayoutManager(holder.itemView.context, 3, RecyclerView.VERTICAL, false)
                it.recyclerView.setRecycledViewPool(itemViewPool)
                NavigationQudaoItemAdapter(holder.itemView.context, channelKey).apply {
                    setData(data.child_rows)
                }.run {
                    it.recyclerView.adapter = this
                }
            }
        }
    }
}
