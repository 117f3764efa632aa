/*
 * Shows one filter section per entry in dataSource. Every holder gets the same onSelectedValue
 * map, so choices made in all sections collect in one place and are still there when a section is
 * bound again.
 */
package com.rendalia.nok.ui.me.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.config.OrderFilterCategory
import com.rendalia.nok.databinding.LayoutCategoryFilterBinding

/**
 * Holders keep the map reference they received at creation, so assigning a new map here afterwards
 * does not reach existing holders.
 */
class OrderFilterAdapter(
    var onSelectedValue: MutableMap<String, String> = mutableMapOf(),
    val dataSource: List<OrderFilterCategory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LayoutCategoryFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderFilterNormalHolder(onSelectedValue, binding.root)
    }

    /**
     * 清除选择
     */
    fun clearSelectedValues() {
        // Only empties the map; rows already on screen keep their check marks until they are bound
        // again.
        onSelectedValue.clear()
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderFilterNormalHolder -> holder.bindCategory(dataSource[position])
        }
    }
}
