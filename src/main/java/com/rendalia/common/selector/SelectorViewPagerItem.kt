/*
 * View holder for one pager page, exposing its binding so ImageScaleTarget can reach the large
 * preview view.
 */
package com.rendalia.common.selector

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemSelectorViewPagerBinding

class SelectorViewPagerItem(private val binding: ItemSelectorViewPagerBinding) : RecyclerView.ViewHolder(binding.root) {
    fun getBinding(): ItemSelectorViewPagerBinding {
        return binding
    }
}
