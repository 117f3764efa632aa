/*
 * Extends HolderBean60001 with a checked flag and an is_disable string defaulting to "0" for cell
 * type 60002.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(60002)
data class HolderBean60002(
    var isChecked: Boolean = false,
    var is_disable: String = "0"
) : HolderBean60001()
