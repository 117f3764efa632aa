/*
 * Groups a titled share category with its sub-filter rows and filters, passable as Parcelable or
 * Serializable.
 */
package com.rendalia.common.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareCategory(
    var child_rows: List<ShareSubFilter>? = listOf(),
    var filters: List<ShareFilter>? = listOf(),
    var title: String? = ""
) : Serializable,Parcelable
