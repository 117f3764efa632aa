/*
 * Root of a three-level tree: ProvinceBean holds Plist entries, each holding City entries with
 * area strings.
 */
package com.rendalia.common.data.home

import androidx.annotation.Keep

@Keep
data class ProvinceBean(
    val plist: List<Plist>
)
