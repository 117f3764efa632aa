/*
 * Displays a list of material items as either text rows or picture rows. getItemViewType picks the
 * row kind from each item's type, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder fills the row from msg_content, which is treated as text in one row kind and as
 * an image source in the other. setData replaces the whole list and redraws every row.
 */
package com.rendalia.nok.ui.me.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.MaterialBean
import com.rendalia.common.databinding.ItemMaterialPictureBinding
import com.rendalia.common.databinding.ItemMaterialTextBinding
import app.clipboard2.ImageLoader

class MaterialGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_PICTURE = 1
    }

    private val items = mutableListOf<MaterialBean>()

    /**
     * Only type "3" gives a picture row; "1" and any other or unknown type fall back to a text
     * row.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].type == "1") {
        TYPE_TEXT
    } else if (items[position].type == "3") {
        TYPE_PICTURE
    } else {
        TYPE_TEXT
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_PICTURE) {
            MaterialPictureViewHolder(
                ItemMaterialPictureBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            MaterialTextViewHolder(
                ItemMaterialTextBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder class, not the item type, decides how msg_content is used.
        items[position].let { item ->
            when {
                holder is MaterialTextViewHolder -> {
                    holder.binding.apply {
                        this.text.text = item.msg_content
                    }
                }

                holder is MaterialPictureViewHolder -> {
                    ImageLoader.loadImage(
                        holder.itemView.context,
                        item.msg_content,
                        holder.binding.picture
                    )
                }
            }
        }
    }

    /**
     * A null list empties the adapter, and it is never diffed, so every row is rebound.
     */
    fun setData(list: List<MaterialBean>?) {
        items.clear()
        val trim = list
        trim?.let { items.addAll(it) }
        notifyDataSetChanged()
    }
}
