/*
 * Serializable record for one task entry, where reward, finish state and identifiers are all kept
 * as strings.
 */
package com.rendalia.common.data

import java.io.Serializable

/**
 * Popup, redirect, coin and times fields are nullable and may be absent.
 */
data class TaskItemInfo(
    val title: String,
    val id: String,
    val reward_coin: String,
    val cat_id: String,
    val times_title: String?,
    val description: String,
    val icon_url: String,
    val coin_icon: String?,
    val coin_title: String?,
    val button_title: String,
    val is_finish: String,
    val popup_content: PopupTip?,
    val redirect_data: RedirectData?,
    ) : Serializable {
}
