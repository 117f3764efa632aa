/*
 * Holds an id and title as a BaseHolderBean, and @Keep stops code shrinkers from removing it.
 */
package com.rendalia.common.data.classroom

import androidx.annotation.Keep
import com.rendalia.common.data.item.BaseHolderBean

@Keep
data class ItemClassCommonErrBean(
    val id: String,
    val title: String,
) : BaseHolderBean()
