package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * @description: 二级的接口 -子tab
 * child_rows	子tab	Y	array
name	当前v2首页tab标题	Y	string
 */
@CellType(1011)
class HolderBean1011(
    val child_rows: List<HomeSubTabInfo>,
    val name: String
) : BaseHolderBean()
