/*
 * Groups a nullable tab list with a required background_image and header_images, and version
 * defaults to empty.
 */
package com.rendalia.common.data

data class BaoliaoTabResponseData(
    val list: List<BaoliaoTabData>?,
    val background_image: String,
    val header_images: List<BannerData>,
    val version: String = "",
)
