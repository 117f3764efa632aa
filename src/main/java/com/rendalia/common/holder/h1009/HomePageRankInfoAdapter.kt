/*
 * Feeds the vertical ticker banner, in which each ItemHB1009 becomes one row showing its name and
 * icon. onCreateHolder inflates the row binding without attaching it to the parent, and onBindView
 * fills it.
 */
package com.rendalia.common.holder.h1009

import android.view.LayoutInflater
import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter
import com.rendalia.common.data.item.ItemHB1009
import com.rendalia.common.databinding.Item1009BannerBinding
import app.clipboard2.ImageLoader

class HomePageRankInfoAdapter(
    data: List<ItemHB1009>,
) : BannerAdapter<ItemHB1009, HomePageInfoViewHolder>(data) {

    override fun onBindView(holder: HomePageInfoViewHolder, data: ItemHB1009?, position: Int, size: Int) {
        // A null item leaves the row as previously bound.
        data ?: return
        holder.binding.tvInfo.text = data.name
        ImageLoader.load(holder.itemView.context, data.icon, holder.binding.imgIcon,)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomePageInfoViewHolder {
        val binding = Item1009BannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomePageInfoViewHolder(binding)
    }
}
