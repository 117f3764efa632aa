/*
 * View holder for one strip thumbnail, exposing its binding for the adapter's image and delete
 * bindings.
 */
package com.rendalia.common.selector

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemSelectorPreviewBinding

class SelectorPreviewItem(private val binding: ItemSelectorPreviewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun getBinding(): ItemSelectorPreviewBinding {
        return binding
    }
}
