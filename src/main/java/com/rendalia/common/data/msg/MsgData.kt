/*
 * Serializable pair of badge counts that both default to zero.
 */
package com.rendalia.common.data.msg

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class MsgData(val badge_total: Int = 0, val badge_set_num: Int = 0) : Serializable
