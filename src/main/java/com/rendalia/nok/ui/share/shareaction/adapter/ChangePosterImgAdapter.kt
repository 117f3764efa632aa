/*
 * Backs a grid of images where the user picks one to four, and each picked tile shows its place in
 * the pick order. The selection is an ordered list of adapter positions that starts with item 0.
 * Tapping a tile's check area adds or removes it, renumbers the remaining tiles through Int
 * payloads handled by the three-argument bind, and reports the picked images to the optional
 * listener. Tapping elsewhere on a tile opens a preview over the whole list.
 */
package com.rendalia.nok.ui.share.shareaction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemImageChangePosterBinding

/**
 * Adapter for displaying image grid
 * Supports selecting one to four images, numbered in selection order
 */
class ChangePosterImgAdapter(
    private val selectionListener: ((List<String>) -> Unit)? = null
) : RecyclerView.Adapter<ImageGalleryHolder>() {

    val images = mutableListOf<String>()

    /**
     * 选中项目
     */
    private var selectedPositions: MutableList<Int> = mutableListOf(0)

    // 获取所有选中的图片
    fun getSelectedImages(): List<String> {
        // Results follow pick order, so the first entry is the image picked first. A stored
        // position past the end of images maps to an empty string instead of throwing.
        return selectedPositions.map { position: Int -> images.getOrElse(position) { "" } }
    }

    override fun onBindViewHolder(holder: ImageGalleryHolder, position: Int) {
        ImageLoader.load(holder.itemView.context, images[position], holder.imageView)
        // A tile is picked if its position is in the list, and its label is that index plus one.
        // For example, list [4, 0] shows 1 on tile 4 and 2 on tile 0.
        if (selectedPositions.indexOf(holder.bindingAdapterPosition) >= 0) {
            holder.checkText.text = (selectedPositions.indexOf(holder.bindingAdapterPosition) + 1).toString()
            holder.checkText.isChecked = true
        } else {
            holder.checkText.text = ""
            holder.checkText.isChecked = false
        }
        holder.checkboxLayout.setDebouncedClickListener {
            try {
                if (holder.checkText.isChecked) {
                    // 至少选择一张图片
                    if (selectedPositions.size > 1) {
                        holder.checkText.isChecked = false
                        holder.checkText.text = ""
                        // Removing an entry shifts the later ones down, so each remaining tile is
                        // re-bound with its new index as payload. For example, [3, 0, 5] minus 0
                        // becomes [3, 5], sending 0 to tile 3 and 1 to tile 5, which then show 1
                        // and 2.
                        selectedPositions.indexOf(holder.bindingAdapterPosition).takeIf { it >= 0 }?.let { index ->
                            selectedPositions.removeAt(index)
                            selectedPositions.forEachIndexed { selectionIndex, itemPosition ->
                                notifyItemChanged(itemPosition, selectionIndex)
                            }
                        }
                        selectionListener?.invoke(getSelectedImages())
                    } else {
                        ToastUtil.show("至少选择一张图片")
                    }
                } else {
                    // 最多选择4张图片
                    if (selectedPositions.size < 4) {
                        // New picks go to the end, so the label equals the new list size.
                        selectedPositions.add(holder.bindingAdapterPosition)
                        holder.checkText.isChecked = true
                        holder.checkText.text = selectedPositions.size.toString()
                        selectionListener?.invoke(getSelectedImages())
                    } else {
                        ToastUtil.show("最多选择4张图片")
                    }
                }
            } catch (e: Exception) {
                //ignore
            }
        }
        holder.itemView.setDebouncedClickListener {
            YbBigImageActivity.gotoImgPreview(
                holder.itemView.context,
                holder.itemView.parent,
                holder.bindingAdapterPosition,
                R.id.iv,
                images
            )
        }
    }

    override fun onBindViewHolder(holder: ImageGalleryHolder, position: Int, payloads: MutableList<Any?>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is read. An Int is the zero-based order index, shown plus
            // one, and it always marks the tile as checked; other payload types leave the tile
            // untouched.
            payloads[0].let {
                if (it is Int) {
                    holder.checkText.isChecked = true
                    holder.checkText.text = (it + 1).toString()
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageGalleryHolder {
        return ImageGalleryHolder(
            ItemImageChangePosterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).root
        )
    }

    fun setData(newImages: List<String>?) {
        images.clear()
        if (newImages.isNullOrEmpty().not()) {
            images.addAll(newImages!!)
        }
        notifyDataSetChanged()
    }
}
