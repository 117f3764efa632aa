/*
 * Every field is nullable, so callers must null-check each one; the values include link strings, a
 * MiniConfig and an Android package name.
 */
package com.rendalia.common.data

data class ProductLinkData(
    val pop_up: String?,
    val pop_up_msg: String?,
    val buy_link: String?,
    val schema_url: String?,
    val short_url: String?,
    val qudao: String?,
    val shop_type: String?,
    val mini_config: MiniConfig?,
    val android_package: String?,
    val target_name: String?//此字段表示 目标app名字
)
