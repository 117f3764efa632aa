/*
 * Shows an attached popup listing four hide modes for orders; tapping a row stores its key in
 * currentSelected, passes that key to onSelected and dismisses the popup. The adapter's rows are
 * the keys of options, and each bound row looks its label up in the same map, with the selected
 * key drawn in a highlight color. onCreate sets binding from popupImplView before attaching the
 * adapter. beforeShow rebinds every row, so a currentSelected changed from outside shows on the
 * next open.
 */
package com.rendalia.nok.ui.me.dialog

import android.content.Context
import androidx.core.view.isVisible
import com.lxj.xpopup.core.AttachPopupView
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemOrderHidePopBinding
import com.rendalia.nok.databinding.LayoutOrderHidePopBinding

class OrderHidePop(
    context: Context,
    var onSelected: ((selected: String) -> Unit)? = null,
) : AttachPopupView(context) {

    private lateinit var binding: LayoutOrderHidePopBinding

    /**
     * Keys are what onSelected receives and currentSelected holds; linkedMapOf keeps insertion
     * order, so the rows appear in this order.
     */
    private val options = linkedMapOf(
        "all" to "全部",
        "order_id" to "仅单号",
        "commission" to "仅返佣",
        "" to "取消隐藏",
    )

    /**
     * Starts at "all", so the first row is highlighted until something else is picked or assigned.
     */
    var currentSelected = "all"
    private val adapter = object : YbSingleTypeAdapter<String>(
        options.keys.toList(),
        R.layout.item_order_hide_pop,
    ) {
        override fun onItemClick(position: Int, data: String) {
            super.onItemClick(position, data)
            currentSelected = data
            onSelected?.invoke(data)
            this@OrderHidePop.dismiss()
        }

        override fun onBindViewHolder(
            holder: YbSingleTypeHolder,
            position: Int,
        ) {
            super.onBindViewHolder(holder, position)
            val item = items.getOrNull(position) ?: return
            val mBinding = ItemOrderHidePopBinding.bind(holder.itemView)
            val vDivider = mBinding.vDivider
            // Hides the divider only under the last row; with four keys, positions 0 to 2 show it
            // and position 3 does not.
            vDivider.isVisible = position != items.size - 1
            mBinding.tvTitle.setTextColor(
                (if (currentSelected == item) "#7449ff" else "#333333").parseColorOrDefault()
            )
            mBinding.tvTitle.text = options.getStringValue(item)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.layout_order_hide_pop

    override fun beforeShow() {
        super.beforeShow()
        adapter.notifyDataSetChanged()
    }

    private fun initList() {
        binding.recyclerView.adapter = adapter
    }

    override fun onCreate() {
        binding = LayoutOrderHidePopBinding.bind(popupImplView)
        initList()
    }
}
