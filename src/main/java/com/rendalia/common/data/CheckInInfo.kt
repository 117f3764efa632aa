/*
 * Bundles four non-null String fields in a Serializable data class.
 */
package com.rendalia.common.data

import java.io.Serializable

data class CheckInInfo(
    val type: String,
    val series_checkin_day: String,
    val coin: String,
    val rand: String
) : Serializable
