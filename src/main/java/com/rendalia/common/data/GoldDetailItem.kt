/*
 * One Serializable row of three non-null strings, with coin and time kept as text.
 */
package com.rendalia.common.data

import java.io.Serializable

data class GoldDetailItem(
    val title: String,
    val coin: String,
    val time: String,
) : Serializable
