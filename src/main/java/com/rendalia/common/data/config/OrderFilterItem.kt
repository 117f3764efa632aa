package com.rendalia.common.data.config

/**
 * All three default to empty, yet null stays possible and needs checking.
 */
class OrderFilterItem(
    val title: String? = "",
    val value: String? = "",
    val name: String? = ""
)
