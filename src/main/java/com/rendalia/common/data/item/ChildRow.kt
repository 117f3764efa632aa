/*
 * A name/value string pair; @Parcelize generates its Parcelable code so it can be passed in an
 * Intent or Bundle.
 */
package com.rendalia.common.data.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildRow(
    val name:String,
    val value:String
):Parcelable
