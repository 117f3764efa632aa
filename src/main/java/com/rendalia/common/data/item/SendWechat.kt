/*
 * Holds three string identifiers and implements Serializable so instances can pass through Java
 * serialization.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class SendWechat(
    val cate_id: String = "",
    val second_id: String = "",
    val id: String = ""
) : Serializable
