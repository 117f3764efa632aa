/*
 * Shows at most three thumbnails from a list of material images. Video items get an overlay, and
 * any images beyond three are folded into a "+N" counter on the last visible cell. Tapping a cell
 * opens the full-screen preview with the whole list, including the hidden images.
 */
package com.rendalia.nok.ui.product

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rendalia.common.data.MaterialImage
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemProductDetailMaterialGridBinding


import app.clipboard2.ImageLoader

class MaterialPhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val images = mutableListOf<MaterialImage>()
    private val maxVisibleCount = 3

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<MaterialImage>?) {
        images.clear()
        list?.run {
            images.addAll(this)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemProductDetailMaterialGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return YbSingleTypeHolder(binding.root)
    }

    override fun getItemCount() = minOf(images.size, maxVisibleCount)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception thrown while binding is swallowed, so the cell may keep content from its
        // previous binding.
        try {
            val item = images.getOrNull(position)
            val bind = ItemProductDetailMaterialGridBinding.bind(holder.itemView)
            ImageLoader.load(holder.itemView.context, item?.url, bind.ivContent)
            bind.ivVideo.visibility = if (item?.is_video == "1") View.VISIBLE else View.GONE
            bind.root.setDebouncedClickListener {
                // The position is read at click time. The full images list is passed to the
                // preview, not just the visible three.
                val pos = holder.bindingAdapterPosition
                val context = it.context
                YbBigImageActivity.gotoImgPreview(
                    context,
                    holder.itemView.parent,
                    pos,
                    R.id.ivContent,
                    null,
                    images,
                    false
                )
            }
            // The last visible cell shows how many images are hidden
            bind.tvFoldCount.visibility = if (images.size > maxVisibleCount && position == maxVisibleCount - 1) View.VISIBLE else View.GONE
            // For five images only three cells exist, and the third cell (position 2) shows "+2".
            // The text is set on every cell but is visible only there.
            bind.tvFoldCount.text = "+${images.size - maxVisibleCount}"
        } catch (_: Exception) {
        }
    }
}
