/*
 * Binds each AiSearchData item to an item_ai_search row, putting its title in the name text and
 * passing its icon URL to ImageLoader for the icon view.
 */
package com.rendalia.nok.ui.app.dialog.ai

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.common.data.home.AiSearchData
import com.rendalia.nok.R
import app.clipboard2.ImageLoader

class AiSearchdapter : BaseQuickAdapter<AiSearchData, BaseViewHolder>(R.layout.item_ai_search) {
    /**
     * Called each time a row is bound, so recycled rows have both fields reset.
     */
    override fun convert(holder: BaseViewHolder, data: AiSearchData) {
        holder.getView<TextView>(R.id.tv_name).text = data?.title
        ImageLoader.load(context, data?.icon_url, holder.getView<ImageView>(R.id.iv_icon))
    }
}
