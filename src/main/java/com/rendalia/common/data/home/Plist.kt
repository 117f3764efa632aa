/*
 * Named group of City entries, forming the middle level between ProvinceBean and City.
 */
package com.rendalia.common.data.home

import androidx.annotation.Keep

@Keep
data class Plist(
    val city: List<City>,
    val name: String
)
