/*
 * Shows products as a grid of images, each with an optional after-coupon price, and setData
 * replaces the whole set at once. A click follows the product's redirect. If the product has no
 * redirect but has an image, the click opens a full-screen preview of every product image,
 * starting at the clicked one. The adapter owns its product list and setData copies the entries
 * into it, so later changes to the caller's list do not reach the grid.
 */
package com.rendalia.common.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.databinding.ItemGoodsGridBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import com.rendalia.nok.R
import navigation.RedirectNavigator

class GoodsGridAdapter(
    var context: Context
) : RecyclerView.Adapter<GoodsGridHolder>() {

    private var products: MutableList<ProductBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsGridHolder {
        val binding = ItemGoodsGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodsGridHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: GoodsGridHolder, position: Int) {
        try {
            val item = products[position]
            val placeHolder = R.drawable.icon_default_square
            Glide.with(context).asDrawable()
                .load(item.goods_img_url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().placeholder(placeHolder).error(placeHolder))
                .override(400)
                .into(holder.binding.ivContent)
            // A null price and an empty price both hide the price view; the visible branch
            // restores a recycled view that was hidden earlier.
            if (item.after_coupon_price.isNullOrEmpty()) {
                holder.binding.tvPrice.visibility = View.GONE
            } else {
                holder.binding.tvPrice.visibility = View.VISIBLE
                holder.binding.tvPrice.text = "￥${item.after_coupon_price}"
            }
            holder.itemView.setDebouncedClickListener {
                try {
                    // The position is read at click time rather than captured at bind, so a click
                    // follows an item that has moved since binding. An unbound holder gives
                    // NO_POSITION, getOrNull returns null, and neither branch runs.
                    val hbProduct: ProductBean? = products.getOrNull(holder.bindingAdapterPosition)
                    if (hbProduct?.redirect_data != null) {
                        RedirectNavigator.navigate(context, hbProduct.redirect_data)
                    } else if (!hbProduct?.goods_img_url.isNullOrEmpty()) {
                        // Every product is mapped, so preview indexes match adapter positions: a
                        // click at position 2 opens image 2 even if earlier products have no
                        // image.
                        val imageList = products.map { MaterialImage(it.goods_img_url) }
                        YbBigImageActivity.gotoImgPreview(
                            context, holder.itemView.parent, holder.bindingAdapterPosition,
                            R.id.ivContent,
                            materials = imageList
                        )
                    }
                } catch (e: Exception) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Each call rebinds every row, because no per-item change is reported.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataSource: List<ProductBean>) {
        this.products.clear()
        this.products.addAll(dataSource)
        notifyDataSetChanged()
    }
}
