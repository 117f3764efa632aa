/*
 * Shows a row of tabs, each with a title and subtitle, and keeps exactly one index as the selected
 * one. The selected tab gets a highlighted subtitle background, white text and a visible
 * indicator. Every other tab shows plain dark text with no indicator. setData replaces all tabs
 * and moves the selection back to the first one. A tap on another tab rebinds only the old and new
 * positions and reports the new index to the optional listener.
 */
package com.rendalia.nok.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rendalia.common.data.item.HomeSubTabInfo
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemHomePageCommodityTitleBinding
import com.rendalia.common.utils.setDebouncedClickListener


class HomeFirstTabAdapter(val tabSelectedListener: ((Int) -> Unit)?) : RecyclerView.Adapter<HomeFirstTabHolder>() {
    private val tabs = mutableListOf<HomeSubTabInfo>()
    /**
     * Index into tabs; it stays 0 for an empty list, where no row exists to highlight.
     */
    private var selectedIndex = 0
    fun setData(dataList: List<HomeSubTabInfo>) {
        tabs.clear()
        // A new list always starts with the first tab selected, and the listener is not told about
        // this reset.
        selectedIndex = 0
        if (dataList.isNotEmpty()) {
            tabs.addAll(dataList)
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFirstTabHolder {
        return HomeFirstTabHolder(ItemHomePageCommodityTitleBinding.inflate(LayoutInflater.from(parent.context)).root)
    }

    override fun getItemCount(): Int = tabs.size

    override fun onBindViewHolder(holder: HomeFirstTabHolder, position: Int) {
        // Looks the views up again on each bind, since the holder itself stores no binding.
        val binding = ItemHomePageCommodityTitleBinding.bind(holder.itemView)
        val data = tabs[position]
        binding.title.text = data.name
        binding.subTitle.text = data.sub_name
        if (selectedIndex == position) {
            binding.subTitle.setBackgroundResource(R.drawable.rectangle_sol6c52fa_rad15)
            binding.indicator.visibility = View.VISIBLE
        } else {
            binding.subTitle.background = null
            binding.indicator.visibility = View.GONE
        }
        binding.subTitle.setTextColor(
            if (selectedIndex == position) {
                ContextCompat.getColor(holder.itemView.context, R.color.white)
            } else {
                ContextCompat.getColor(holder.itemView.context, R.color.clr_333333)
            }
        )

        // Only a tap on a different tab changes the selection and notifies the listener
        binding.root.setDebouncedClickListener {
            // position is captured when the row is bound. For example, with tab 0 selected,
            // tapping row 2 sets selectedIndex to 2, rebinds rows 2 and 0, and passes 2 to the
            // listener.
            if (selectedIndex != position) {
                val lastSelected = selectedIndex
                selectedIndex = position
                notifyItemChanged(position)
                // Rebinding the previous tab is what clears its highlight; without it two tabs
                // would look selected.
                notifyItemChanged(lastSelected)
                tabSelectedListener?.invoke(selectedIndex)
            }
        }
    }
}
