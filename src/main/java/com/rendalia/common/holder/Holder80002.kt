/*
 * Binds a product cell: the coupon price, the original price with a "¥" prefix and a
 * strike-through, sales text, a title with a goods-type icon, and optional shop and purchase-limit
 * rows. The copy-link icon forwards a "copyLink" action with cell type 80002, the bean and the
 * item view to the holder's action listener. A null bean leaves every view unchanged.
 */
package com.rendalia.common.holder

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import app.clipboard2.ImageLoader
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean80002
import com.rendalia.common.databinding.Item80002Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener

@Keep
@CellType(80002)
class Holder80002(parentView: ViewGroup) : BaseViewHolder<HolderBean80002>(parentView, AppResources.Layout2.item_80002) {
    private val binding = Item80002Binding.bind(itemView)

    override fun bindData(bean: HolderBean80002?) {
        bean?.let {
            with(binding) {

                tvPrice.text = it.after_coupon_price
                tvOriginPrice.text = "¥" + it.price
                // Assignment replaces all the paint's flags with just these two rather than adding
                // to the existing ones.
                tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                tvSale.text = it.sales_text
                // Set again on every bind so the click passes the current bean, not one from
                // before recycling.
                ivCopyLink.setDebouncedClickListener {
                    viewHolderActionListener?.onViewHolderAction(
                        "copyLink",
                        80002,
                        bean,
                        itemView
                    )
                }

                tagTextViewLayout.setTitleWithImg(it.goods_type_icon_url, it.title, dpToPxInt(14), 10)

                // An empty shop name hides both the shop image and the name, whatever the image
                // URL; the image is loaded only when the name is present.
                if (it.shop_name.isEmpty()) {
                    ivShop.visibility = View.GONE
                    tvShopName.visibility = View.GONE
                } else {
                    ivShop.visibility = View.VISIBLE
                    tvShopName.visibility = View.VISIBLE
                    ImageLoader.load(itemView.context, it.shop_img_url, ivShop)
                    tvShopName.text = it.shop_name
                }

                if (it.buy_limit_text.isEmpty()) {
                    tvLimit.visibility = View.GONE
                } else {
                    tvLimit.visibility = View.VISIBLE
                    tvLimit.text = it.buy_limit_text
                }

                // The divider shows when at least one of the two rows is visible, e.g. an empty
                // shop name with a non-empty limit text still shows it.
                if (it.shop_name.isEmpty() && it.buy_limit_text.isEmpty()) {
                    divider.visibility = View.GONE
                } else {
                    divider.visibility = View.VISIBLE
                }
            }
        }
    }
}
