/*
 * Shows titled sections, each holding a nested list of child entries. onBindViewHolder sets the
 * section title and passes child_rows to the holder's inner adapter. The holder reports child taps
 * back through onChildClick, giving the section and child positions. That callback finds the child
 * in the current list, opens its redirect after a login check, and records a button-click event
 * with the child's name.
 */
package com.rendalia.nok.ui.me.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.rendalia.common.data.MeToolData
import com.rendalia.common.databinding.ItemMeContentBinding
import com.rendalia.nok.util.RedirectJumper
import org.json.JSONObject
import app.clipboard2.EventTracker

class MeToolAdapter : ListAdapter<MeToolData, MeToolHolder>(MeToolDiffCallback()) {

    /**
     * Both indices go through getOrNull, so stale positions give null data, yet the redirect and
     * the tracking event still run with null values.
     */
    private fun onChildClick(context: Context, parentPosition: Int, childPosition: Int) {
        val data = currentList.getOrNull(parentPosition)?.child_rows?.getOrNull(
            childPosition
        )
        RedirectJumper.redirectWithLogin(context, data?.redirect_data)
        JSONObject().apply {
            put("biz", "我的入口导航")
            put("button_name", data?.name)
            EventTracker.trackSensorsEvent(
                "CommonButtonClick",
                this
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MeToolHolder {
        val detailBinding = ItemMeContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The method reference sends the holder's child clicks back here, so they resolve against
        // currentList at the moment of the click.
        return MeToolHolder(
            detailBinding.root,
            ::onChildClick
        )
    }

    override fun onBindViewHolder(holder: MeToolHolder, position: Int) {
        // Exceptions while binding are logged and the row is hidden so it shows no earlier content.
        holder.itemView.visibility = View.VISIBLE
        try {
            currentList.getOrNull(position)?.let { data ->
                val binding = ItemMeContentBinding.bind(holder.itemView)
                binding.tvTitle.text = data.name
                // If the holder has no inner adapter, only the title is updated.
                holder.adapter?.setData(data.child_rows)
            }
        } catch (e: Exception) {
            Log.e("MeToolAdapter", "Failed to bind tool row at $position", e)
            holder.itemView.visibility = View.INVISIBLE
        }
    }
}
