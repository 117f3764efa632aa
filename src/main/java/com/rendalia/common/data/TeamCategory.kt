/*
 * Holds a title with two required lists, one of ChildRowX and one of RedirectDataX entries.
 */
package com.rendalia.common.data

data class TeamCategory(
    val child_rows: List<ChildRowX>,
    val redirect_data: List<RedirectDataX>,
    val title: String
)
