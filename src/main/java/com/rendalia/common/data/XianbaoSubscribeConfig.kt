/*
 * Serializable subscription settings where three strings default to empty and mutable
 * redirect_data starts null.
 */
package com.rendalia.common.data

import java.io.Serializable

data class XianbaoSubscribeConfig(
    val switch: String = "",
    val xianbao_lines: String = "",
    val subscribe_interval: String = "",
    var redirect_data: RedirectData? = null,
) : Serializable
