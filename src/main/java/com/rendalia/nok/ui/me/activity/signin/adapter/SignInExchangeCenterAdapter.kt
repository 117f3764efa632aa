/*
 * Lists exchange items in a RecyclerView with two layouts: type 4 uses the gold card and every
 * other type uses the gift card. Data comes in through replaceItems, which replaces the whole list
 * and sets rushActive, or appendItems, which adds items at the end. rushActive only affects gold
 * cards. Button taps on both cards go to onItemClick with true for gold and false for gift.
 */
package com.rendalia.nok.ui.me.activity.signin.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clipboard2.ImageLoader
import com.rendalia.common.data.ExchangeItemInfo
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemExchangeCenterGiftBinding
import com.rendalia.nok.databinding.ItemExchangeCenterGoldBinding

class SignInExchangeCenterAdapter(
    private val onItemClick: (Boolean, ExchangeItemInfo) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * replaceItems and appendItems each pair their change with the matching notify call.
     */
    val items = mutableListOf<ExchangeItemInfo>()
    /**
     * Set only through replaceItems; it decides whether gold cards can be claimed yet.
     */
    var rushActive: Boolean = false

    fun replaceItems(list: List<ExchangeItemInfo>?, rushActive: Boolean = false) {
        // A null or empty list is ignored: the old items stay and rushActive is not updated.
        if (list.isNullOrEmpty()) return
        this.rushActive = rushActive
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: List<ExchangeItemInfo>?) {
        if (list.isNullOrEmpty()) return
        // The insert starts at the old size; for example, 10 items plus 5 new ones gives
        // notifyItemRangeInserted(10, 5).
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * Out-of-range positions or a null type fall back to 1, which uses the gift layout.
     */
    override fun getItemViewType(position: Int): Int = items.getOrNull(position)?.type ?: 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must match the type check in onBindViewHolder so each binding matches its inflated
        // layout.
        return if (viewType == 4) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_exchange_center_gold, parent, false)
            YbSingleTypeHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_exchange_center_gift, parent, false)
            YbSingleTypeHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // A missing item leaves the recycled view showing whatever it was bound to before.
        val item = items.getOrNull(position) ?: return
        if (type == 4) {
            val binding = ItemExchangeCenterGoldBinding.bind(holder.itemView)
            binding.iv1.let { iv ->
                ImageLoader.loadImage(
                    holder.itemView.context,
                    item.goods_img_url,
                    iv
                )
            }
            binding.iv2.let { iv ->
                ImageLoader.loadImage(
                    holder.itemView.context,
                    item.coin_icon,
                    iv
                )
            }
            binding.tv1.text = item.name
            binding.tv2.text = item.description
            binding.tv3.text = item.coin
            // Not active shows "即将开抢" whatever the stock is; active with stock 0 or less is
            // disabled and shows "已抢光"; active with stock above 0 is enabled and shows "立即开抢".
            binding.tv4.isEnabled = rushActive && item.usable_stock > 0
            binding.tv4.text = if (rushActive) {
                if (item.usable_stock <= 0) "已抢光" else "立即开抢"
            } else {
                "即将开抢"
            }
            // The listener is set again on every bind, so a recycled view reports the item now at
            // its position.
            binding.tv4.setDebouncedClickListener() {
                onGoldClick(item)
            }
        } else {
            val binding = ItemExchangeCenterGiftBinding.bind(holder.itemView)
            binding.tvExchangeTitle.text = item.name
            binding.tvExchangeGold.text = item.coin
            // The coin icon is shown only when a URL exists; the visibility is set both ways
            // because views are recycled.
            if (item.coin_icon.isNullOrEmpty()) {
                binding.ivExchangeGold.visibility = View.GONE
            } else {
                binding.ivExchangeGold.visibility = View.VISIBLE
                binding.ivExchangeGold.let { iv ->
                    ImageLoader.loadImage(
                        holder.itemView.context,
                        item.coin_icon,
                        iv
                    )
                }
            }
            binding.ivExchangeImg.let { iv ->
                ImageLoader.loadImage(
                    holder.itemView.context,
                    item.goods_img_url,
                    iv
                )
            }
            binding.tvExchangePrice.text = "￥${item.price}"
            // Assigning the flags replaces any earlier paint flags with strike-through plus
            // anti-aliasing.
            binding.tvExchangePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.tvExchange.isEnabled = item.usable_stock > 0
            // Stock of 0 or less disables the button and shows "已下架".
            binding.tvExchange.text = if (item.usable_stock <= 0) "已下架" else "立即兑换"
            binding.tvExchange.setDebouncedClickListener() {
                onGiftClick(item)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    private fun onGiftClick(item: ExchangeItemInfo) {
        // false tells the caller this was a gift item.
        onItemClick(false, item)
    }

    private fun onGoldClick(item: ExchangeItemInfo) {
        // true tells the caller this was a gold item.
        onItemClick(true, item)

    }


}
