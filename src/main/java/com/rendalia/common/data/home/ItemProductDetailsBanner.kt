/*
 * Banner entry pairing an image URL with an integer view type, both mutable.
 */
package com.rendalia.common.data.home

class ItemProductDetailsBanner(
    var viewType: Int,
    var imageUrl: String,
)
