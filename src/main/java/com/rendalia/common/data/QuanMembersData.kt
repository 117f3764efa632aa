/*
 * Holds a nullable member list, a nullable cursor string and per-role counts, all Serializable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class QuanMembersData(
    val list: List<QuanMembersItem>?,
    val cursor_id: String?,
    val user_count: Int,
    val apply_count: Int,
    val editor_count: Int,
    val admin_count: Int,
    val admin_del_member:String,
) : Serializable
