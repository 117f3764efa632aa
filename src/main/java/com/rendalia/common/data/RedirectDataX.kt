/*
 * Titled, typed group whose child rows and sort strings may be null.
 */
package com.rendalia.common.data

data class RedirectDataX(
    val child_rows: List<ChildRowX>?,
    val sort: List<String>?,
    val title: String,
    val type: String
)
