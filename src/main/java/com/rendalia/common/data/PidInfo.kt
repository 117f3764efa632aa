/*
 * Parcelable data class of nullable strings, where only mobile and nickname default to empty
 * strings.
 */
package com.rendalia.common.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PidInfo(
    val avatar: String?,
    val group_id: String?,
    val id: String?,
    val mobile: String? = "",
    val nickname: String? = "",
    val pid: String?,
    val wechat: String?,
    val team_phone: String?,
    val wechat_code: String?,
) : Parcelable
