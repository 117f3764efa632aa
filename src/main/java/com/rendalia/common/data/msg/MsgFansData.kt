/*
 * Serializable page of holder beans with a cursor id that defaults to empty; the list reference
 * can be replaced.
 */
package com.rendalia.common.data.msg

import com.rendalia.common.data.item.BaseHolderBean

import java.io.Serializable

data class MsgFansData(
    val cursor_id: String? = "",
    var list: List<BaseHolderBean>? = null,
): Serializable {
}
