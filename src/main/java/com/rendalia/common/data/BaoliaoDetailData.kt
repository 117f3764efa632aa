/*
 * Pairs an html string that defaults to empty with an optional BaoliaoInfo.
 */
package com.rendalia.common.data

data class BaoliaoDetailData(
    val html: String = "",
    val baoliao_info: BaoliaoInfo?,
)
