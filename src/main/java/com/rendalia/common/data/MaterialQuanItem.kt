/*
 * Serializable data class holding one record; every field except two Int fields is nullable.
 */
package com.rendalia.common.data

import java.io.Serializable

/**
 * join_status defaults to an empty string, and subrows and item_action default to null;
 * processing_user and processing_material have no default, so every constructor call must pass
 * them.
 */
data class MaterialQuanItem(
    val quan_id: String?,
    val is_join_examine: String?,
    val name: String?,
    val avatar_url: String?,
    val black_status_ui: String?,
    val black_status_image: String?,
    val black_desc: String?,
    val black_status_desc: String?,
    val black_appeal_btn: BlackAppealBtn?,
    val nickname: String?,
    val identifier: String?,
    val share_url: String?,
    val admin_del_member: String?,
    val material_info: MaterialInfo?,
    val redirect_data: RedirectData?,
    var join_status: String? = "",
    var subrows: List<String>? = null,
    var item_action: List<String>? = null,
    var processing_user : Int,
    var processing_material : Int,
) : Serializable
