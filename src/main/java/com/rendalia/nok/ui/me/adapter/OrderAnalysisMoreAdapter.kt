/*
 * Binds order-analysis items into item_order_analysis_more rows; binding uses no item data and
 * gives every row's root layout the same fixed background color.
 */
package com.rendalia.nok.ui.me.adapter

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.nok.R
import model.OrderAnalysisItem
import android.widget.TextView

class OrderAnalysisMoreAdapter : BaseQuickAdapter<OrderAnalysisItem, BaseViewHolder>(R.layout.item_order_analysis_more) {

    override fun convert(holder: BaseViewHolder, item: OrderAnalysisItem) {

        val our_parent = holder.getView<ConstraintLayout>(R.id.cl_all)
        val our_type = holder.getView<TextView>(R.id.tv_title)
        // The color string is parsed again on every bind.
        our_parent.setBackgroundColor(Color.parseColor("#90ADF2"))

    }
}
