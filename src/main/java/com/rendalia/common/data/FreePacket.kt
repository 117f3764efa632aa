/*
 * Parcelable coupon entry whose list item type is derived from its status string.
 */
package com.rendalia.common.data

import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

import kotlinx.parcelize.Parcelize

/**
 * 免单大礼包折价券
 */
@Parcelize
data class FreePacket(
    val status: String? = "",
    val status_desc: String? = "",
    val image: String? = "",
) : Parcelable, MultiItemEntity {

    companion object {
        const val STATUS_UNUSED = "unused"

        const val ITEM_TYPE_UNUSED = 2
        const val ITEM_TYPE_OTHERS = 1
    }

    /**
     * The match is exact and case-sensitive: "unused" gives 2, while any other status, including
     * null or empty, gives 1.
     */
    override val itemType: Int get() {
        return if (status == STATUS_UNUSED) ITEM_TYPE_UNUSED else ITEM_TYPE_OTHERS
    }
}
