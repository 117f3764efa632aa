/*
 * Shows key/value rows in a nested list; a row that needs a location but has no location
 * description gets a tappable "获取最近门店" link with a location icon. The tap, or a bind with location
 * permission granted or hasLocation set, sends a "getLocation" action carrying a callback to the
 * holder's listener. The callback writes the nearby results into that row's item and refreshes the
 * row, which then binds through the plain-text branch.
 */
package com.rendalia.common.holder

import android.Manifest
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.ViewGroup
import androidx.annotation.Keep
import app.res.AppResources
import app.span.CenteredImageSpan
import app.text.ThrottledClickSpan
import com.andy.wang.multitype_annotations.CellType
import com.hjq.permissions.XXPermissions
import com.rendalia.common.data.item.HolderBean80003
import com.rendalia.common.data.item.Item80003
import com.rendalia.common.databinding.Item80003Binding
import com.rendalia.common.databinding.LayoutItem80003Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt

@Keep
@CellType(80003)
class Holder80003(parentView: ViewGroup) : BaseViewHolder<HolderBean80003>(parentView, AppResources.Layout2.item_80003) {
    private val binding = Item80003Binding.bind(itemView)

    private val adapter = object : YbSingleTypeAdapter<Item80003>(layoutRes = AppResources.Layout2.layout_item_80003) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // Each row binds its own view binding from the nested holder's view; this name shadows
            // the outer cell binding.
            val binding = LayoutItem80003Binding.bind(holder.itemView)
            items.getOrNull(position)?.let {
                binding.tvTitle.text = it.key
                binding.content.movementMethod = LinkMovementMethod.getInstance()
                // need_location is a string flag; only "1" counts as needing a location.
                if (it.need_location == "1" && (it.location_des.isNullOrEmpty())) {
                    val text = it.value + "丨  获取最近门店"
                    val spannable = SpannableString(text)
                    // The link span covers the six characters of the link text. For a 3-character
                    // value the text is 12 characters long, so the link runs from 6 to 12.
                    val start = text.indexOf("获取最近门店")
                    spannable.setSpan(ThrottledClickSpan {
                        getLocation(position)
                    }, start, start + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // The icon replaces the first space after the "丨" separator (indices 4 to 5 in
                    // the 3-character example). If the drawable is missing, the row shows the text
                    // without an icon.
                    itemView.context.getDrawable(AppResources.Drawable2.icon_location_80003)?.let { drawable ->
                        drawable.setBounds(0, 0, dpToPxInt(10), dpToPxInt(12))
                        spannable.setSpan(
                            CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                            it.value.length + 1,
                            it.value.length + 2,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.content.text = spannable
                    // Fetch right away when permission is already granted or a location was obtained before
                    if (XXPermissions.isGranted(itemView.context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) || hasLocation) {
                        getLocation(position)
                    }
                } else {
                    if (it.need_location == "1") {
                        binding.content.text = it.value + "丨" + it.location_des
                    } else {
                        binding.content.text = it.value
                    }
                }
            }
        }
    }

    /**
     * Uses the position captured when the request was made and refreshes only that row once the
     * callback arrives.
     */
    private fun getLocation(position: Int) {
        viewHolderActionListener?.onViewHolderAction("getLocation", 80003, object : OnLocationCallback {
            override fun onLocation(nearbyTotal: String, nearbyShop: String) {
                adapter.items.getOrNull(position)?.run {
                    this.location_des = nearbyShop
                    this.value = nearbyTotal
                    // An empty shop result switches the row off location mode, so its rebind shows
                    // the plain value and makes no new request.
                    if (nearbyShop.isEmpty()) {
                        this.need_location = "0"
                    }
                }
                adapter.notifyItemChanged(position)
            }
        }, this.itemView)
    }

    /**
     * When true, rows request the location on bind even without a granted location permission.
     */
    var hasLocation: Boolean = false

    override fun bindData(bean: HolderBean80003?) {
        bean?.let {
            with(binding) {
                // The nested adapter is attached again on each bind, and setData replaces its rows
                // with the bean's list.
                rvImages.setAdapter(adapter)
                adapter.setData(bean.child_rows)
            }
        }
    }
}
