/*
 * Describes one team member as parsed from JSON and passed between Android components as a
 * Parcelable. Each SerializedName fixes the JSON key, so renaming a Kotlin property does not break
 * parsing.
 */
package com.rendalia.common.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so PidInfo, OptionChild and MemberMoreInfo must be
 * types it can write.
 */
@Parcelize
data class TeamMemberInfo(
    @SerializedName("pid")
    val pid: PidInfo?,
    @SerializedName("active_date")
    val activeDate: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("member_info_list")
    val memberInfoList: List<OptionChild>?,
    @SerializedName("commission_for_me")
    val commissionForMe: String?,
    @SerializedName("group_title")
    val groupTitle: String?,
    @SerializedName("invitation")
    val invitation: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("isRemark")
    val isRemark: String?,
    @SerializedName("relation")
    val relation: String?,
    @SerializedName("wechat")
    val wechat: String?,
    // 成员更多信息
    @SerializedName("more")
    val more: MemberMoreInfo?,
) : Parcelable
