/*
 * Holds category, page, page-size and second-level ids as nullable strings, each defaulting to
 * empty.
 */
package com.rendalia.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareCategoryNetParam(
    var cate_id: String? = "",
    var page: String? = "",
    var page_size: String? = "",
    var second_id: String? = "",
) : Parcelable
