package com.rendalia.common.data

import java.io.Serializable

/**
 * @features 签到活动时间
 */
data class SignInFlashInfo(
    val id: String? = "",
    val start_time: Long,
    val end_time: Long,
    val server_time: Long,
) : Serializable
