/*
 * Shows a fixed list of subsidy entries, one row each, with the entry's name, a commission
 * prefixed with the currency sign, and a click that follows the entry's redirect. The adapter
 * reads the list on every bind and count call, so the list must not change without the adapter
 * being notified. Rows come from ButieHolder, which binds its views from the inflated root.
 */
package com.rendalia.common.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.data.item.SubsidyData
import com.rendalia.common.databinding.ItemOrderButieBinding
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator

class ButieAdapter(val dataSource: List<SubsidyData>) : RecyclerView.Adapter<ButieHolder>() {

    override fun onBindViewHolder(holder: ButieHolder, position: Int) {
        val item = dataSource[position]
        holder.binding.text1.text = item.name
        // The icon shows only for entries with redirect data, and a recycled row whose new entry
        // has none hides it again.
        holder.binding.icon.isVisible = item.redirect_data != null
        holder.binding.layout.setDebouncedClickListener {
            RedirectNavigator.navigate(holder.itemView.context, item.redirect_data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.binding.text2.text = "￥" + item.commission

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButieHolder {
        // Inflated against the parent without attaching, so the root's XML layout size attributes
        // are applied as parent layout params.
        val view = ItemOrderButieBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return ButieHolder(view)
    }

    override fun getItemCount(): Int = dataSource.size
}
