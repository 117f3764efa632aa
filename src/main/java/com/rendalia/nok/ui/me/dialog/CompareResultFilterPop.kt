/*
 * Drop-down popup with a partial shadow that lists FilterBean options and lets the user pick one.
 * The adapter is built during construction from the constructor list. onCreate binds the inflated
 * layout and attaches the adapter, and setDate swaps in a new list for both the popup and the
 * adapter. A tap leaves only the tapped item checked, refreshes the rows, reports the item to
 * listener and closes the popup.
 */
package com.rendalia.nok.ui.me.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.impl.PartShadowPopupView
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutCompareResultFilterPopBinding
import com.rendalia.nok.databinding.LayoutItemCompareResultFilterBinding

class CompareResultFilterPop(context: Context, private var items: List<FilterBean>?) : PartShadowPopupView(context) {

    lateinit var binding: LayoutCompareResultFilterPopBinding

    var listener: OnCompareResultFilterSelectListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_compare_result_filter_pop
    }

    override fun onCreate() {
        binding = LayoutCompareResultFilterPopBinding.bind(popupImplView)
        setupList()
    }

    /**
     * Both items and the adapter are updated, because onBindViewHolder and onItemClick read items
     * rather than the adapter's own data.
     */
    fun setDate(data: MutableList<FilterBean>) {
        items = data
        adapter.setData(data)
    }

    /**
     * Initialised during construction, so it starts with the constructor's items before onCreate
     * attaches it to the list.
     */
    private val adapter: YbSingleTypeAdapter<FilterBean> =
        object : YbSingleTypeAdapter<FilterBean>(items, R.layout.layout_item_compare_result_filter) {
            override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val itemBinding = LayoutItemCompareResultFilterBinding.bind(holder.itemView)
                // Binds from the list given to the constructor or to setDate. The size check skips any position
                // that list does not cover.
                items?.let { items ->
                    if (items.size > position) {
                        val item = items[position]
                        itemBinding.tvTitle.text = item.filter
                        itemBinding.tvTitle.isChecked = item.isChecked
                        // INVISIBLE rather than GONE keeps the check icon's space reserved in
                        // unchecked rows.
                        itemBinding.ivChecked.visibility =
                            if (item.isChecked) View.VISIBLE else View.INVISIBLE
                    }
                }
            }

            override fun onItemClick(position: Int, data: FilterBean) {
                super.onItemClick(position, data)
                items?.let {
                    // Single selection: with three items and position 1, the flags become false,
                    // true, false.
                    for ((index, item) in it.withIndex()) {
                        item.isChecked = index == position
                    }
                }

                notifyDataSetChanged()
                // The listener receives the item after its flag is set and before the popup
                // closes.
                listener?.onFilterSelected(items!![position])
                dismiss()
            }
        }

    private fun setupList() {
        binding.recyclerView.adapter = adapter
    }
}
