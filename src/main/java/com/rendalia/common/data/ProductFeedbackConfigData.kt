/*
 * Mutable feedback config defaulting to a new ProductFeedbackContact and an empty content list.
 */
package com.rendalia.common.data

data class ProductFeedbackConfigData(
    var contact: ProductFeedbackContact = ProductFeedbackContact(),
    var content: List<String> = emptyList()
)
