/*
 * Serializable, shrink-protected holder whose SearchTitleData list is reassignable and nullable.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ItemSearchConfigBean(
    var data:List<SearchTitleData>?
) : Serializable
