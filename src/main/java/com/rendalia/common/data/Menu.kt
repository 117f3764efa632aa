/*
 * Holds a menu entry with an id, a title and big and small icon URLs.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.BaseHolderBean

/**
 * Subclassing BaseHolderBean lets entries sit in BaseHolderBean lists.
 */
@Keep
data class Menu(
    val icon_big_url: String,
    val icon_small_url: String,
    val id: String,
    val title: String
):BaseHolderBean()
