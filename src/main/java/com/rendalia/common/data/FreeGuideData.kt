package com.rendalia.common.data

import com.rendalia.common.data.item.ProductBean

import java.io.Serializable

/**
 * 返回数据
 */
data class FreeGuideData(
    val child_rows: List<ProductBean>?,
    val redirect_data: RedirectData?
) : Serializable
