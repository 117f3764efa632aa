package com.rendalia.common.data

import java.io.Serializable

/**
 * 商品素材model实体
 */
data class ProductSucaiData(val list: List<ProductDetailMaterialItem>?) : Serializable
