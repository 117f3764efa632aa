/*
 * Wraps a nullable, mutable list of ShareCategory entries named category.
 */
package com.rendalia.common.data

data class ShareConfigCategoryData(
    val category: MutableList<ShareCategory>?
)
