/*
 * Serializable ad image entry with height, width, a nullable image string defaulting to empty,
 * show_time, redirect_data and a string fullscreen flag defaulting to "0".
 */
package com.rendalia.common.data

import java.io.Serializable

data class AdImage(
    var height: Int = 0,
    var width: Int = 0,
    var image: String? = "",
    val id: String,
    val name: String,
    val show_time: Int,
    val redirect_data: RedirectData,
    var showFullscreen: String = "0"
) : Serializable
