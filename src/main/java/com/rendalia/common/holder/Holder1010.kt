/*
 * Binds a cell with a "more" link and up to three images. Each tap navigates through the redirect
 * data of the tapped element. The images come from the nested child_rows of the bean's first child
 * row, not from the bean's own list.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import app.clipboard2.ImageLoader
import com.rendalia.nok.R
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean1010
import com.rendalia.common.data.item.ItemHB1010Data
import com.rendalia.common.databinding.Item1010Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator

@CellType(1010)
class Holder1010(parentView: ViewGroup) : BaseViewHolder<HolderBean1010>(parentView, R.layout.item_1010) {
    private val binding = Item1010Binding.bind(itemView)

    companion object{

        // "More" uses the whole bean's redirect data, while the image handlers use the redirect
        // data of each item.
        fun onMoreClick(holder: Holder1010, bean: HolderBean1010, view:View) {
            RedirectNavigator.navigate(holder.itemView.context, bean.redirect_data)
        }

        // The three image handlers behave the same; keeping them separate lets each image slot be
        // changed on its own.
        fun onImage1Click(holder: Holder1010, item: ItemHB1010Data, view:View) {
            RedirectNavigator.navigate(holder.itemView.context, item.redirect_data)
        }

        fun onImage2Click(holder: Holder1010, item: ItemHB1010Data, view: View) {
            RedirectNavigator.navigate(holder.itemView.context, item.redirect_data)
        }

        fun onImage3Click(holder: Holder1010, item: ItemHB1010Data, view:View) {
            RedirectNavigator.navigate(holder.itemView.context, item.redirect_data)
        }
    }

    override fun bindData(bean: HolderBean1010?) {
        bean?.apply {
            binding.tvMore.setDebouncedClickListener {
                onMoreClick(this@Holder1010, bean, it)
            }
            // A null list or a missing first row skips all three images, although the "more" link
            // is still bound.
            child_rows?.getOrNull(0)?.apply {
                // Inside this apply, child_rows resolves to the first row's own children, because
                // the nearest receiver wins over the bean's list.
                child_rows?.getOrNull(0)?.apply {
                    ImageLoader.loadImage(itemView.context, icon_url, binding.iv1)
                    binding.iv1.setDebouncedClickListener {
                        onImage1Click(this@Holder1010, this, it)
                    }
                }
                child_rows?.getOrNull(1)?.apply {
                    ImageLoader.loadImage(itemView.context, icon_url, binding.iv2)
                    binding.iv2.setDebouncedClickListener {
                        onImage2Click(this@Holder1010, this, it)
                    }
                }
                // A missing third child skips only iv3; iv1 and iv2 bind independently.
                child_rows?.getOrNull(2)?.apply {
                    ImageLoader.loadImage(itemView.context, icon_url, binding.iv3)
                    binding.iv3.setDebouncedClickListener {
                        onImage3Click(this@Holder1010, this, it)
                    }
                }
            }

        }
    }
}
