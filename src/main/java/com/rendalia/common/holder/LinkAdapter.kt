/*
 * Binds each external-link row, showing the item's name and, on a debounced click, passing its
 * redirect data to RedirectNavigator with the row's context.
 */
package com.rendalia.common.holder

import androidx.annotation.LayoutRes
import com.rendalia.common.data.ExternalLinkData
import com.rendalia.common.databinding.ItemExternalLink40001Binding
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator

class LinkAdapter(@LayoutRes holderLayout: Int) :
    YbSingleTypeAdapter<ExternalLinkData>(layoutRes = holderLayout) {

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        try {
            // Works only if the supplied layout has the views this binding expects; otherwise bind
            // throws and the catch below skips the row.
            val binding = ItemExternalLink40001Binding.bind(holder.itemView)
            binding.run {
                // An out-of-range position yields null, so the text is cleared and a click
                // navigates with null data.
                val data = items.getOrNull(position)
                tvLink.text = data?.name
                // The listener is replaced on each bind so a recycled row navigates with its
                // current item.
                holder.itemView.setDebouncedClickListener {
                    RedirectNavigator.navigate(holder.itemView.context, data?.redirect_data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
