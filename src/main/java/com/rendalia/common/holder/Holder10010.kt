/*
 * Binds a message card for list type 10010. The card shows a date, a title, either a text body or
 * a sized image, and an unread dot. The order row with its copy action and the detail row appear
 * depending on whether order_sn and redirect_data are set. Tapping the card reports to the action
 * listener and then navigates by redirect_data. Tapping copy puts an order number on the clipboard
 * and shows a toast.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean10010
import com.rendalia.common.databinding.Item10010Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator
import app.res.AppResources
import app.clipboard2.ClipboardHelper
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil

@CellType(10010)
class Holder10010(parentView: ViewGroup) : BaseViewHolder<HolderBean10010>(parentView, AppResources.Layout2.item_10010) {
    private val binding = Item10010Binding.bind(itemView)

    override fun bindData(data: HolderBean10010) {
        binding.dateText.text = data.date_time
        // With neither an order number nor redirect data, the whole lower section and its
        // separator are hidden.
        if (data.redirect_data == null && data.order_sn.isNullOrEmpty()) {
            binding.line2.visibility = View.GONE
            binding.groupOrder.visibility = View.GONE
            binding.groupDetail.visibility = View.GONE
            binding.blankDetail.visibility = View.GONE
        } else {
            binding.line2.visibility = View.VISIBLE
            if (data.order_sn.isNullOrEmpty()) {
                binding.groupOrder.visibility = View.GONE
            } else {
                binding.groupOrder.visibility = View.VISIBLE
                binding.orderSnText.text = "订单号：${data.order_sn}"
                // The listener is set again on every bind, so a recycled holder copies from the
                // current item.
                binding.tvCopy.setDebouncedClickListener { view: View ->
                    onCopyClick(view, data)
                }
            }
            if (data.redirect_data == null) {
                binding.groupDetail.visibility = View.GONE
            } else {
                binding.groupDetail.visibility = View.VISIBLE
                // blankDetail shows only when there is detail but no order row, for example when
                // redirect_data is set and order_sn is empty.
                if (data.order_sn.isNullOrEmpty()) {
                    binding.blankDetail.visibility = View.VISIBLE
                } else {
                    binding.blankDetail.visibility = View.GONE
                }
            }
        }
        // A null or empty image_url gives a text card. Otherwise the body text is hidden and the
        // image is shown.
        if (data.image_url.isNullOrEmpty()) {
            binding.tvTitle.text = data.title
            binding.tvMsg.text = data.content
            binding.tvMsg.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            binding.image.visibility = View.GONE
        } else {
            // Fallback size, used when width/height are not numeric
            var width = 1060
            var height = 430
            binding.tvTitle.text = data.title
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvMsg.visibility = View.GONE
            // This is hidden even if the section above made it visible, so image cards never show
            // the separator.
            binding.line2.visibility = View.GONE
            binding.image.visibility = View.VISIBLE
            // The two values are parsed one after the other. If width is "800" and height is
            // "abc", width stays 800 and height keeps its fallback of 430.
            try {
                width = data.width.toInt()
                height = data.height.toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            ImageLoader.loadImageWithSize(itemView.context, data.image_url, binding.image, width, height)
        }
        // Only "1" in is_read hides the dot. Null or any other value shows the card as unread.
        binding.dot.visibility = if ("1" == data.is_read) View.GONE else View.VISIBLE
        // The same bean is passed as both the data and item arguments.
        binding.root.setDebouncedClickListener { view: View ->
            onCardClick(view, data, data)
        }
    }

    private fun onCardClick(view: View, data: HolderBean10010, item: HolderBean10010) {
        // The report runs before navigation. Because of the !!, a missing listener throws and
        // navigation is never reached.
        viewHolderActionListener!!.onViewHolderAction("10010CardClick", 10010, data, itemView, bindingAdapterPosition.toString())
        RedirectNavigator.navigate(itemView.context, item.redirect_data)
    }

    private fun onCopyClick(view: View, item: HolderBean10010) {
        // The copied value comes from view_order_sn, a separate field from the order_sn shown in
        // the order row.
        ClipboardHelper.copyToClipboard(itemView.context, item.view_order_sn)
        ToastUtil.showToast("复制成功")
    }
}
