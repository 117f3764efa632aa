/*
 * A hot search entry with a name and optional keyword, usable as a BaseHolderBean.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.BaseHolderBean

@Keep
data class HotSearch(
        val name: String,
        val keyword: String?,
) : BaseHolderBean()
