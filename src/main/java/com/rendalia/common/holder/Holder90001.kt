/*
 * Renders one product comment as a list cell for view type 90001, showing the avatar, time,
 * nickname, text and an image grid. The init block sets up the nested grid once per holder: a
 * shared recycled view pool, three columns laid out vertically, and its own NineGridAdapter. After
 * that, bindData only fills the text views and hands the image list to that adapter, hiding the
 * grid when there are no images.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.ProDuctCommentData
import com.rendalia.common.databinding.Item90001Binding
import com.rendalia.common.list.BaseViewHolder

import app.clipboard2.ImageLoader

import com.rendalia.nok.R

import recycler.SharedRecycledViewPool

@CellType(90001)
class Holder90001(parentView: ViewGroup) :
    BaseViewHolder<ProDuctCommentData>(parentView, R.layout.item_90001) {
    private val binding = Item90001Binding.bind(itemView)
    /**
     * Assigned in the init block, which runs after binding is initialised because property
     * initialisers and init blocks execute in declaration order.
     */
    private val adapter: NineGridAdapter
    /**
     * A null item skips binding entirely, so the views keep whatever a previous item bound to
     * them.
     */
    override fun bindData(data: ProDuctCommentData?) {
        data?.let { it ->
            ImageLoader.loadImage(itemView.context, it.headPicUrl, binding.ivAvatar)
            binding.tvTime.text = it.commentDate
            binding.tvName.text = it.userNick
            binding.tvContent.text = it.commentContent
            val images = it.images
            // When images are null or empty, the grid is only hidden and the adapter keeps its
            // previous images.
            if (images.isNullOrEmpty()) {
                binding.imgGrid.visibility = View.GONE
            } else {
                binding.imgGrid.visibility = View.VISIBLE
                adapter.setData(images)
            }
        }
    }

    init {
        // Sharing one pool lets the image grids of different comment rows reuse each other's cells
        // instead of inflating new ones per row.
        binding.imgGrid.setRecycledViewPool(SharedRecycledViewPool.Companion.getPool())
        binding.imgGrid.layoutManager =
            GridLayoutManager(itemView.context, 3, RecyclerView.VERTICAL, false)
        adapter = NineGridAdapter(itemView.context)
        binding.imgGrid.adapter = adapter
    }
}
