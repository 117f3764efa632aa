/*
 * Pairs one non-null share item with a has_error string field.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ProductsShareMaterialData(
    val info_data: ShareBillItem,
    val has_error:String) : Serializable
