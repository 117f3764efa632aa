/*
 * Bundles three non-null lists, holding BannerData, BaseHolderBean and Menu items, in banner, list
 * and menu_list.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.rendalia.common.data.item.BaseHolderBean

@Keep
data class Datax(
    val banner: List<BannerData>,
    val list: List<BaseHolderBean>,
    val menu_list: List<Menu>
)
