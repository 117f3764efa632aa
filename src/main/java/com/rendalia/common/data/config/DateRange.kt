package com.rendalia.common.data.config

/**
 * Not Serializable, unlike sibling configs; either date may be null.
 */
class DateRange(
    val start_date: String? = "",
    val end_date: String? = "",
)
