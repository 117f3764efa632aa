/*
 * Feeds a RecyclerView grid of image URLs, loading each into a NineGridHolder with Glide. setData
 * replaces the whole list and redraws every cell. A tap reports the tapped position to listener
 * when one is set; otherwise it opens YbBigImageActivity's preview with the full image list.
 */
package com.rendalia.common.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity

import app.res.AppResources.Drawable2
import app.res.AppResources.Id
import app.res.AppResources.Layout2

class NineGridAdapter(
    var context: Context,
    var listener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<NineGridHolder>() {

    /**
     * setData copies entries into this list, so later changes to the caller's list do not reach
     * the adapter.
     */
    private var images = mutableListOf<String>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NineGridHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(Layout2.item_nine_grid, parent, false)
        return NineGridHolder(view)
    }

    override fun onBindViewHolder(holder: NineGridHolder, position: Int) {
        try {
            // override(300) asks Glide for a 300-pixel target size, and the same drawable serves
            // as both placeholder and error image.
            Glide.with(context).asDrawable().load(images[position]).apply(
                RequestOptions()
                    .placeholder(Drawable2.icon_default_square)
                    .error(Drawable2.icon_default_square),
            ).override(300).into(holder.image)
            holder.itemView.setDebouncedClickListener {
                if (listener != null) {
                    // bindingAdapterPosition is read at click time rather than captured at bind,
                    // so it follows item moves. It is RecyclerView.NO_POSITION (-1) if the holder
                    // is no longer bound.
                    listener?.invoke(holder.bindingAdapterPosition)
                } else {
                    YbBigImageActivity.gotoImgPreview(context, holder.itemView.parent, holder.bindingAdapterPosition, Id.image, images,
                        null)
                }
            }
        } catch (e: Exception) {
            // failures while binding an image are ignored
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    fun setData(dataSource: MutableList<String>) {
        // notifyDataSetChanged rebinds every cell, and an empty source leaves the grid with no
        // items.
        images.clear()
        images.addAll(dataSource)
        notifyDataSetChanged()
    }
}
