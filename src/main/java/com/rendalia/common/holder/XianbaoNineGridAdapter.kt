/*
 * Shows a list of image URLs as grid cells, loading each one with Glide into the cell's image
 * view. A caller fills the list through setData. A click on a cell goes to itemClickListener when
 * one is set; otherwise it opens a full-screen preview of the whole list, starting at the clicked
 * cell.
 */
package com.rendalia.common.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import app.res.AppResources

class XianbaoNineGridAdapter(
    var context: Context,
    var itemClickListener: ((Int) -> Unit)? = null,
) : RecyclerView.Adapter<NineGridHolder>() {
    /**
     * Private copy of the URLs. setData replaces its contents, so later changes to the caller's
     * list are not seen until setData is called again.
     */
    private val imageUrls = mutableListOf<String>()

    override fun onBindViewHolder(
        holder: NineGridHolder,
        position: Int,
    ) {
        try {
            Glide.with(context).asDrawable().load(imageUrls[position]).apply(RequestOptions().placeholder(AppResources.Drawable2.icon_default_square).error(AppResources.Drawable2.icon_default_square)).override(300).into(holder.image)

            holder.itemView.setDebouncedClickListener {
                // invoke returns Unit, so the run branch executes only when no listener is set.
                // The position is read at click time, not at bind time.
                itemClickListener?.invoke(holder.bindingAdapterPosition) ?: kotlin.run {
                    YbBigImageActivity.gotoImgPreview(context, holder.itemView.parent, holder.bindingAdapterPosition, AppResources.Id.image, imageUrls, null)
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = NineGridHolder(LayoutInflater.from(parent.context).inflate(AppResources.Layout2.item_xianbao_nine_grid, parent, false))

    override fun getItemCount() = imageUrls.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataSource: MutableList<String>) {
        imageUrls.clear()
        imageUrls.addAll(dataSource)
        notifyDataSetChanged()
    }
}
