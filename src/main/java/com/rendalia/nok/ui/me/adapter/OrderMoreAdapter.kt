/*
 * Binds each order type's title into a grid cell. The cell whose position equals selectedIndex is
 * coloured purple and every other one grey. selectedIndex is fixed at construction, so showing a
 * different selection needs a new adapter.
 */
package com.rendalia.nok.ui.me.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.common.data.config.OrderChildRows
import com.rendalia.nok.R

/**
 * 订单类型“更多”弹窗的格子：显示标题，selectedIndex 对应的一项高亮。
 */
class OrderMoreAdapter(private val selectedIndex: Int) :
    BaseQuickAdapter<OrderChildRows, BaseViewHolder>(R.layout.item_order_more) {

    override fun convert(holder: BaseViewHolder, item: OrderChildRows) {
        val title = holder.getView<TextView>(R.id.tv_title)
        title.text = item.title
        // A selectedIndex of -1, or one past the end, highlights no cell.
        title.setTextColor(
            if (holder.bindingAdapterPosition == selectedIndex) Color.parseColor("#7449FF")
            else Color.parseColor("#333333")
        )
    }
}
