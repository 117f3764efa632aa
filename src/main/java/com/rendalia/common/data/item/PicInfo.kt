/*
 * Serializable width and height pair; both are nullable strings that default to empty.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class PicInfo(
    val width: String? = "",
    val height: String? = "",
) : Serializable
