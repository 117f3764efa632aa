/*
 * Mutable fields for the cell tagged 50015; publish_time and content may be null, the other
 * strings may not.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50015)
data class HolderBean50015(
    var publish_time: String? = "",
    var content: String? = "",
    var id: String = "",
    var qudao_name: String = "",
    var promotion_id: String = "",

    ) : BaseHolderBean()
