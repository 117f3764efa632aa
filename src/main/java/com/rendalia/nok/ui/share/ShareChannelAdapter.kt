/*
 * Shows share channels as an icon and a title. Tapping a row passes that channel's id to the
 * optional onItemClick callback, and setData replaces the whole list and redraws it.
 */
package com.rendalia.nok.ui.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.ShareSubFilter
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ItemShareChannelBinding
import app.clipboard2.ImageLoader

class ShareChannelAdapter(private var onItemClick: ((String) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<ShareSubFilter>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only ShareChannelViewHolder, so this check always matches for
        // holders made here.
        if (holder is ShareChannelViewHolder) {
            val bean = items[position]
            ImageLoader.load(holder.itemView.context, bean.icon, holder.binding.ivContent)
            holder.binding.tvChannel.text = bean.title
            holder.itemView.setDebouncedClickListener {
                // Taps are ignored when the channel has a null id or no callback was given.
                bean.id?.let {
                    onItemClick?.invoke(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShareChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareChannelViewHolder(binding)
    }

    /**
     * Passing null clears the list.
     */
    fun setData(data: List<ShareSubFilter>?) {
        items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

}
