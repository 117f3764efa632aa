/*
 * Holds one filter entry with type and sort, plus a mutable checked flag.
 */
package com.rendalia.nok.ui.me.dialog

data class FilterBean(
    val filter: String = "",
    val type: String = "",
    val sort: String = "",
    var isChecked: Boolean = false
)
