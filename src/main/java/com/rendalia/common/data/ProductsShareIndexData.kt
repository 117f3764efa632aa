/*
 * Groups three nullable share item lists; only my_data can be reassigned.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ProductsShareIndexData(
    val official_data: List<ShareBillItem>?,
    val plaza_data: List<ShareBillItem>?,
    var my_data: List<ShareBillItem>?,
) : Serializable
