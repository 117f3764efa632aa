/*
 * Holds two nullable string lists and implements Serializable for Java serialization.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ShareLinksData(
    val link: List<String>? = null,
    val content: List<String>? = null,
) : Serializable
