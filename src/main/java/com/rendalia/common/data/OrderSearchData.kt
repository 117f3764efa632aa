/*
 * Wraps one nullable msg string, which alone decides data class equality.
 */
package com.rendalia.common.data

data class OrderSearchData(
    val msg: String?,
)
