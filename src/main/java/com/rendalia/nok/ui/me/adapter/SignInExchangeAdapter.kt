/*
 * Shows the sign-in exchange items in a RecyclerView. The view type comes from each item's type
 * and picks one of three layouts, and onBindViewHolder fills that layout with the item's name,
 * coin, coin icon, image and, for gift items, a struck-through price. setData replaces the whole
 * list and refreshes it, and tapping any row opens the exchange center screen.
 */
package com.rendalia.nok.ui.me.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.ExchangeItemInfo
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemExchangeGiftBinding
import com.rendalia.nok.databinding.ItemExchangeGoldBinding
import com.rendalia.nok.databinding.ItemExchangeMoreBinding
import com.rendalia.nok.ui.me.activity.signin.ExchangeCenterActivity
import app.clipboard2.ImageLoader

class SignInExchangeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, changed in place by setData; getItemCount and binding read it directly.
     */
    val items: MutableList<ExchangeItemInfo> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position out of range or an item with a null type falls back to type 1, the gift
        // layout.
        return items.getOrNull(position)?.type?:1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val itemType = getItemViewType(pos)
        // Every row, whatever its type, opens the same exchange center screen.
        holder.itemView.setDebouncedClickListener { openExchangeCenter(holder, it) }
        items.getOrNull(pos)?.let {
            when (itemType) {

                // Types 1, 2 and 3 all share the gift layout.
                1, 2, 3 -> {
                    ItemExchangeGiftBinding.bind(holder.itemView).apply {
                        this.tvTitle.text = it.name
                        this.tvCoin.text =it.coin
                        // With no coin icon the image view is hidden, so a recycled row does not
                        // keep an earlier item's icon.
                        if (it.coin_icon.isNullOrEmpty()){
                            ivExchangeGold.visibility = View.GONE
                        }else{
                            ivExchangeGold.visibility = View.VISIBLE
                            ImageLoader.load(holder.itemView.context,it.coin_icon,ivExchangeGold)
                        }
                        ImageLoader.load(holder.itemView.context,it.goods_img_url,ivExchangeImg)
                        this.tvPrice.text ="￥"+it.price
                        // Assigning the flags replaces all existing paint flags with anti-aliasing
                        // plus strike-through, so the price always shows crossed out.
                        this.tvPrice.paint.flags =(Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG)
                    }
                }
                4 -> {
                    ItemExchangeGoldBinding.bind(holder.itemView).apply {
                        this.tvExchangeTitle.text = it.name
                        this.tvExchangeGold.text  =it.coin
                        if (it.coin_icon.isNullOrEmpty()){
                            ivExchangeGold.visibility = View.GONE
                        }else{
                            ivExchangeGold.visibility = View.VISIBLE
                            ImageLoader.load(holder.itemView.context,it.coin_icon,ivExchangeGold)
                        }
                        ImageLoader.load(holder.itemView.context,it.goods_img_url,ivExchangeImg)
                    }
                }
                // The "more" row only binds its layout and shows no item data.
                5 -> {
                    ItemExchangeMoreBinding.bind(holder.itemView)
                }
            }
        }

    }

    /**
     * Picks the layout from the view type; any type other than 1 to 4, including 5, inflates the
     * "more" layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var holder: YbSingleTypeHolder? = null
        when (viewType) {
            1, 2, 3 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_exchange_gift, parent, false)
                holder = YbSingleTypeHolder(view)
            }
            4 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_exchange_gold, parent, false)
                holder = YbSingleTypeHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_exchange_more, parent, false)
                holder = YbSingleTypeHolder(view)
            }
        }
        // Every branch assigns holder, so the non-null assertion cannot fail here.
        return holder!!
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ExchangeItemInfo>?) {
        // A null or empty list returns early, so the rows already shown stay unchanged and the
        // adapter is never cleared this way.
        if (list.isNullOrEmpty()) return
        items.apply {
            clear()
            addAll(list)
        }
        // Items may change in count and type, so the whole list is redrawn rather than notified
        // item by item.
        notifyDataSetChanged()
    }

    /**
     * Starts the activity from the row's own context; the clicked view is passed in but the result
     * is the same for every row.
     */
    fun openExchangeCenter(holder: RecyclerView.ViewHolder, it: View) {
        holder.itemView.context.startActivity(Intent(holder.itemView.context,ExchangeCenterActivity::class.java))
    }

}
