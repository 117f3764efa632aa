/*
 * Serializable sub-entry of HomeAdBean whose redirect_data is required and non-null.
 */
package com.rendalia.common.data

import java.io.Serializable

data class HomeAdSubBean(
    var icon_url: String = "",
    var id: String = "",
    var name: String = "",
    var redirect_data: RedirectData,
) : Serializable
