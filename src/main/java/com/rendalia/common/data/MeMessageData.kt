/*
 * Holds four non-null Int values and, like MeIncomeData, does not implement Serializable.
 */
package com.rendalia.common.data

data class MeMessageData(
    val notice: Int,
    val profits: Int,
    val register: Int,
    val report: Int
)
