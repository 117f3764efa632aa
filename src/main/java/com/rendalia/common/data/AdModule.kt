/*
 * Serializable ad module pairing show_time and redirect_data with a nullable, reassignable list of
 * AdImage entries in flash_images.
 */
package com.rendalia.common.data

import java.io.Serializable

data class AdModule(
    val show_time: Int,
    val id: String,
    val name: String,
    val redirect_data: RedirectData,
    var flash_images: List<AdImage>?
) : Serializable
