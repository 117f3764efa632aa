/*
 * Shows the images and videos of one card in a nested list and lets the user mark each one for
 * saving. Each row's is_video picks the video or image layout. Tapping the row opens a full-screen
 * preview, while tapping its checkbox area flips isSelected on the MaterialImage itself and calls
 * onSelectionChanged so the parent card can recompute select-all. selectAll sets every row at
 * once, and both selection paths refresh only the checkboxes through a Boolean payload handled by
 * the payload overload of onBindViewHolder.
 */
package com.rendalia.nok.ui.real_material

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.list.ErrorPlaceHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemRealMaterialImageBinding
import com.rendalia.nok.databinding.ItemRealMaterialVideoBinding
import app.clipboard2.ImageLoader

class RealMaterialMediaAdapter(
    val onSelectionChanged: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the same MaterialImage objects passed to setData, so flag changes made here are
     * visible to whoever owns that list.
     */
    val images = mutableListOf<MaterialImage>()

    companion object {
        @JvmStatic
        private fun onImageClick(
            holder: RecyclerView.ViewHolder,
            adapter: RealMaterialMediaAdapter,
            v: View
        ) {
            // The position is read at click time rather than at bind time, and the preview
            // receives the whole list along with the image view id R.id.iv.
            val pos = holder.bindingAdapterPosition
            YbBigImageActivity.gotoImgPreview(
                holder.itemView.context,
                holder.itemView.parent, pos, R.id.iv,
                materials = adapter.images
            )
        }

        @JvmStatic
        private fun onVideoToggle(
            bean: MaterialImage,
            adapter: RealMaterialMediaAdapter,
            holder: RecyclerView.ViewHolder,
            v: View
        ) {
            // Flips the flag on the data object, refreshes only this row's checkbox through the
            // payload, then notifies the parent.
            bean.isSelected = !bean.isSelected
            adapter.notifyItemChanged(
                holder.bindingAdapterPosition,
                bean.isSelected
            )
            adapter.onSelectionChanged?.invoke()
        }

        @JvmStatic
        private fun onImageToggle(
            bean: MaterialImage,
            adapter: RealMaterialMediaAdapter,
            holder: RecyclerView.ViewHolder,
            v: View
        ) {
            // Same steps as the video toggle, for image rows.
            bean.isSelected = !bean.isSelected
            adapter.notifyItemChanged(
                holder.bindingAdapterPosition,
                bean.isSelected
            )
            adapter.onSelectionChanged?.invoke()
        }

    }

    override fun getItemCount() = images.size

    override fun getItemViewType(position: Int): Int {
        // An is_video of "1" gives the video layout, and any other or null value, or an
        // out-of-range position, gives the image layout.
        return when (images.getOrNull(position)?.is_video) {
            "1" -> 1            // 视频
            else -> 2           // 图片
        }
    }

    /**
     * Sets every row to the given state and refreshes the whole range with that Boolean as
     * payload, and an empty list gives a zero-length range. onSelectionChanged is not called here,
     * because the parent already set its own flag.
     */
    fun selectAll(selected: Boolean) {
        for (i in images) {
            i.isSelected = selected
        }
        notifyItemRangeChanged(0, images.size, selected)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = images[position]
        // The whole row opens the preview, while the checkbox area gets its own listener below.
        holder.itemView.setDebouncedClickListener {
            onImageClick(holder, this, it)
        }
        when (holder) {
            is RealMaterialVideoItem -> {
                holder.binding.cbText.isChecked = bean.isSelected
                // A video shows its thumbnail when one is set, and otherwise falls back to loading
                // the media url.
                if (bean.thumbnail.isNullOrEmpty()) {
                    ImageLoader.load(
                        holder.itemView.context,
                        bean.url,
                        holder.binding.iv, 400
                    )
                } else {
                    ImageLoader.load(
                        holder.itemView.context,
                        bean.thumbnail,
                        holder.binding.iv, 400
                    )
                }
                holder.binding.cbLayout.setDebouncedClickListener {
                    onVideoToggle(bean, this, holder, it)
                }
            }

            is RealMaterialImageItem -> {
                holder.binding.cbText.isChecked = bean.isSelected
                ImageLoader.load(
                    holder.itemView.context,
                    bean.url,
                    holder.binding.iv, 400
                )
                holder.binding.cbLayout.setDebouncedClickListener {
                    onImageToggle(bean, this, holder, it)
                }
            }

            else -> {
                holder.itemView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View types come from getItemViewType, and any other value inflates the error layout.
        return when (viewType) {
            1 -> RealMaterialVideoItem(
                ItemRealMaterialVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            2 -> RealMaterialImageItem(
                ItemRealMaterialImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            else -> ErrorPlaceHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_status_error, parent, false)
            )
        }
    }

    /**
     * Copies the given items in by reference, treating null as empty, and redraws the whole list.
     */
    fun setData(list: List<MaterialImage>?) {
        images.clear()
        if (list != null) {
            images.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            // Expects the first payload to be a Boolean or null, where null means unchecked, and
            // applies it to whichever row type is bound.
            val isSelect = payloads[0] as Boolean? ?: false
            if (holder is RealMaterialVideoItem) {
                holder.binding.cbText.isChecked = isSelect
            }
            if (holder is RealMaterialImageItem) {
                holder.binding.cbText.isChecked = isSelect
            }
        } else {
            // With no payloads, the default RecyclerView implementation falls back to the full
            // two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
