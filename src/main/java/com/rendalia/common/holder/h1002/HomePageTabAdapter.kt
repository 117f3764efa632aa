/*
 * Binds one icon cell: the item's name goes into the title text, and its icon_url is loaded into
 * the image view through ImageLoader.
 */
package com.rendalia.common.holder.h1002

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.common.data.item.ItemHB1002Item
import app.res.AppResources
import app.clipboard2.ImageLoader

class HomePageTabAdapter: BaseQuickAdapter<ItemHB1002Item, BaseViewHolder>(AppResources.Layout2.item_home_page_gtab) {
    override fun convert(holder: BaseViewHolder, item: ItemHB1002Item) {
        // Any failure during binding leaves the cell as it was inflated.
        try {
            val imgIcon = holder.getView<ImageView>(AppResources.Id.iv_img)
            holder.getView<TextView>(AppResources.Id.tv_title).text = item.name
            ImageLoader.loadImage(context, item.icon_url, imgIcon)
        } catch (_: Exception) {
        }
    }
}
