/*
 * Drives a RecyclerView of up to nine material images in two modes: mode 1 shows only read-only
 * grid cells, and mode 0 shows editable cells with a remove button, followed by an add cell while
 * fewer than nine images are held. The public images list is the shared state that binding,
 * previews and callbacks all read. setData replaces that list and recomputes the add-cell flag.
 * appendData and the remove click change the list with matching notify calls, so each image's
 * index stays equal to its adapter position. onCreateViewHolder maps view types to the three
 * holder classes, and onBindViewHolder dispatches on the holder class.
 */
package com.rendalia.nok.ui.material_quan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clipboard2.ImageLoader
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemMaterialPublishPhotoBinding
import com.rendalia.nok.databinding.ItemMaterialPublishPhotoSelectorBinding
import com.rendalia.nok.databinding.ItemMaterialQuanNineGridBinding

class MaterialPhotoAdapter(
    val context: Context,
    private val mode: Int = 0, // view 1， create 0
    private val selectCallback: ((Boolean, Int) -> Unit)? = null, // true == 存在小视频
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Because the add cell always comes after the last image, an image's index here equals its
     * adapter position; the preview receives this same list.
     */
    val images: MutableList<MaterialImage> = mutableListOf()
    /**
     * Whether the trailing add cell is counted; getItemCount also checks mode, so this has no
     * effect in mode 1.
     */
    private var showAddButton = false

    fun setData(list: List<MaterialImage>?) {
        images.clear()
        list?.let {
            images.addAll(it)
        }
        // For example, 5 images in mode 0 give true and 9 give false; mode 1 always gives false.
        showAddButton = mode == 0 && images.size < 9
        notifyDataSetChanged()
    }

    fun appendData(dataList: List<MaterialImage>) {
        if(dataList.isNotEmpty()){
            val old = images.size
            // For example, with 6 images and 3 new ones, 9 - 6 == 3, so the add cell at position 6
            // is removed and the images fill positions 6 to 8. With 2 new ones, the add cell stays
            // and shifts behind positions 6 and 7.
            if(9-old == dataList.size ) {
                showAddButton = false
                // the add button sits right after the last image
                notifyItemRemoved(old)
                images.addAll(dataList)
                notifyItemRangeInserted(old, dataList.size)
            } else {
                images.addAll(dataList)
                notifyItemRangeInserted(old, dataList.size)
            }
        }
    }

    override fun getItemCount(): Int {
        return images.size + if (mode == 0 && showAddButton) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            // In mode 1 every position is grid type 2. In mode 0, only a position past the last
            // image, the add cell, gets type 1.
            1 -> 2
            else -> if (position < images.size) 0 else 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception during binding is caught and ignored, so the view keeps whatever content
        // it already had.
        try {
            when (holder) {
                is MaterialPhotoListHolder -> {
                    // getOrNull yields null for an index outside the list, which passes a null url
                    // to the loader and hides the video badge.
                    val image = images.getOrNull(position)
                    val binding = ItemMaterialQuanNineGridBinding.bind(holder.itemView)
                    ImageLoader.loadImage(context, image?.url, binding.ivContent, 300)
                    binding.ivVideo.visibility = if (image?.is_video == "1") View.VISIBLE else View.GONE
                    binding.root.setDebouncedClickListener {
                        // The position is read when the click happens, not at bind time, so it
                        // reflects removals made since this view was bound.
                        val pos = holder.bindingAdapterPosition
                        YbBigImageActivity.gotoImgPreview(context, holder.itemView.parent, pos, R.id.ivContent, materials = images)
                    }
                }
                is MaterialPhotoViewHolder -> {
                    val image = images.getOrNull(position)
                    val binding = ItemMaterialPublishPhotoBinding.bind(holder.itemView)
                    ImageLoader.loadImage(context, image?.url, binding.content, 300)
                    binding.video.visibility = if (image?.is_video == "1") View.VISIBLE else View.GONE
                    binding.close.apply {
                        visibility = if(mode == 0) View.VISIBLE else View.GONE
                        setDebouncedClickListener {
                            val adapterPosition = holder.bindingAdapterPosition
                            // Removing from a full list brings the add cell back. For example,
                            // removing one of 9 leaves 8 images, and the add cell is inserted at
                            // position 8.
                            images.removeAt(adapterPosition)
                            notifyItemRemoved(adapterPosition)

                            if (!showAddButton) {
                                showAddButton = true
                                notifyItemInserted(images.size)
                            }
                        }
                    }
                    binding.root.setDebouncedClickListener {
                        val pos = holder.bindingAdapterPosition
                        YbBigImageActivity.gotoImgPreview(context, holder.itemView.parent, pos, R.id.ivContent, materials = images)
                    }
                }
                is MaterialPhotoSelectorHolder -> {
                    holder.itemView.setDebouncedClickListener {
                        // Reports whether any image has is_video equal to "1", together with the
                        // free slots. For example, 7 images give 2.
                        val isExistVideo = images.filter { it.is_video == "1" }.isNotEmpty()
                        selectCallback?.invoke(isExistVideo, 9 - images.size)
                    }
                }
            }
        } catch (e: Exception) {

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 builds an editable photo cell and type 2 a read-only grid cell. Any other type,
        // in practice 1, builds the add cell.
        val holder = when (viewType) {
            0 -> {
                val binding = ItemMaterialPublishPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MaterialPhotoViewHolder(binding.root)
            }
            2 -> {
                val binding = ItemMaterialQuanNineGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MaterialPhotoListHolder(binding.root)
            }
            else -> {
                val binding = ItemMaterialPublishPhotoSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MaterialPhotoSelectorHolder(binding.root)
            }
        }
        return holder
    }
}
