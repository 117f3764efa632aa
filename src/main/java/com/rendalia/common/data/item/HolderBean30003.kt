/*
 * Cell data for type 30003; view and share counts and online time arrive as strings, and
 * share_data is required, non-null.
 */
package com.rendalia.common.data.item

import androidx.annotation.Keep
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.JsShareParams

@Keep
@CellType(30003)
class HolderBean30003(
    val id: String,
    val online_time: String,
    val picture: String,
    val share_count: String,
    val title: String,
    val view: String,
    val share_data: JsShareParams
) : BaseHolderBean()
