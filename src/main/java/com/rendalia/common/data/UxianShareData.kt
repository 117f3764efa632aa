/*
 * A serializable pair of non-null strings: url and poster_url.
 */
package com.rendalia.common.data

import java.io.Serializable

data class UxianShareData(
    val url: String,
    val poster_url: String,
) : Serializable
