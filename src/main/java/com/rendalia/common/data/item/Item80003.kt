/*
 * Serializable key-value record with optional location-requirement flag and prompt text.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class Item80003(
    val key: String,
    var value: String,
    var need_location: String? = "0", // 是否需要定位
    var location_des: String? = "", // 定位提示文案
) : Serializable
