/*
 * Holds one shareable bill entry: its text, author, goods images and data, redirect target, theme
 * and QR-code details. Most text fields default to empty strings, except is_show, which defaults
 * to "1". Title, theme, recommended content, selection and QR fields are var, so callers can
 * change them after construction.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.HolderBean50005
import java.io.Serializable

/**
 * Because of Serializable, any non-null field whose type cannot be serialized makes writing this
 * object fail at runtime.
 */
data class ShareBillItem(
        var title: String? = "",
        val description: String? = "",
        val is_recommend: String? = "",
        val goods_count: String? = "",
        val nickname: String? = "",
        val avatar: String? = "",
        val time: Long = 0,
        val goods_img_urls: List<String>? = null,
        val redirect_data: RedirectData? = null,
        var theme_info: ProductsShareMaterialTheme? = null,
        val is_search: Boolean = false,
        val id: String? = "",
        val is_show: String? = "1",
        val type: String? = "",
        val user_id: String? = "",
        val theme_id: String? = "",
        val share_url: String? = "",
        var recommend_content: MutableList<MaterialContent> = mutableListOf(),
        val goods_data: MutableList<HolderBean50005> = mutableListOf(),
        var isSelected: Boolean = false,
        var qrcode_url: String? = "",
        // 二维码标题
        val qrcode_title: String? = "",
        // 当前二维码的值
        var qrcode_data: String? = "",
        // 当前选择的二维码图片
        var qrcodeImage: MaterialImage? = null
) : Serializable
