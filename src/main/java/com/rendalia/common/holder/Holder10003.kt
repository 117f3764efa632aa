/*
 * Binds a product cell for list type 10003. Each bindData call gives the whole row a debounced
 * click that first reports to the holder's action listener and then navigates by the item's
 * redirect data. It shows or hides the recommend label, sales count, shop row and red-packet row
 * depending on whether each field is set. The image, price pair, tag list and icon title are
 * passed to their views every time.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.databinding.Item10003Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator
import app.res.AppResources
import app.clipboard2.ImageLoader

@CellType(10003)
class Holder10003(parentView: ViewGroup) : BaseViewHolder<ProductBean>(parentView, AppResources.Layout2.item_10003) {
    /**
     * The binding is made once for each holder and reused on every rebind, so each branch below
     * must set visibility both ways.
     */
    private val binding: Item10003Binding = Item10003Binding.bind(itemView)

    override fun bindData(bean: ProductBean?) {
        // A null bean skips everything below, so the row keeps whatever the previous bind set.
        bean?.run {
            itemView.setDebouncedClickListener {
                // Listener exceptions are swallowed here, so navigation on the next line still
                // runs after the report.
                try {
                    viewHolderActionListener?.onViewHolderAction("10003click", 10003, bean, it, bindingAdapterPosition.toString())
                } catch (e: Exception) {
                }
                RedirectNavigator.navigate(itemView.context, redirect_data)
            }
            // Only the exact string "1" counts as recommended. Null or any other value hides the
            // label.
            if ("1" == is_recommend) {
                binding.recommendText.visibility = View.VISIBLE
                // The label text is chosen by the application's debug flag at bind time.
                binding.recommendText.text = if (YbBaseApplication.getInstance().debugFlag) "猜你喜欢" else "热门好货"
            } else {
                binding.recommendText.visibility = View.GONE
            }
            ImageLoader.loadImage(itemView.context, goods_img_url, binding.image, 400, true)
            // Null and empty both hide the count. Otherwise the value fills the %s of the fixed
            // prefix format.
            if (!sales_num.isNullOrEmpty()) {
                binding.countText.visibility = View.VISIBLE
                binding.countText.text = String.format("已售%s", sales_num)
            } else {
                binding.countText.visibility = View.GONE
            }
            binding.productPrice.setPrice(after_coupon_price, originPrice = price)
            binding.productTagContainer.setData(tag_list)
            binding.tagTextView.setTitleWithImg(goods_type_icon_url, goods_title, 14.dpToPxInt(), 10)
            // The shop icon and shop text are shown or hidden together.
            if (!shop_name.isNullOrEmpty()) {
                binding.dianText.visibility = View.VISIBLE
                binding.dianImage.visibility = View.VISIBLE
                binding.dianText.text = shop_name
            } else {
                binding.dianText.visibility = View.GONE
                binding.dianImage.visibility = View.GONE
            }
            if (!redpacket_desc.isNullOrEmpty()) {
                binding.packetLayout.visibility = View.VISIBLE
                binding.packetText.text = redpacket_desc
            } else {
                binding.packetLayout.visibility = View.GONE
            }
        }
    }
}
