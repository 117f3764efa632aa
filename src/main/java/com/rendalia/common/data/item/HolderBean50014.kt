/*
 * Extends ProductBean with a task id and optional redirect data for the cell tagged 50014.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.RedirectData

@CellType(50014)
class HolderBean50014(
    var task_id: String = "",
    var goods_detail_redirect_data: RedirectData? = null
) : ProductBean()
