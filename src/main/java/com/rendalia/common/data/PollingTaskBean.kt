/*
 * Parcelable polling task record whose fields all have defaults, so it builds with no arguments;
 * interval_ms stays a String that callers must parse.
 */
package com.rendalia.common.data

import android.os.Parcelable

import com.rendalia.common.data.item.HolderBean50014

import kotlinx.parcelize.Parcelize

@Parcelize
data class PollingTaskBean(
    val task_id: String? = "",
    val interval_ms: String? = "",
    val polling_url: String? = "",
    val status: String? = "",
    val desc: String? = "",
    val goods_info: HolderBean50014? = null,
    val redirect_data: RedirectData? = null
) : Parcelable
