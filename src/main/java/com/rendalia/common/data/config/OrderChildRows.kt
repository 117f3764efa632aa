/*
 * Serializable order row in which params and position have no defaults and must be passed, and
 * position stays mutable.
 */
package com.rendalia.common.data.config

import java.io.Serializable

data class OrderChildRows(
    val title: String? = "",
    val params: List<Param>?,
    var position: Int
) : Serializable
