/*
 * Backs an image grid in which the first tile carries an edit label that fires the add callback,
 * and any tile can be checked in single or multi selection mode. Checked positions live in a set
 * that starts with item 0. Single mode swaps the one checked tile and reports its image, while
 * multi mode toggles tiles and reports the count. Boolean payloads change a tile's check state
 * without reloading its image, and selectAll, clearSelection and setData each redraw the whole
 * grid.
 */
package com.rendalia.nok.ui.share.shareaction.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clipboard2.ImageLoader
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemImageGalleryBinding

/**
 * Adapter for displaying image grid
 * Supports single and multiple selection modes
 */
class ImageGalleryAdapter(
    val imageSelectedListener: ((String) -> Unit)? = null,
    val addCallback: (() -> Unit)? = null,
    val selectionCountListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<ImageGalleryHolder>() {

    val images = mutableListOf<String>()
    /**
     * The set is unordered, so getSelectedImages returns images in set iteration order rather than
     * tap order.
     */
    private var selectedPositions: HashSet<Int> = hashSetOf(0)

    var selectMode: SelectMode = SelectMode.SELECT_SINGLE

    // 获取所有选中的图片
    fun getSelectedImages(): MutableList<String> {
        val selected = mutableListOf<String>()
        try {
            // A position outside images throws inside the loop; the catch ends the walk and
            // returns the images gathered so far.
            selectedPositions.forEach { position ->
                selected.add(images[position])
            }
        } catch (_: Exception){
            // ignored
        }

        return selected
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ImageGalleryHolder, position: Int) {

        // Views are recycled, so tiles other than position 0 must hide the label explicitly.
        if (position == 0) {
            holder.editLabel?.visibility = View.VISIBLE
            holder.editLabel?.setDebouncedClickListener {
                addCallback?.invoke()
            }
        } else {
            holder.editLabel?.visibility = View.GONE
        }

        ImageLoader.load(holder.itemView.context, images[position], holder.imageView)
        holder.checkText.isChecked = selectedPositions.contains(position)
        holder.checkboxLayout.setDebouncedClickListener {
            try {
                if (selectMode == SelectMode.SELECT_SINGLE) {
                    // 单选：点击已选中项不处理
                    if (!holder.checkText.isChecked) {
                        // After clearSelection the set is empty, so item 0 is taken as the
                        // previous item.
                        val previousSelected = if (selectedPositions.isNotEmpty()) {
                            selectedPositions.first()
                        } else {
                            0
                        }
                        // Clearing first leaves exactly one position in the set after the tap,
                        // even after selectAll filled it.
                        selectedPositions.clear()
                        selectedPositions.add(position)

                        // The old tile is unchecked through a false payload, so only its check box
                        // updates. After clearSelection, tile 0 stands in as the old tile and just
                        // receives an unchecked state.
                        if (previousSelected != position) notifyItemChanged(previousSelected, false)
                        holder.checkText.isChecked = true
                        imageSelectedListener?.invoke(images[position])
                    }
                } else if (selectMode == SelectMode.SELECT_MULTI) {
                    // Multi mode toggles the tile and reports the new set size. For example, set
                    // {0, 2} plus tile 5 reports 3.
                    if (holder.checkText.isChecked) {
                        holder.checkText.isChecked = false
                        selectedPositions.remove(position)
                    } else {
                        holder.checkText.isChecked = true
                        selectedPositions.add(position)
                    }
                    selectionCountListener?.invoke(selectedPositions.size)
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
            // Only a Boolean first payload changes the check state; any other payload leaves the
            // tile as it is.
            payloads[0].let { if (it is Boolean) holder.checkText.isChecked = it }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageGalleryHolder {
        return ImageGalleryHolder(
            ItemImageGalleryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).root
        )
    }

    fun selectAll(){
        // Adding to a set ignores positions already present, so every index ends up with exactly
        // one entry.
        for (i in images.indices){
            selectedPositions.add(i)
        }
        notifyDataSetChanged()
    }

    fun clearSelection(){
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    fun setData(newImages: List<String>?) {
        images.clear()
        if (newImages.isNullOrEmpty().not()) {
            images.addAll(newImages!!)
        }
        notifyDataSetChanged()
    }
}
