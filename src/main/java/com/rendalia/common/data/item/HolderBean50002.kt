/*
 * Describes one team member, with a nested list of ChildRow entries, as a read-only row that can
 * be written to and rebuilt from a Parcel.
 */
package com.rendalia.common.data.item

import android.os.Parcelable

import com.andy.wang.multitype_annotations.CellType

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so each ChildRow must be
 * writable to a Parcel too; no field has a default, and only remark can be reassigned after
 * construction.
 */
@CellType(50002)
@Parcelize
data class HolderBean50002(
    val avatar: String,//':'头像',
    val child_rows: List<ChildRow>,//':'下级团队数据',
    val group_id: String,//':'会员组ID',
    val group_title: String,//':'会员组称谓',
    val id: String,//':'用户ID',
    val isAuth: String,//':'是否授权（0否，1是）',
    val isInvitationlist: String,//':'是否邀约列表（0否，1是）',
    val isOrder: String,//':'是否订单列表（0否，1是）',
    val isRemark: String,//':'是否备注（0否，1是）',
    val join_data: String,//':'加入时间',
    val mobile: String,//':'手机号码',
    val nickname: String,//':'昵称',
    val relation: String,//':'（1父级2同级3下级）',
    var remark: String//':'备注',
) : BaseHolderBean(),Parcelable
