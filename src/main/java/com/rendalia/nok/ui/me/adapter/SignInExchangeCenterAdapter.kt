/*
 * Shows exchange-center items in a RecyclerView and picks one of three layouts from each item's
 * type field: types 1–3 use the gift layout, 4 uses the gold layout, and anything else uses a
 * third layout that nothing is bound to. Callers fill the list with replaceItems or appendItems.
 * The exchangeable flag, set there or through setExchangeable, is read only when type-4 rows are
 * bound. Each row's button reports taps through onItemClick, passing true for type-4 rows and
 * false for types 1–3.
 */
package com.rendalia.nok.ui.me.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.ExchangeItemInfo
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemExchangeCenterGiftBinding
import com.rendalia.nok.databinding.ItemExchangeCenterGoldBinding
import app.clipboard2.ImageLoader

class SignInExchangeCenterAdapter constructor(
    private val onItemClick: (goldType: Boolean, info: ExchangeItemInfo) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this through setExchangeable sends no notification, so rows already on screen keep
     * their old label and enabled state until they are bound again.
     */
    private var exchangeable = false

    private val items: MutableList<ExchangeItemInfo> = mutableListOf()

    /**
     * A null or empty list returns before anything changes, so neither the items nor the flag are
     * reset; for example, replaceItems(emptyList(), true) leaves the old rows and the old flag in
     * place.
     */
    fun replaceItems(list: List<ExchangeItemInfo>?, exchangeable: Boolean = false) {
        if (list.isNullOrEmpty()) return
        this.exchangeable = exchangeable
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: List<ExchangeItemInfo>?) {
        if (list.isNullOrEmpty()) return
        // The old size is the first inserted position: with 5 items and 3 appended, positions 5 to
        // 7 are reported as new.
        val size = items.size
        items.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    /**
     * Returns the backing mutable list itself, not a copy, so changes made to it through a cast
     * skip every notification.
     */
    fun getItems(): List<ExchangeItemInfo> {
        return items
    }

    fun setExchangeable(exchangeable: Boolean) {
        this.exchangeable = exchangeable
    }

    fun isExchangeable(): Boolean = exchangeable

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position falls back to type 1, the gift layout.
        return items.getOrNull(position)?.type ?: 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Types 1, 2 and 3 share one layout; any value other than 1–4 falls to the else
            // branch, which onBindViewHolder leaves unbound.
            1, 2, 3 -> YbSingleTypeHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_exchange_center_gift,
                    parent,
                    false
                )
            )
            4 -> YbSingleTypeHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_exchange_center_gold,
                    parent,
                    false
                )
            )
            else -> YbSingleTypeHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_exchange_gold,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // Re-reading the item guards against a position past the end; the row is then left as it
        // was.
        val info = items.getOrNull(position) ?: return

        when (type) {
            1, 2, 3 -> {
                val binding = ItemExchangeCenterGiftBinding.bind(holder.itemView)
                binding.tvName.text = info.name
                binding.tvCoin.text = info.coin

                if (info.coin_icon.isNullOrEmpty()) {
                    binding.ivCoin.visibility = View.GONE
                } else {
                    binding.ivCoin.visibility = View.VISIBLE
                    ImageLoader.loadImage(
                        holder.itemView.context,
                        info.coin_icon,
                        binding.ivCoin
                    )
                }

                ImageLoader.loadImage(
                    holder.itemView.context,
                    info.goods_img_url,
                    binding.ivGoods
                )

                // Assigning flags replaces every existing paint flag, so anti-aliasing has to be
                // listed again next to strike-through.
                binding.tvPrice.text = "￥${info.price}"
                binding.tvPrice.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                // A stock of zero or less disables the button and switches its label.
                binding.tvExchange.isEnabled = info.usable_stock > 0
                binding.tvExchange.text = if (info.usable_stock > 0) "立即兑换" else "已下架"

                // The listener is set again on each bind so it captures this row's item and not
                // the item a recycled view showed before.
                binding.tvExchange.setDebouncedClickListener {
                    onItemClick(false, info)
                }
            }
            4 -> {
                val binding = ItemExchangeCenterGoldBinding.bind(holder.itemView)
                ImageLoader.loadImage(
                    holder.itemView.context,
                    info.goods_img_url,
                    binding.ivGoods
                )

                ImageLoader.loadImage(
                    holder.itemView.context,
                    info.coin_icon,
                    binding.ivCoin
                )

                binding.tvName.text = info.name
                binding.tvDesc.text = info.description
                binding.tvCoin.text = info.coin

                // The button is enabled only when exchangeable and in stock. The label has three
                // states: not exchangeable, exchangeable with stock, and exchangeable but out of
                // stock.
                binding.tv4.isEnabled = exchangeable && info.usable_stock > 0
                binding.tv4.text = if (exchangeable) {
                    if (info.usable_stock > 0) "立即开抢" else "已抢光"
                } else "即将开抢"


                binding.tv4.setDebouncedClickListener {
                    onItemClick(true, info)
                }
            }
        }
    }
}
