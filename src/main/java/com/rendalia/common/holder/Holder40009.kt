/*
 * Binds a feed cell of type 40009 with a timestamp, plain-text content, an optional audit_status
 * line and a list of image URLs. bindData picks one of three image layouts by count: none, one
 * image in ivImage, or a grid. The grid is fed by a NineGridAdapter created once in init, and its
 * cells reuse a pool shared through RecycledPools.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.clipboard2.ImageLoader
import com.rendalia.nok.R
import recycler.RecycledPools
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean40009
import com.rendalia.common.databinding.Item40009Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity

@CellType(40009)
class Holder40009(parentView: ViewGroup) :
    BaseViewHolder<HolderBean40009>(parentView, R.layout.item_40009) {

    private val binding = Item40009Binding.bind(itemView)
    private val adapter: NineGridAdapter

    init {
        binding.imgGrid.setRecycledViewPool(RecycledPools.gridRecycledPool)
        // Fixed size tells the grid that adapter changes do not alter its own size, so data
        // updates do not resize it.
        binding.imgGrid.setHasFixedSize(true)
        adapter = NineGridAdapter(itemView.context)
        binding.imgGrid.adapter = adapter
    }

    private fun onImageClick(bean: HolderBean40009, view: View) {
        // Always opens the first image URL, or an empty string when images is null or empty.
        YbBigImageActivity.showImage(
            view.context,
            binding.ivImage,
            bean.images?.getOrNull(0).orEmpty()
        )
    }

    override fun bindData(bean: HolderBean40009?) {
        bean ?: return

        binding.tvTime.text = bean.time
        binding.tvTitle.text = bean.content

        // The state label shows only for a non-empty audit_status: a fixed prefix line, then the
        // status on the next line.
        if (bean.audit_status.isNullOrEmpty()) {
            binding.tvState.isGone = true
        } else {
            binding.tvState.isVisible = true
            binding.tvState.text = "驳回理由:\n${bean.audit_status}"
        }

        val images = bean.images

        if (images.isNullOrEmpty()) {
            binding.ivImage.isGone = true
            binding.imgGrid.isGone = true
        } else if (images.size == 1) {
            // A single image needs no size info; it is loaded with the size argument 300 and opens
            // the full-size viewer when tapped.
            binding.ivImage.isVisible = true
            binding.imgGrid.isGone = true
            ImageLoader.loadImageWithSize(itemView.context, images[0], binding.ivImage, 300)
            binding.ivImage.setDebouncedClickListener { onImageClick(bean, it) }
        } else {
            binding.ivImage.isGone = true
            binding.imgGrid.isVisible = true
            // Four images use two columns ending at gridGuide. Any other count of two or more uses
            // three columns out to the parent edge, so seven images give rows of 3, 3 and 1.
            // layoutManager here is the RecyclerView's.
            binding.imgGrid.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // four images form a 2x2 grid bounded by the guideline
                    if (images.size == 4) {
                        rightToRight = R.id.gridGuide
                        layoutManager = GridLayoutManager(itemView.context, 2, GridLayoutManager.VERTICAL, false)
                    } else {
                        rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutManager = GridLayoutManager(itemView.context, 3, GridLayoutManager.VERTICAL, false)
                    }
                    // Reassigning the params applies the changed constraint on the next layout
                    // pass.
                    layoutParams = this
                }
            }
            adapter.setData(images)
        }
    }
}
