/*
 * Mutable pair of a button title and an image URL, both non-null.
 */
package com.rendalia.common.data.home

class ButtonBean(
    var title: String,
    var imgUrl: String
)
