/*
 * Filter group with a required item list, where title and date_range default to null.
 */
package com.rendalia.common.data.config

import java.io.Serializable

class OrderFilterCategory(
    val title: String? = null,
    val child_rows: List<OrderFilterItem>?,
    val date_range: DateRange? = null
) : Serializable
