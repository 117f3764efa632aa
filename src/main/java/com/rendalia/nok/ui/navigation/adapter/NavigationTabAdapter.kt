package com.rendalia.nok.ui.navigation.adapter

import android.graphics.Color
import com.rendalia.common.data.ng.ItemNavigationTitle
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemNavigationTitleBinding
import app.clipboard2.ScreenUtils

open class NavigationTabAdapter : YbSingleTypeAdapter<ItemNavigationTitle>(null, R.layout.item_navigation_title) {

    /**
     * Starts on the first tab. Assigning a new value does not refresh the list, so the caller has
     * to notify the adapter afterwards.
     */
    var selectedPosition = 0

    /**
     * Builds a row of tabs in which five tabs together fill the screen width minus a 30dp margin.
     * The tab at selectedPosition gets purple text and a rounded background, and every other tab
     * gets yellow text and the shape_null background.
     */
    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewBinding = ItemNavigationTitleBinding.bind(holder.itemView)
        viewBinding.rlAll.let {
            val params = it.layoutParams
            val margin = ScreenUtils.dp2px(30f)
            val sw = ScreenUtils.getScreenWidth()
            val w = sw - margin
            // For example, a 1080px screen at 3x density has a 90px margin, so w = 990 and each
            // tab is 198px wide.
            params.width = w / 5
            it.layoutParams = params
        }
        items?.getOrNull(position)?.let {
            viewBinding.tvTitle.text = it.title
            viewBinding.tvTitle.setTextColor(
                Color.parseColor(
                    if (selectedPosition == position) "#7250F9" else "#F5EC01"
                )
            )
            // selected / normal tab background drawables
            viewBinding.tvTitle.setBackgroundResource(
                if (selectedPosition == position) R.drawable.rectangle_solffffff_rad12 else R.drawable.shape_null
            )
        }
    }
}
