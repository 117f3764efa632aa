/*
 * Binds the rows of MaterialReviewActivity and adds a holder extension that drops a row once it
 * has been handled. Each bind fills the avatar, the name, the time, the text and a three-column
 * photo grid, then shows either the rejection reason or the action buttons. The buttons pass both
 * the holder and the item to the activity, which can later call removeItem on that holder.
 */
package com.rendalia.nok.ui.material_quan

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.clipboard2.ImageLoader
import com.rendalia.common.data.MaterialQuanItem
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemMaterialQuanReviewBinding

/**
 * Materials waiting for review. A material that carries a rejection reason shows the reason;
 * the others show the approve and reject buttons, which open the activity's dialogs.
 */
class MaterialReviewAdapter(val activity: MaterialReviewActivity) :
    YbSingleTypeAdapter<MaterialQuanItem>(null, R.layout.item_material_quan_review) {

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        val item = items.getOrNull(position) ?: return
        val info = item.material_info
        val binding = ItemMaterialQuanReviewBinding.bind(holder.itemView)
        ImageLoader.loadAvatar(activity, item.avatar_url, binding.ivImg)
        // The nickname is shown when present; otherwise the item's name is used.
        binding.tvTitle.text = item.nickname ?: item.name
        binding.tvSubtitle.text = info?.time
        binding.tvContent.text = info?.content
        if (info?.media_urls.isNullOrEmpty()) {
            binding.imgGrid.visibility = View.GONE
        } else {
            binding.imgGrid.visibility = View.VISIBLE
            // Each bind sets a new layout manager and photo adapter, so a recycled row never shows
            // the previous item's photos.
            binding.imgGrid.layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
            binding.imgGrid.adapter = MaterialPhotoAdapter(activity, 1).apply { setData(info?.media_urls) }
        }
        if (info?.reason.isNullOrEmpty()) {
            binding.tvRejectReason.visibility = View.GONE
            binding.btGroup.visibility = View.VISIBLE
            // The holder is passed along with the item so the activity can remove exactly this row
            // after its dialog succeeds.
            binding.btAgree.setDebouncedClickListener { activity.showApproveDialog(holder, item) }
            binding.btReject.setDebouncedClickListener { activity.showRejectDialog(holder, item) }
        } else {
            binding.btGroup.visibility = View.GONE
            binding.tvRejectReason.visibility = View.VISIBLE
            binding.tvRejectReason.text = "驳回理由：${info?.reason}"
        }
    }
}

/**
 * Removes the row this holder shows from its YbSingleTypeAdapter. A holder that is no longer bound
 * removes nothing.
 */
fun YbSingleTypeHolder.removeItem() {
    // A holder whose adapter is not a YbSingleTypeAdapter returns without removing anything.
    val adapter = bindingAdapter as? YbSingleTypeAdapter<*> ?: return
    val position = bindingAdapterPosition
    // An unbound holder reports RecyclerView.NO_POSITION (-1). That value fails this range check,
    // so nothing is removed.
    if (position in adapter.items.indices) {
        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
    }
}
