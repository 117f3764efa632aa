/*
 * Holds one material message record as strings, passed between Android components through
 * Parcelable.
 */
package com.rendalia.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaterialBean(
    val create_time: String = "",
    val id: String = "",
    val msg_content: String = "",
    val type: String = ""
) : Parcelable
