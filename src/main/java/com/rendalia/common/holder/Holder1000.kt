/*
 * Shows a row of tag items nested inside one list cell. The outer holder takes a bean, hands its
 * child rows to an inner adapter, and sets or clears the cell background. The inner adapter picks
 * an image row when an item has an icon URL and a text row otherwise. Both kinds of row navigate
 * to the item's redirect on click and report an AdClick event. The inner adapter is created once
 * per holder and reused across binds, so each bind replaces its items rather than adding to them.
 */
package com.rendalia.common.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.andy.wang.multitype_annotations.CellType
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.data.item.HolderBean1000
import com.rendalia.common.data.item.ItemHB1000
import com.rendalia.common.databinding.Item1000Binding
import com.rendalia.common.databinding.Item1000Sub1Binding
import com.rendalia.common.databinding.Item1000SubBinding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import org.json.JSONObject
import com.rendalia.nok.R
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator

@CellType(1000)
class Holder1000(parentView: ViewGroup) : BaseViewHolder<HolderBean1000>(parentView, R.layout.item_1000) {

    val binding = Item1000Binding.bind(itemView)

    val adapter = Home1000Adapter()

    init {
        binding.recyclerView.adapter = adapter
    }

    override fun bindData(bean: HolderBean1000?) {
        // A null bean leaves the previous rows and background in place.
        if (bean != null) {
            adapter.setData(bean.child_rows)
            if (bean.background_image.isNullOrEmpty()) {
                // Clearing the background keeps a recycled cell from showing an earlier bean's
                // image.
                binding.root.background = null
            } else {
                ImageLoader.loadBackground(itemView.context, bean.background_image, binding.root)
            }
        }
    }

    inner class Home1000Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val items = mutableListOf<ItemHB1000>()

        /**
         * A null or empty list clears the items, so a recycled holder whose bean has no child rows
         * does not keep showing the earlier rows.
         */
        fun setData(list: List<ItemHB1000>?) {
            this.items.clear()
            if (!list.isNullOrEmpty()) {
                this.items.addAll(list)
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        // 0: icon item, 1: text item
        override fun getItemViewType(position: Int): Int {
            // A position with no item also falls to the text type, because a null icon URL counts
            // as empty.
            val item = items.getOrNull(position)
            return if (item?.icon_url.isNullOrEmpty()) 1 else 0
        }

        @SensorsDataInstrumented
        private fun onItemClick(holder: RecyclerView.ViewHolder, itemBean: ItemHB1000, v: View) {
            // Navigation runs before tracking. A failure while building or sending the event is
            // printed and does not stop the view-click tracking below.
            RedirectNavigator.navigate(holder.itemView.context, itemBean.redirect_data)

            try {
                val json = JSONObject()
                json.put("biz", "首页顶部标签")
                json.put("item_id", itemBean.id)
                json.put("name", itemBean.name)
                EventTracker.trackSensorsEvent("AdClick", json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                YbSingleTypeHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_1000_sub1, parent, false))
            } else {
                YbSingleTypeHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_1000_sub, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The type is recomputed from the current item, so it matches the layout that
            // onCreateViewHolder chose for this position.
            val itemViewType = getItemViewType(position)
            val item = items.getOrNull(position)
            if (item != null) {
                holder.itemView.setDebouncedClickListener {
                    onItemClick(holder, item, it)
                }
                if (itemViewType == 0) {
                    // The sub-bindings are created from the inflated item view on every bind. In
                    // the image row, the root itself is Glide's target, sized by the item's width
                    // and height.
                    val subBinding1 = Item1000Sub1Binding.bind(holder.itemView)
                    Glide.with(holder.itemView.context).asDrawable().load(item.icon_url)
                        .override(item.width, item.height).into(subBinding1.root)
                } else {
                    val subBinding2 = Item1000SubBinding.bind(holder.itemView)
                    subBinding2.root.text = item.name
                }

            }
        }

    }

}
