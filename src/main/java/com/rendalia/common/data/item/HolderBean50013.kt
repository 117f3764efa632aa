/*
 * Immutable string fields for the cell tagged with type 50013, each defaulting to an empty string.
 */
package com.rendalia.common.data.item

import android.os.Parcelable
import com.andy.wang.multitype_annotations.CellType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
@CellType(50013)
data class HolderBean50013(
    val avatar: String = "",
    val nickname: String = "",
    val time: String = "",
    val openid: String = "",
    val unionid: String = "",
    val step: String = "",
    val wenan: String = "",

    ) : BaseHolderBean(), Parcelable
