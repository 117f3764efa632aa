/*
 * Shows each hint string in a banner by inflating ItemSearchHintsBinding and setting the string as
 * the text of its root view.
 */
package com.rendalia.nok.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter
import com.rendalia.common.databinding.ItemSearchHintsBinding

class SearchHintsAdapter(
    data: List<String>,
) :
    BannerAdapter<String, SearchHintsViewHolder>(data) {

    override fun onBindView(
        holder: SearchHintsViewHolder,
        data: String,
        position: Int,
        size: Int,
    ) {
        // The root view takes the text directly; position and size are not used.
        holder.binding.root.text = data
    }

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches the holder's view
     * itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SearchHintsViewHolder {
        return SearchHintsViewHolder(
            ItemSearchHintsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }
}
