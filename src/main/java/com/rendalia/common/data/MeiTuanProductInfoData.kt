/*
 * Bundles a product's holder-bean list, product bean, redirect data and collection fields, all of
 * them nullable.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.ProductBean

@Keep
data class MeiTuanProductInfoData(
    val list: List<BaseHolderBean>?,
    val product_info: ProductBean?,
    val redirect_data: RedirectData?,
    val collection_id: String?,
    val is_collection: String?,
)
