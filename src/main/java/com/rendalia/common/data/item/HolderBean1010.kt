package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * @description: promotions
 * child_rows	任务列表	Y	object
 * name	标题	Y	string
 */
@CellType(1010)
class HolderBean1010(
    val child_rows: List<ItemHB1010>,
    val name: String
) : BaseHolderBean()
