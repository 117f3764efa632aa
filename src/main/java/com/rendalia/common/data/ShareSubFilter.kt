/*
 * Parcelable entry pairing title, id and icon strings with a ShareCategoryNetParam; @Parcelize
 * generates the parceling code from the constructor properties, each defaulting to an empty string
 * or a fresh ShareCategoryNetParam.
 */
package com.rendalia.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareSubFilter(
    var redirect_data: ShareCategoryNetParam? = ShareCategoryNetParam(),
    var title: String? = "",
    var id: String? = "",
    var icon: String? = "",
) : Parcelable
