/*
 * Plain holder for one cost value kept as a String that defaults to empty.
 */
package com.rendalia.common.data

data class CostData(
    val cost: String = ""
)
