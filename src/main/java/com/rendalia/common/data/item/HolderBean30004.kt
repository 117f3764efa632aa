/*
 * Cell data for type 30004; child_rows must be given, while title and icon_url default to null.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.classroom.ItemClassCommonErrBean

@Keep
@CellType(30004)
class HolderBean30004(
    val child_rows: List<ItemClassCommonErrBean>,
    val title: String?=null,
    val icon_url: String?=null
) : BaseHolderBean()
