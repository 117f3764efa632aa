/*
 * Binds a template card: loads the preview image into ivContent with a cover placeholder, shows
 * the name, and navigates to redirect_data when the card is tapped.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import com.rendalia.nok.R
import navigation.RedirectNavigator
import com.andy.wang.multitype_annotations.CellType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendalia.common.data.item.HolderBean70001
import com.rendalia.common.databinding.Item70001Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener

@CellType(70001)
class Holder70001(
    parentView: ViewGroup
) : BaseViewHolder<HolderBean70001>(parentView, R.layout.item_70001) {
    private val binding = Item70001Binding.bind(itemView)

    override fun bindData(item: HolderBean70001?) {
        item ?: return

        // Both the placeholder and error calls get the same cover drawable.
        Glide.with(itemView.context).asDrawable()
            .load(item.preview_img_url)
            .apply(RequestOptions().placeholder(R.drawable.bg_template_cover_place_holder).error(R.drawable.bg_template_cover_place_holder))
            .into(binding.ivContent)
        binding.tvTitle.text = item.name
        // The listener is set on the whole itemView and is replaced on each bind, so a recycled
        // holder navigates to its current item.
        itemView.setDebouncedClickListener {
            RedirectNavigator.navigate(itemView.context, item.redirect_data)
        }
    }
}
