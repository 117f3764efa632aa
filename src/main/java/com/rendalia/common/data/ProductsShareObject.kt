/*
 * Four mutable, nullable share strings, each defaulting to empty, so a no-argument constructor
 * exists.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ProductsShareObject(
    var share_link: String? = "",
    var share_title: String? = "",
    var share_description: String? = "",
    var share_thumb: String? = "",
) : Serializable
