/*
 * Shows the index data as the list header. setData replaces the items and notifies, but binding
 * happens only in onCreateViewHolder. Because the activity builds a new header adapter for each
 * index result, the header gets fresh data through that rebuild.
 */
package com.rendalia.nok.ui.material_quan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.MaterialQuanIndexData
import com.rendalia.nok.R

class MaterialQuanHeaderAdapter(val activity: MaterialQuanActivity) :
    RecyclerView.Adapter<MaterialQuanHeaderHolder>() {

    var items: MutableList<MaterialQuanIndexData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialQuanHeaderHolder {
        // Only the first item is read; with an empty list, the holder is returned unbound.
        val item = items.getOrNull(0)
        val holder =
            MaterialQuanHeaderHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.activity_material_quan_header, parent, false), activity
            )
        if (item != null) {
            holder.bindData(item)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(list: List<MaterialQuanIndexData>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    // The header is filled once when its holder is created
    override fun onBindViewHolder(holder: MaterialQuanHeaderHolder, position: Int) {

    }

    override fun getItemViewType(position: Int): Int {
        // Every header row uses the same fixed view type.
        return -1
    }
}
