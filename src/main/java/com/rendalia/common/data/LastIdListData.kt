/*
 * Holds one page of BaseHolderBean items together with its cursor_id string.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

data class LastIdListData(
        val cursor_id: String? = "",
        var list: List<BaseHolderBean>?,
)
