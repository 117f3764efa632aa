/*
 * Banner adapter in which each page is a list of products shown in a three-column staggered grid.
 * onCreateHolder inflates the page layout into a BannerViewHolder. onBindView builds a fresh inner
 * adapter over a copy of that page's products and installs it together with its layout manager.
 * bindRankItem fills each grid cell with image, title, optional tag and price, and navigates with
 * the product's redirect_data on click.
 */
package com.rendalia.common.holder.h1009

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator
import app.res.AppResources
import com.youth.banner.adapter.BannerAdapter
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.databinding.LayoutHomePageRankItemBinding
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.parseColorOrDefault

class HomePageRankAdapter(
    var context: Context
) : BannerAdapter<List<ProductBean>, BannerViewHolder>(null) {

    override fun onBindView(holder: BannerViewHolder, data: List<ProductBean>, position: Int, size: Int) {
        // An empty page returns without replacing the grid's current adapter.
        if (data.isEmpty()) return
        // Any exception thrown while building the grid is caught and dropped, and the page keeps
        // its previous state.
        runCatching {

            val list = data.toMutableList()
            val adapter = object : YbSingleTypeAdapter<ProductBean>(
                list, AppResources.Layout2.layout_home_page_rank_item
            ) {
                override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    // getOrNull skips a position outside the list instead of throwing.
                    val data = items.getOrNull(position) ?: return
                    val itemBinding = LayoutHomePageRankItemBinding.bind(holder.itemView)
                    bindRankItem(itemBinding, data)
                }
            }

            // With three spans, six products lay out as two rows of three.
            holder.binding.recyclerView.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
            holder.binding.recyclerView.adapter = adapter
        }
    }

    private fun bindRankItem(binding: LayoutHomePageRankItemBinding, bean: ProductBean) {
        binding.root.setDebouncedClickListener {
            RedirectNavigator.navigate(context, bean.redirect_data)
        }
        ImageLoader.load(
            this.context,
            bean.goods_img_url,
            binding.iv,
        )
        binding.tvTitle.text = bean.goods_title
        // Both null and empty tags hide the tag view.
        if (!bean.goods_tag.isNullOrEmpty()) {
            binding.tvTag.visibility = View.VISIBLE
            binding.tvTag.text = bean.goods_tag
        } else {
            binding.tvTag.visibility = View.GONE
        }

        binding.price.setPrice(bean.after_coupon_price, "#7449FF".parseColorOrDefault())

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            AppResources.Layout2.item_1009_sub, parent, false
        )
        return BannerViewHolder(view)
    }
}
