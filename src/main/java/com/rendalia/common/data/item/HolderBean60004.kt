/*
 * Open, mutable holder for cell type 60004 with no constructor parameters, so every field is
 * assigned after construction.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.home.ButtonData

@CellType(60004)
open class HolderBean60004 : BaseHolderBean() {

    /**
     * Never null; starts empty and can be filled in place.
     */
    var images: MutableList<String> = mutableListOf()
    var time: String? = ""
    var promotion_id: String = ""
    var baoliao_redirect_data: RedirectData? = null
    var content: String? = ""
    var id: String = ""
    var tag_list: List<ProductTag>? = null
    /**
     * Line limit kept as a string defaulting to "8", separate from the Int maxLines, which starts
     * at 0.
     */
    var content_max_lines: String? = "8"
    /**
     * Mutable state that starts as false.
     */
    var isExpanded: Boolean = false
    var maxLines = 0
    var track_params: Map<String, Any>? = null
    var send_wechat: Map<String, Any>? = null
    var report_button: ButtonData? = null
    var ab_type: String? = ""
}
