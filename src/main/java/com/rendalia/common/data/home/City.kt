/*
 * One city with its list of area names, nested inside Plist, which ProvinceBean holds.
 */
package com.rendalia.common.data.home

import androidx.annotation.Keep

@Keep
data class City(
    val area: List<String>,
    val name: String
)
