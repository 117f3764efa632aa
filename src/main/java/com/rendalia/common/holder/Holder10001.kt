/*
 * Binds one product card: image, coupon and original price, tags, sales count, a title with a type
 * icon, shop name and red-packet text. The sales, shop and red-packet parts are hidden when their
 * value is null or empty. A click navigates to the product's redirect and then reports the click
 * to the holder's action listener, if one is set. Each optional view is set in both its shown and
 * hidden branches, so a recycled card does not keep a previous product's state.
 */
package com.rendalia.common.holder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.databinding.Item10001Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.tag.product_tag.YbProductPrice
import com.rendalia.nok.R
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator

@CellType(10001)
class Holder10001(parentView: ViewGroup) : BaseViewHolder<ProductBean>(parentView, R.layout.item_10001) {

    private val binding = Item10001Binding.bind(itemView)

    companion object {
        @SensorsDataInstrumented
        private fun onItemClick(holder: Holder10001, bean: ProductBean, v: View) {
            RedirectNavigator.navigate(holder.itemView.context, bean.redirect_data)
            try {
                holder.viewHolderActionListener?.onViewHolderAction(
                    "10001click",
                    10003,
                    bean,
                    v,
                    holder.bindingAdapterPosition.toString()
                )
            } catch (e: Exception) {
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(bean: ProductBean?) {
        // A null bean leaves the card and its click listener as they were.
        bean?.let {
            itemView.setDebouncedClickListener {
                onItemClick(this, bean, it)
            }
            ImageLoader.loadImageWithSize(itemView.context, it.goods_img_url, binding.image, 400)
            binding.productPrice.setPrice(
                price = bean.after_coupon_price,
                originPrice = bean.price
            )
            binding.productTagContainer.setData(bean.tag_list)

            if (bean.sales_num.isNullOrEmpty()) {
                binding.countText.visibility = View.GONE
            } else {
                binding.countText.visibility = View.VISIBLE
                binding.countText.text = String.format("已售%s", bean.sales_num)
            }
            val productTypeIconUrl = bean.goods_type_icon_url

            // The type icon's size comes from 14 dp converted to pixels for the screen density.
            binding.tagTextView.setTitleWithImg(productTypeIconUrl, bean.goods_title, dpToPxInt(14), 10)

            // The shop text and its icon are hidden and shown together.
            if (bean.shop_name.isNullOrEmpty()) {
                binding.dianText.visibility = View.GONE
                binding.dianImage.visibility = View.GONE
            } else {
                binding.dianText.visibility = View.VISIBLE
                binding.dianImage.visibility = View.VISIBLE
                binding.dianText.text = bean.shop_name
            }

            if (bean.redpacket_desc.isNullOrEmpty()) {
                binding.packetLayout.visibility = View.GONE
            } else {
                binding.packetLayout.visibility = View.VISIBLE
                binding.packetText.text = bean.redpacket_desc
            }
        }
    }

}
