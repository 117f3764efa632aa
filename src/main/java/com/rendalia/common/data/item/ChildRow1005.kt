/*
 * A mutable row holding nested ChildRow1005sub items, display strings and a redirect; every field
 * has a default, so ChildRow1005() builds an empty row.
 */
package com.rendalia.common.data.item

import com.rendalia.common.data.RedirectData

data class ChildRow1005(
    var child_rows: List<ChildRow1005sub> = emptyList(),
    var name: String = "",
    var name_color: String = "",
    var redirect_data: RedirectData = RedirectData(),
    var sub_name: String = "",
    var sub_icon: String = "",
)
