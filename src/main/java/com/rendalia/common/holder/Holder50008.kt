/*
 * Binds a HolderBean50008 product row for cell type 50008. A bind sets the title with its type
 * icon on a single line and loads a sized image. It fills the current and original price, the tag
 * list, three count texts and an optional rank badge. It then makes the whole row navigate with
 * the bean's redirect data on a debounced click.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import app.clipboard2.ImageLoader
import app.res.AppResources
import com.rendalia.common.data.item.HolderBean50008
import com.rendalia.common.databinding.Item50008Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator

@CellType(50008)
class Holder50008(
    parentView: ViewGroup
) : BaseViewHolder<HolderBean50008>(parentView, AppResources.Layout2.item_50008) {
    val viewBinding = Item50008Binding.bind(itemView)

    override fun bindData(bean: HolderBean50008?) {
        bean?.run {
            viewBinding.tagTextView.setTitleWithImg4SingleLine(
                goods_type_icon_url, title, 14.dpToPxInt(), 10
            )
            ImageLoader.loadSizedWithFlag(
                itemView.context, goods_img_url, viewBinding.shapeImage, 400, true
            )

            viewBinding.productPrice.setPrice(after_coupon_price, originPrice = price)
            viewBinding.productTagContainer.setData(tag_list)
            viewBinding.text2.text = order_count_total
            viewBinding.text4.text = order_count
            viewBinding.text6.text = yb_commission_sum
            // The badge is hidden when rank_url is null or empty and is shown and loaded
            // otherwise; both branches set visibility so a recycled row never shows the previous
            // item's badge.
            if (rank_url.isNullOrEmpty()) {
                viewBinding.shapeTagImage.visibility = View.GONE
            } else {
                viewBinding.shapeTagImage.visibility = View.VISIBLE
                ImageLoader.load(
                    itemView.context, rank_url, viewBinding.shapeTagImage
                )
            }

            // The lambda captures this bean, so after each bind a click uses the current item's
            // redirect data.
            viewBinding.root.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, bean.redirect_data)
            }
        }
    }
}
