/*
 * Shows the chosen photos in order, followed by one picker tile while fewer than maxCount are
 * chosen. mediaList drives everything. getItemCount and getItemViewType derive the layout from its
 * size, and the picker callback and each close button change it. After each change the whole list
 * is refreshed and the same list instance goes to listener. setData replaces the contents from
 * outside without calling listener.
 */
package com.rendalia.nok.ui.editor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clipboard2.ImageLoader
import app.imagepicker.PictureSelectHelper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ItemPhotoBinding
import com.rendalia.nok.databinding.ItemPhotoSelectorBinding

class PhotoAdapter(val maxCount: Int = 6) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The listener receives this same mutable instance, not a copy, so later edits here are
     * visible to it.
     */
    val mediaList = mutableListOf<LocalMedia>()

    var listener: OnPhotoSelectListener? = null

    // One extra trailing item (the picker button) while below the limit
    override fun getItemCount(): Int = if (mediaList.size < maxCount) {
        mediaList.size + 1
    } else {
        mediaList.size
    }

    // 1 = photo item, 0 = picker button
    override fun getItemViewType(position: Int): Int {
        return if (position < mediaList.size) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectorViewHolder -> {
                holder.itemView.setDebouncedClickListener {
                    // Passes the remaining slot count to the gallery builder, for example 6 - 4 =
                    // 2 when four photos are already chosen.
                    PictureSelectHelper
                        .buildGalleryModel(
                            holder.itemView.context,
                            maxCount - mediaList.size
                        )
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // Picked items are appended after the existing ones. A null result
                                // adds nothing but still refreshes and notifies the listener.
                                result?.map {
                                    mediaList.add(it)
                                }
                                notifyDataSetChanged()
                                listener?.onPhotoSelected(mediaList)
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }

            is PhotoViewHolder -> {
                // Only positions below mediaList.size get view type 1, so this index is in range
                // when the holder is bound.
                val bean = mediaList[position]
                bean?.apply {
                    ImageLoader.load(holder.itemView.context, this.path, holder.binding.ivContent)
                    holder.binding.ivClose.setDebouncedClickListener {
                        // The item is found again at click time because earlier removals shift
                        // positions. Index -1 means the photo is already gone, and the click is
                        // ignored.
                        val index = mediaList.indexOf(bean)
                        if (index != -1) {
                            mediaList.removeAt(index)
                            notifyDataSetChanged()
                            listener?.onPhotoSelected(mediaList)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 from getItemViewType gets a photo cell, and any other value gets the picker tile.
        val viewHolder = if (viewType == 1) {
            val binding = ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PhotoViewHolder(binding)
        } else {
            val binding = ItemPhotoSelectorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SelectorViewHolder(binding)
        }
        return viewHolder
    }

    /**
     * A null list just clears all photos.
     */
    fun setData(list: List<LocalMedia>?) {
        mediaList.clear()
        list?.let {
            mediaList.addAll(it)
        }
        notifyDataSetChanged()
    }
}
