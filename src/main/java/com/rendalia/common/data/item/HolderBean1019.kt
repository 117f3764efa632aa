/*
 * Cell data for type 1019; every field has a default, and child_rows is null, not empty, when
 * absent.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(1019)
class HolderBean1019(
    val child_rows: List<HolderBean1014Child>?=null,
    val name: String = "",
    val width: String = "",
    val height: String = "" ,
) : BaseHolderBean()
