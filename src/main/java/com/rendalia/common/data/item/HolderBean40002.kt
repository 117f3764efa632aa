/*
 * An open holder bean tagged with cell type 40002, whose mutable fields start empty or null.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(40002)
open class HolderBean40002 : BaseHolderBean() {
    var images = mutableListOf<String>()
    var time: String? = ""
    /**
     * Starts null, and its values are typed Any.
     */
    var send_wechat: Map<String, Any>? = null
    var subrows: List<String>? = null
    var content: String? = ""
    var id: String = ""
    var promotion_id = ""
}
