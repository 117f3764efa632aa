/*
 * An immutable record of three strings; @Parcelize generates its Parcelable implementation, and it
 * is also Serializable.
 */
package com.rendalia.common.data

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductsShareMaterialTheme(
    val id: String,
    val img_url: String,
    val type:String): Parcelable, Serializable
