/*
 * Holds string figures for a cell of type 50007; every field defaults to empty.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50007)
class HolderBean50007(
    var date: String = "",
    var settle: String = "",
    var activity_money: String = "",
    var direct: String = "",
    var indirect: String = "",
) : BaseHolderBean() {
    override fun getCellType(): Int = 50007
}
