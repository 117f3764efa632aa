/*
 * Wraps a nullable, mutable list of ShareSubFilter entries named category.
 */
package com.rendalia.common.data

data class ShareCollectConfigCategoryData(
    val category: MutableList<ShareSubFilter>?,
)
