/*
 * Binds menu cells with an icon and a name. A tap opens the item's redirect after a login check
 * and then records an AdClick event with the item's id and name. Diffing uses the shared callback
 * keyed on name.
 */
package com.rendalia.nok.ui.me.adapter

import com.rendalia.common.data.Data
import com.rendalia.common.list.YbSingleDiffAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemMeTitleMenuBinding
import com.rendalia.nok.util.RedirectJumper
import org.json.JSONObject
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader

class MeMiddleListAdapter : YbSingleDiffAdapter<Data>(
    layoutRes = R.layout.item_me_title_menu,
    diffCallback = MeMenuItemDiffCallback(),
) {
    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        currentList.getOrNull(position)?.let { data ->
            ItemMeTitleMenuBinding.bind(holder.itemView).apply {
                text.setText(data.name)
                ImageLoader.loadImage(
                    holder.itemView.context,
                    data.icon_url,
                    icon
                )
                root.setDebouncedClickListener {
                    // Reads the item at tap time rather than the bound one, so the redirect and
                    // the event match what the row shows now.
                    val clickedData = currentList.getOrNull(
                        holder.bindingAdapterPosition
                    )
                    RedirectJumper.redirectWithLogin(
                        holder.itemView.context,
                        clickedData?.redirect_data
                    )
                    // With org.json, a null id or name removes that key, so the event can be sent
                    // without it.
                    JSONObject().apply {
                        put("biz", "会员中心导航")
                        put("item_id", clickedData?.id)
                        put("name", clickedData?.name)
                        EventTracker.trackSensorsEvent(
                            "AdClick",
                            this
                        )
                    }
                }
            }
        }
    }
}
