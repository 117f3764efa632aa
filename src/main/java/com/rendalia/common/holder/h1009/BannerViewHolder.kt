/*
 * Holds the view binding for one rank page, created once from the item view so the adapter can
 * reach its RecyclerView.
 */
package com.rendalia.common.holder.h1009

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.Item1009SubBinding

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var binding: Item1009SubBinding
    
    init {
        this.binding = Item1009SubBinding.bind(this.itemView)
    }
}
