/*
 * Holds a nullable list of HolderBean90008 items plus a nullable cursor_id string.
 */
package com.rendalia.common.data.me

import com.rendalia.common.data.item.HolderBean90008

data class HolderBean90004ResultList(
    val list: List<HolderBean90008>?,
    val cursor_id:String?,
)
