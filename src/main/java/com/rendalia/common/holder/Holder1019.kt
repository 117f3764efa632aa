/*
 * Binds a cell built from the first entry of the bean's child_rows. A large image opens that
 * entry's redirect target when the cell is tapped. Three smaller images come from the entry's own
 * child_rows, and each opens its own redirect.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.bumptech.glide.Glide
import com.rendalia.common.data.item.HolderBean1019
import com.rendalia.common.databinding.Item1019Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator
import com.rendalia.nok.R

@CellType(1019)
class Holder1019(parentView: ViewGroup) :
    BaseViewHolder<HolderBean1019>(parentView, R.layout.item_1019) {
    val binding = Item1019Binding.bind(itemView)
    override fun bindData(bean: HolderBean1019?) {
        // If the bean is null or has no first entry, nothing changes, so a reused holder keeps the
        // images, visibility and listeners of its previous item.
        bean?.child_rows?.getOrNull(0)?.let { child ->
            Glide.with(itemView.context)
                .asDrawable()
                .load(child.icon_url)
                .into(binding.iv)

            binding.root.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, child.redirect_data)
            }

            // The small images are all or nothing: fewer than three nested entries hide all three,
            // and entries past the third are ignored.
            if ((child.child_rows?.size ?: 0) > 2) {
                binding.iv1.visibility = View.VISIBLE
                ImageLoader.load(itemView.context, child.child_rows?.getOrNull(0)?.icon_url, binding.iv1)
                binding.iv1.setDebouncedClickListener {
                    // The nested list is read again at tap time, so the redirect comes from
                    // child.child_rows as it is then.
                    RedirectNavigator.navigate(itemView.context, child.child_rows?.getOrNull(0)?.redirect_data)
                }

                binding.iv2.visibility = View.VISIBLE
                ImageLoader.load(itemView.context, child.child_rows?.getOrNull(1)?.icon_url, binding.iv2)
                binding.iv2.setDebouncedClickListener {
                    RedirectNavigator.navigate(itemView.context, child.child_rows?.getOrNull(1)?.redirect_data)
                }

                binding.iv3.visibility = View.VISIBLE
                ImageLoader.load(itemView.context, child.child_rows?.getOrNull(2)?.icon_url, binding.iv3)
                binding.iv3.setDebouncedClickListener {
                    RedirectNavigator.navigate(itemView.context, child.child_rows?.getOrNull(2)?.redirect_data)
                }

            } else {
                binding.iv1.visibility = View.GONE
                binding.iv2.visibility = View.GONE
                binding.iv3.visibility = View.GONE
            }

        }
    }
}
