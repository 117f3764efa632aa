/*
 * Groups nullable item list, start and end texts, and an address pair.
 */
package com.rendalia.nok.ui.search

data class SearchFilterModel(
    val itemList: List<String>?,
    val startText: String?,
    val endText: String?,
    val addressPair: Pair<Int, String>?
)
