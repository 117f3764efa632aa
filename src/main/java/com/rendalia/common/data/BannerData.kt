/*
 * Holds one Serializable banner entry whose layout value doubles as its item type for a multi-item
 * adapter, so one list can mix several views.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

@Keep
data class BannerData(
     val background_color: String?,
     val id: Int?,
    val icon_url: String? = "",
    var layout: Int?,
     val title: String?,
    var redirect_data: RedirectData?,
    var name: String? = "",
    var sub_name: String? = "",
    var date: String? = ""
):Serializable, MultiItemEntity {
    /**
     * A null layout falls back to type 2, so layout 5 yields 5 and null yields 2.
     */
    override val itemType: Int
        get() = layout ?: 2
}
