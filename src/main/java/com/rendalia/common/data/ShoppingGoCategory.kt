/*
 * Serializable record of score, category name and id, all non-null strings defaulting to empty.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ShoppingGoCategory(
    val score: String = "",
    val categoryName: String="",
    val categoryId: String="",
) : Serializable
