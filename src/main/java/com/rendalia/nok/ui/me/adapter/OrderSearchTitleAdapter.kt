/*
 * Binds order-search items into tab-like title cells. Each cell's width is one sixth of the screen
 * width minus 30dp, so six cells span the row. Each cell shows the item's name, and an indicator
 * marks checked items.
 */
package com.rendalia.nok.ui.me.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.nok.R
import model.OrderSearchItem
import app.clipboard2.ScreenUtils

class OrderSearchTitleAdapter : BaseQuickAdapter<OrderSearchItem, BaseViewHolder>(R.layout.item_order_search_title) {

    override fun convert(holder: BaseViewHolder, item: OrderSearchItem) {

        val our_parent = holder.getView<ConstraintLayout>(R.id.cl_all)
        val our_type = holder.getView<TextView>(R.id.tv_name)
        val our_indicator = holder.getView<View>(R.id.indicator)
        val layoutParams = our_parent.layoutParams
        // Example: a 1080px screen at density 3 gives 30dp = 90px and (1080 − 90) / 6 = 165px;
        // integer division drops any remainder.
        layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(30F)) / 6
        our_parent.layoutParams = layoutParams
        our_type.text = item?.name
        // Visible only when isChecked is exactly true; false or null hides it without reserving
        // space.
        our_indicator.visibility = if (item?.isChecked == true) View.VISIBLE else View.GONE

    }
}
