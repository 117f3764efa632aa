/*
 * Holds two mutable, nullable lists of OrderChildRows, each defaulting to an empty list rather
 * than null.
 */
package com.rendalia.common.data.config

import java.io.Serializable

data class OrderConfig(
    var child_rows: List<OrderChildRows>? = emptyList(),
    var status_rows: List<OrderChildRows>? = emptyList(),
) : Serializable {

}
