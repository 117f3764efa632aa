/*
 * Serializable member entry; join_status is a var, so it can be changed after the item is built.
 */
package com.rendalia.common.data

import java.io.Serializable

data class QuanMembersItem(
    val quan_user_id: String?,
    val avatar_url: String?,
    val nickname: String?,
    var join_status: String?,
    val apply_id: String?,
    ) :Serializable
