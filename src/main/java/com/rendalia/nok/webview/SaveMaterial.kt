/*
 * Serializable payload pairing clipboard text with a list of media images.
 */
package com.rendalia.nok.webview

import androidx.annotation.Keep
import com.rendalia.common.data.MaterialImage
import java.io.Serializable

@Keep
data class SaveMaterial(
    val clip_board: String?,
    val media_urls: MutableList<MaterialImage>?) : Serializable
