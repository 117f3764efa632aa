/*
 * Binds each page of the paged icon grid. Every bound page gets a fresh five-column grid and a
 * HomePageTabAdapter filled with that item's child_rows. Tapping an icon redirects through
 * RedirectNavigator with the icon's redirect_data and records an AdClick event carrying the icon's
 * id and name.
 */
package com.rendalia.common.holder.h1002

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.item.ItemHB1002
import com.rendalia.common.databinding.FragmentHonePageGTabBinding
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import navigation.RedirectNavigator
import org.json.JSONObject
import app.clipboard2.EventTracker

class ContentAdapter(
    layoutResId: Int,
) : YbSingleTypeAdapter<ItemHB1002>(null, layoutResId) {
    override fun onBindViewHolder(
        holder: YbSingleTypeHolder,
        position: Int,
    ) {
        try {
            val itemBinding = FragmentHonePageGTabBinding.bind(holder.itemView)
            // Five columns per row, which matches the divide-by-five row count that Holder1002
            // uses to size each page.
            val layoutManager = GridLayoutManager(holder.itemView.context, 5, RecyclerView.VERTICAL, false)
            itemBinding.recyclerView.layoutManager = layoutManager
            // A new layout manager and adapter are set on every bind, so a recycled page keeps no
            // state from its previous item.
            val tabAdapter = HomePageTabAdapter()
            itemBinding.recyclerView.adapter = tabAdapter

            val item = items[position]!!
            tabAdapter.setList(item.child_rows)
            // The third lambda argument is used as the index into tabAdapter.data.
            tabAdapter.setOnItemClickListener { _, _, position ->
                try {
                    val tab = tabAdapter.data[position]
                    RedirectNavigator.navigate(holder.itemView.context, tab.redirect_data)
                    // Tracking runs after navigation inside the same try, so if the redirect
                    // throws, no event is recorded.
                    val json = JSONObject()
                    json.put("biz", "首页icon导航")
                    json.put("item_id", tab.id)
                    json.put("name", tab.name)
                    EventTracker.trackSensorsEvent("AdClick", json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
