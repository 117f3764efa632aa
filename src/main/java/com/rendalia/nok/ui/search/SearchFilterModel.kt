package com.rendalia.nok.ui.search

/**
 * Filter input in which each part may be null on its own.
 */
data class SearchFilterModel(
    val list: List<String>?,
    val start: String?,
    val end: String?,
    val address: Pair<Int, String>?
)
