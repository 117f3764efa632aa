/*
 * Carries a page of holder items plus cursor and tab metadata, with string fields defaulting to
 * empty.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

data class TaskResultData(

    val cursor_id: String? = "",
    val is_premium_shop: String? = "",

    var tab1_name:String? = "",
    var list: List<BaseHolderBean>?,
)
