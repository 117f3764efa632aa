/*
 * Binds ChildRowXX entries to rows that show an icon, loaded through ImageLoader, and a name.
 * Tapping a row opens the "/app/home_sub_list" route, passing the row's name as the title and the
 * qudao this adapter was built with.
 */
package com.rendalia.nok.ui.navigation.adapter

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.data.ChildRowXX
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemNavigationEndOtherBinding
import app.clipboard2.ImageLoader

class NavigationQudaoItemAdapter(val context: Context, val qudao: String?) :
    YbSingleTypeAdapter<ChildRowXX>(null, R.layout.item_navigation_end_other) {

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        items?.getOrNull(position)?.let {
            // The binding is attached to the recycled item view on every bind, so each reused row
            // gets the current entry's icon and name.
            var viewBinding = ItemNavigationEndOtherBinding.bind(holder.itemView)
            ImageLoader.loadImage(context, it.icon_url, viewBinding.icon)
            viewBinding.name.text = it.name
        }
    }

    override fun onItemClick(position: Int, data: ChildRowXX) {
        super.onItemClick(position, data)

        // qudao may be null here and is passed to the route as it is.
        ARouter.getInstance().build("/app/home_sub_list")
            .withString("title", data.name)
            .withString("qudao", qudao)
            .navigation(context)
    }
}
