/*
 * Extends HolderBean60001 for cell type 60003 with four strings; state defaults to "3" and
 * reminder_status to "2".
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(60003)
data class HolderBean60003(
    var state: String = "3",
    var reminder_status: String = "2",
    var leading: String = "",
    var insider_id: String = "",
) : HolderBean60001()
