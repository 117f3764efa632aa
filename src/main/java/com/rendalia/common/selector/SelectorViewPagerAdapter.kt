/*
 * Full-screen pager of media pages. Each bind works out the image's size and the usable screen
 * area, then has Glide decode a bitmap into an ImageScaleTarget, which sets the page's starting
 * zoom. setData only swaps the list reference, so callers must notify the adapter themselves.
 */
package com.rendalia.common.selector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.rendalia.common.databinding.ItemSelectorViewPagerBinding
import com.rendalia.common.utils.dpToPxInt

class SelectorViewPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mediaList: List<LocalMedia>? = null

    fun getImageSize(media: LocalMedia): IntArray {
        val imageSize = IntArray(2)
        // Crop dimensions are used only when the media was cut and both are positive. Otherwise
        // the original width and height are used.
        if (media.isCut && media.cropImageWidth > 0 && media.cropImageHeight > 0) {
            imageSize[0] = media.cropImageWidth
            imageSize[1] = media.cropImageHeight
        } else {
            imageSize[0] = media.width
            imageSize[1] = media.height
        }
        return imageSize
    }

    fun getItem(position: Int): LocalMedia? {
        // mediaList must be set before this is called, or the !! throws.
        return if (position > mediaList!!.size) null else mediaList!![position]
    }

    override fun getItemCount(): Int {
        return mediaList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectorViewPagerItem -> {
                val bean = getItem(position) ?: return
                val imageSize = getImageSize(bean)
                val screenWidth: Int = DensityUtil.getRealScreenWidth(holder.itemView.context)
                // The height passed on is the screen height less 133dp in total. ImageScaleTarget
                // uses it only for long images.
                val screenHeight: Int = DensityUtil.getScreenHeight(holder.itemView.context) - dpToPxInt(56) - dpToPxInt(77)
                // Each bind starts a new request with a new target bound to this holder.
                Glide.with(holder.itemView.context)
                    .asBitmap()
                    .load(bean.getAvailablePath())
                    .into(
                        ImageScaleTarget(
                            holder,
                            screenWidth,
                            imageSize,
                            screenHeight
                        )
                    )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectorViewPagerItem(ItemSelectorViewPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setData(list: List<LocalMedia>?) {
        // No notify call here, so a list swap is not shown until the caller notifies.
        mediaList = list
    }
}
