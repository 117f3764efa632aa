/*
 * Serializable holder of a nullable list of string lists named result.
 */
package com.rendalia.common.data

import java.io.Serializable

data class SearchSuggestionResult(
    val result: List<List<String>>?,
)  : Serializable
