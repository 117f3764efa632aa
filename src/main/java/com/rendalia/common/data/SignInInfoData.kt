/*
 * Carries a user's sign-in status, coin and title text, day series, check-in details and banner
 * configs as one serializable object.
 */
package com.rendalia.common.data

import java.io.Serializable

/**
 * Flags such as is_popup and today_is_checkin are non-null strings, while the series list and both
 * banner configs may be null.
 */
data class SignInInfoData(
    val user_id: String,
    val break_checkin_notification: String?,
    val is_popup: String,
    val is_remind: String,
    val subscribe: String?,
    val subscribe_text: String?,
    val unsubscribe_text: String?,
    val coin: String,
    val checkin_title: String,
    val today_is_checkin: String,
    val series_list: List<SignDayInfo>?,
    val checkin_info: CheckInInfo?,
    val banner_config: MeSignBannerConfig?,
    val sign_remind_dialog: MeSignBannerConfig?,
) : Serializable
