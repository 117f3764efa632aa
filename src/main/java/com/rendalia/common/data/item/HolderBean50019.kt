/*
 * Mutable record of ten string fields for cell type 50019, each defaulting to empty.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50019)
class HolderBean50019(
    var month: String = "",
    var day: String = "",
    var after: String = "",
    var before: String = "",
    var fail_msg: String = "",
    var status: String = "",
    var money: String = "",
    var msg: String = "",
    var time: String = "",
    var memo: String = "",
) : BaseHolderBean()
