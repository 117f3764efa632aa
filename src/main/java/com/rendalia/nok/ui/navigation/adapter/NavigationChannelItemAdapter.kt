/*
 * Binds each ChildRowXX grid cell with its icon and name. On click, it passes the cell's
 * redirect_data to RedirectJumper.redirectWithLogin, using the context given at construction.
 * NavigationChannelAdapter creates one instance per section.
 */
package com.rendalia.nok.ui.navigation.adapter

import android.content.Context
import com.rendalia.common.data.ChildRowXX
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemNavigationEndItemBinding
import com.rendalia.nok.util.RedirectJumper
import app.clipboard2.ImageLoader

class NavigationChannelItemAdapter(val hostContext: Context) : YbSingleTypeAdapter<ChildRowXX>(
    null, R.layout.item_navigation_end_item
) {

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // If position is outside items, the cell keeps only what the base binding set.
        val data = items.getOrNull(position)
        data?.let {
            val binding = ItemNavigationEndItemBinding.bind(holder.itemView)
            ImageLoader.loadImage(hostContext, data.icon_url, binding.icon)
            binding.name.text = data.name
        }
    }

    override fun onItemClick(position: Int, data: ChildRowXX) {
        super.onItemClick(position, data)
        RedirectJumper.redirectWithLogin(hostContext, data.redirect_data)
    }
}
