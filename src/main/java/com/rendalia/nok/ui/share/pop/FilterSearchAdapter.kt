/*
 * Shows a flat list of tappable search suggestion titles. A debounced tap looks up the item at the
 * holder's current position, passes it to onItemSelected and records the click for Sensors Data
 * tracking.
 */
package com.rendalia.nok.ui.share.pop

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.data.ShareFilter
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R

class FilterSearchAdapter(
    var onItemSelected: ((ShareFilter) -> Unit)? = null
) : BaseQuickAdapter<ShareFilter, BaseViewHolder>(R.layout.item_filter_search) {

    override fun convert(holder: BaseViewHolder, item: ShareFilter) {
        holder.setText(R.id.tvTitle, item.title)
        holder.getView<View>(R.id.tvTitle).setDebouncedClickListener {
            onItemClicked(holder, it)
        }
    }

    @SensorsDataInstrumented
    private fun onItemClicked(holder: BaseViewHolder, view: View) {
        // getOrNull skips the callback when the position is NO_POSITION (-1) or out of range, but
        // the click is still tracked.
        data.getOrNull(holder.bindingAdapterPosition)?.let {
            onItemSelected?.invoke(it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
