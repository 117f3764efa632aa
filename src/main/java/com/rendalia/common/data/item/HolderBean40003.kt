package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * 素材卡片的另一种样式，字段与 40001 相同。
 */
@CellType(value = 40003)
class HolderBean40003 : HolderBean40001()
