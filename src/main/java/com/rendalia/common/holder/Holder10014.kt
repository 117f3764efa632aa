/*
 * Binds a single-image cell that, when tapped, first reports the tap to the holder's action
 * listener and then navigates using the bean's redirect data.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.clipboard2.ImageLoader
import com.rendalia.nok.R
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean10014
import com.rendalia.common.databinding.Item10014Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator

@CellType(10014)
class Holder10014(parentView: ViewGroup) : BaseViewHolder<HolderBean10014>(parentView, R.layout.item_10014) {
    private val binding = Item10014Binding.bind(itemView)

    override fun bindData(bean: HolderBean10014?) {
        bean?.apply {
            itemView.setDebouncedClickListener {
                try {
                    // Sends the tag "10014click", the cell type, the bean, the clicked view and
                    // the adapter position as a string. Any exception from the listener is
                    // swallowed, so the navigation below still runs.
                    viewHolderActionListener?.onViewHolderAction("10014click", 10014, bean, it, bindingAdapterPosition.toString())
                } catch (e: Exception) {

                }
                RedirectNavigator.navigate(itemView.context, bean.redirect_data)
            }
            ImageLoader.loadImageWithOptions(itemView.context, bean.image_url, binding.ivContent)

        }
    }
}
