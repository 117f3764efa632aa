/*
 * Groups six non-null fields: five strings and one list of RedirectData entries.
 */
package com.rendalia.common.data

data class CustomCodeInfo(
    val commission: String,
    val commission_now: String,
    val direct: String,
    val direct_now: String,
    val is_sub: String,
    val redirect_data: List<RedirectData>
)
