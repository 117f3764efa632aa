/*
 * A response payload holding a nullable, mutable list of team categories.
 */
package com.rendalia.common.data

data class TeamCategoryBean(
    val category: MutableList<TeamCategory>?
)
