/*
 * Binds a product card with its image, sales count, price and original price, tags, title with a
 * type icon, shop name and red-packet note. Each optional block is shown only when its field is
 * non-empty. A tap on the card root first navigates with redirect_data and then reports "在线比价"
 * with cell type 50014 to viewHolderActionListener.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50014
import com.rendalia.common.databinding.Item50014Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator
import com.rendalia.nok.R

@CellType(50014)
class Holder50014(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50014>(parentView, R.layout.item_50014) {
    private val binding = Item50014Binding.bind(itemView)

    override fun bindData(data: HolderBean50014?) {
        data ?: return
        binding.apply {
            ImageLoader.loadSized(itemView.context, data.goods_img_url, iv, 400, true)
            // Visibility is set in both branches because the holder is recycled, so a row with no
            // sales must hide a count that an earlier bind left visible; a sales_num of "1200"
            // shows "已售1200".
            if (data.sales_num.isNullOrEmpty()) {
                count.visibility = View.GONE
            } else {
                count.visibility = View.VISIBLE
                count.text = "已售%s".format(data.sales_num)
            }
            // The after-coupon price is the main price, and price is passed as the original price.
            productPrice.setPrice(data.after_coupon_price, originPrice = data.price)
            productTagContainer.setData(data.tag_list)
            tagTextView.setTitleWithImg4SingleLine(
                data.goods_type_icon_url,
                data.goods_title,
                dpToPxInt(15),
                10,
            )
            // The shop label and its icon are toggled together, so the icon never shows without a
            // name.
            if (data.shop_name.isNullOrEmpty()) {
                dianText.visibility = View.GONE
                ivDian.visibility = View.GONE
            } else {
                dianText.visibility = View.VISIBLE
                ivDian.visibility = View.VISIBLE
                dianText.text = data.shop_name
            }

            // The red-packet block is reset on every bind for the same recycling reason as the
            // sales count.
            if (!data.redpacket_desc.isNullOrEmpty()) {
                llPacket.isVisible = true
                tvPacket.text = data.redpacket_desc
            } else {
                llPacket.isVisible = false
            }
            setDebouncedClickListener(root) {
                RedirectNavigator.navigate(itemView.context, data.redirect_data)
                viewHolderActionListener?.onViewHolderAction(
                    "在线比价",
                    50014,
                    data,
                    binding.root,
                )
            }
        }
    }
}
