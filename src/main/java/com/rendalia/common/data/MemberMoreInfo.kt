/*
 * Carries member counts and commission figures as nullable strings, taken from snake_case JSON
 * keys through the Gson SerializedName mappings.
 */
package com.rendalia.common.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be written into a Bundle or into
 * Intent extras.
 */
@Parcelize
data class MemberMoreInfo(
    @SerializedName("commission_lastmonth")
    val commissionLastmonth: String?,
    @SerializedName("direct_month_member")
    val directMonthMember: String?,
    @SerializedName("direct_today_member")
    val directTodayMember: String?,
    @SerializedName("direct_total_member")
    val directTotalMember: String?,
    @SerializedName("pre_commission_month")
    val preCommissionMonth: String?,
    @SerializedName("pre_commission_today")
    val preCommissionToday: String?
) : Parcelable
