/*
 * Dialog content with an image, click redirect, request_api and params; serializing needs the
 * params map and its values Serializable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class UserGuideDialogData(
    // 广告主图
    val icon_url: String?,
    // 点击跳转路由
    val redirect_data: RedirectData?,
    val user_pop_ad_cache: Int?,
    val is_option_show: String?,
    val request_api: String?,
    val params: Map<String, Any>?
) : Serializable
