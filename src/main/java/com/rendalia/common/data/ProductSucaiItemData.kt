package com.rendalia.common.data

import java.io.Serializable

/**
 * 商品素材model实体
 */
data class ProductSucaiItemData(
    val list: List<MaterialItem>?,
    val cursor_id: String?,
) : Serializable
