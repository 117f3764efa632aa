/*
 * Mutable, fully defaulted data for a cell of type 60005, so an instance can be created empty.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.RedirectData

@CellType(60005)
open class HolderBean60005 : BaseHolderBean() {

    var find_more: RedirectData? = null
    var isExpanded: Boolean = false
    var maxLines: Int = 0
    var images: MutableList<String> = mutableListOf()
    var time: String? = ""
    var content: String? = ""
    /**
     * Stored as text with a default of "8", separate from the Int maxLines, which starts at 0.
     */
    var content_max_lines: String? = "8"
    var id: String = ""
    var ab_type: String = ""
    var promotion_id: String = ""

}
