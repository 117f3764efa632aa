/*
 * Log-off details that can be passed between Android components as a Parcelable; every field is a
 * nullable string that defaults to empty.
 */
package com.rendalia.common.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize data class LogOffInfo(
	val is_unsubscribe: String? = "",
	val left_time: String? = "",	// 可用时长
	val tixian: String? = "",	// 提现
	val this_month: String? = "",// 本月收益
	val last_month: String? = "", // 上月收益
	):Parcelable
