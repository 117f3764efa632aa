/*
 * Holds three nullable strings and implements Serializable, so instances can go through Java
 * serialization.
 */
package com.rendalia.common.data

import java.io.Serializable

data class WebDetailData(
    val template_html: String?,
    val render_data: String?,
    val server_ver: String?,
) : Serializable
