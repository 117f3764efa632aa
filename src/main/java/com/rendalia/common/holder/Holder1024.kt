/*
 * Binds a static card. Its status line is built from a format string and arguments, with each
 * highlighted range enlarged and colored. It also shows a guide text and two tap targets that open
 * different redirects. Exposure is reported to the analytics SDK on each bind of a non-null bean.
 */
package com.rendalia.common.holder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import navigation.RedirectNavigator
import app.res.AppResources
import app.text.TextFormatter
import com.andy.wang.multitype_annotations.CellType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureData
import com.rendalia.common.data.item.HolderBean1024
import com.rendalia.common.databinding.Item1024Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.loadCustomTypeface
import com.rendalia.common.utils.setDebouncedClickListener
import org.json.JSONObject

@CellType(1024)
class Holder1024(parentView: ViewGroup) :
    BaseViewHolder<HolderBean1024>(parentView, AppResources.Layout2.item_1024) {

    private val binding = Item1024Binding.bind(itemView)
    /**
     * Bean from the last bind, read when a tap happens; before any bind it is null, so taps do
     * nothing.
     */
    private var bean: HolderBean1024? = null

    init {
        binding.statusText.typeface = itemView.context.loadCustomTypeface()
        binding.help.setDebouncedClickListener {
            bean?.let { RedirectNavigator.navigate(itemView.context, it.redirect_data) }
        }
        binding.mentorButton.setDebouncedClickListener {
            bean?.let { RedirectNavigator.navigate(itemView.context, it.button_redirect_data) }
        }
    }

    override fun bindData(data: HolderBean1024?) {
        bean = data
        // Null data hides the card, but the code below still runs and resets the texts from null
        // fields.
        itemView.visibility = if (data == null) View.GONE else View.VISIBLE

        // TextFormatter yields the plain text plus span ranges; each range gets a fixed color and
        // 1.65x size.
        val parsed = TextFormatter.format(data?.desc_format, data?.desc_args)
        val spannable = SpannableString(parsed.text)
        // EXCLUSIVE_EXCLUSIVE keeps characters inserted at a range's edges out of the styling.
        parsed.spans.forEach { span ->
            spannable.setSpan(
                ForegroundColorSpan(Color.rgb(0xff, 0x64, 0x5b)),
                span.start,
                span.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            spannable.setSpan(
                RelativeSizeSpan(1.65f),
                span.start,
                span.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        binding.statusText.text = spannable
        binding.description.text = data?.guide.orEmpty()
        // Same exposure call as the other cards with the cell-type prefix 1024; errors from
        // building or sending it are ignored.
        if (data != null) {
            try {
                val custom = JSONObject().apply {
                    put("biz", "首页新人返利加码")
                    put("sub_biz", data.sub_biz)
                }
                val exposureData = SAExposureData(
                    "CommonCardView",
                    custom,
                    "1024_${data.name}_${data.sub_biz}"
                )
                SensorsDataAPI.sharedInstance().addExposureView(itemView, exposureData)
            } catch (_: Throwable) {
            }
        }
    }
}
