/*
 * Holds four string fields, where only content is non-null and defaults to empty.
 */
package com.rendalia.common.data

data class XianbaoData(
    val content: String = "",
    val buy_link: String?,
    val qudao: String?,
    val schema_url: String?
)
