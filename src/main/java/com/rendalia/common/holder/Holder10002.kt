/*
 * Binds a single image cell whose click opens the bean's redirect and records the view click. A
 * null bean leaves the image and any earlier click listener unchanged.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.data.item.HolderBean10002
import com.rendalia.common.databinding.Item10002Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator

@CellType(10002)
class Holder10002(parentView: ViewGroup) : BaseViewHolder<HolderBean10002>(parentView, R.layout.item_10002) {

    private val binding = Item10002Binding.bind(itemView)

    companion object {
        @SensorsDataInstrumented
        private fun onItemClick(holder: Holder10002, bean: HolderBean10002, v: View) {
            RedirectNavigator.navigate(holder.itemView.context, bean.redirect_data)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun bindData(bean: HolderBean10002?) {
        bean?.let {
            ImageLoader.loadImageWithFlag(itemView.context, bean.icon_url, binding.image, true)
            // The listener is replaced on every bind, so a click always uses the bean from the
            // latest bind.
            itemView.setDebouncedClickListener {
                onItemClick(this, bean, it)
            }
        }
    }

}
