/*
 * Holds a title together with its list of string values.
 */
package com.rendalia.nok.ui.search

data class FilterData(
    val title: String,
    val value: List<String>
)
