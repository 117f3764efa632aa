package com.rendalia.common.data.item

import java.io.Serializable

/**
 * 频道子页
 */
data class HomeSubTabInfo(
    var id: String = "",
    var name: String = "",
    var qudao: String = "",
    var sub_name: String = "",
) : Serializable
