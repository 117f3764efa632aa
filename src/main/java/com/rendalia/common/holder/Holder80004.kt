/*
 * Shows a title and a nested list of images loaded with Glide into each row's root view, using a
 * default square drawable as the placeholder and on error. When the nested list holds more than 20
 * items, images are requested at 700×700. Otherwise override(Int.MIN_VALUE) asks Glide for the
 * original size.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import androidx.annotation.Keep
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.item.HolderBean80004
import com.rendalia.common.databinding.Item80004Binding
import com.rendalia.common.databinding.LayoutImageItem80004Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder

@Keep
@CellType(80004)
class Holder80004(parentView: ViewGroup) : BaseViewHolder<HolderBean80004>(parentView, AppResources.Layout2.item_80004) {
    private val binding = Item80004Binding.bind(itemView)

    private val adapter = object : YbSingleTypeAdapter<BannerData>(layoutRes = AppResources.Layout2.layout_image_item_80004) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val binding = LayoutImageItem80004Binding.bind(holder.itemView)
            // Loads with the outer holder's context, and a position out of range yields a null
            // URL.
            Glide.with(itemView.context).asDrawable().load(items.getOrNull(position)?.icon_url)
                .apply(
                    RequestOptions().placeholder(AppResources.Drawable2.icon_default_square)
                        .error(AppResources.Drawable2.icon_default_square)
                )
                .apply {
                    // Long lists load downscaled images
                    if (itemCount > 20) {
                        this.override(700, 700).into(binding.root)
                    } else {
                        this.override(Int.MIN_VALUE).into(binding.root)
                    }
                }
        }
    }

    override fun bindData(bean: HolderBean80004?) {
        bean?.let {
            binding.title.text = it.title
            // The adapter is attached again on each bind before its rows are replaced.
            binding.rvImages.setAdapter(adapter)
            adapter.setData(bean.child_rows)
        }
    }
}
