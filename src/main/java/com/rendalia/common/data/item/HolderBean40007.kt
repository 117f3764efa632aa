/*
 * Adds name, time, item count and content strings on top of the fields it inherits from
 * HolderBean40001.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Generated equals, hashCode and copy use only these four properties, not the inherited ones.
 */
@CellType(40007)
data class HolderBean40007(
    var name: String? = "",//':'名称，
    var msg_create_at: String? = "",//':'时间',
    var sell_num: String? = "",//':'商品件数',
    var msg_content: String? = "",//':'内容（月份佣金、收入类型等）',
) : HolderBean40001()
