package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * 我发布的素材：40001 的字段加审核状态，audit_status 非空时为驳回理由。
 */
@CellType(value = 40008)
class HolderBean40008(
    var audit_status: String? = "",
) : HolderBean40001()
