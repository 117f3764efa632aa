/*
 * Mutable holder for cell type 10002 whose fields are all strings that default to empty.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Every property is a defaulted var, so Kotlin also provides a no-argument constructor and fields
 * can be filled in later; width and height stay strings and need parsing before any numeric use.
 */
@CellType(value = 10002)
data class HolderBean10002(
    var background_color: String = "",
    var background_image: String = "",
    var height: String = "",
    var icon_url: String = "",
    var id: String = "",
    var link: String = "",
    var link_type: String = "",
    var name: String = "",
    var name_color: String = "",
    var qudao: String = "",
    var sub_name: String = "",
    var sub_type: String = "",
    var subname_color: String = "",
    var user_show: String = "",
    var width: String = "",
) : BaseHolderBean()
