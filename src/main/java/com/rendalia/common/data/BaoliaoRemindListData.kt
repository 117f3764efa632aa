/*
 * Groups two nullable, mutable lists of BaseHolderBean items, each empty by default.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

data class BaoliaoRemindListData(
    var unplayed_list: List<BaseHolderBean>? = emptyList(),
    var started_list: List<BaseHolderBean>? = emptyList(),
)
