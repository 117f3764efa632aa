/*
 * Binds each AiSearchData entry into an item_aisearch row, putting its title in the name text and
 * loading its icon URL into the icon image; YbAiSearchDialog fills it and handles the clicks.
 */
package com.rendalia.nok.ui.app.dialog.ai

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.common.data.home.AiSearchData
import com.rendalia.nok.R

import app.clipboard2.ImageLoader

class AiSearchAdapter : BaseQuickAdapter<AiSearchData?, BaseViewHolder>(R.layout.item_aisearch) {

    /**
     * A null item leaves the name text null and passes a null URL to ImageLoader.
     */
    public override fun convert(holder: BaseViewHolder, item: AiSearchData?) {
        holder.getView<TextView>(R.id.tv_name).text = item?.title
        ImageLoader.load(
            context,
            item?.icon_url,
            holder.getView(R.id.iv_icon)
        )
    }
}
