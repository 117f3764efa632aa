package com.rendalia.common.data.config

import java.io.Serializable

/**
 * Serializable like its sibling configs; either date may be null.
 */
class DateRange(
    val start_date: String? = "",
    val end_date: String? = "",
) : Serializable
