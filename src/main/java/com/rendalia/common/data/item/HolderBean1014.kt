package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * 子级两个按钮，一排两个，一排5个
 */
@CellType(1014)
class HolderBean1014(
    val child_rows_top: List<HolderBean1014Child>? = null,
    val child_rows_bottom: List<HolderBean1014Child>? = null
) : BaseHolderBean()
