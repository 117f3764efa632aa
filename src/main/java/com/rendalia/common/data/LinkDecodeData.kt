/*
 * Groups the string fields of a decoded link, each defaulting to empty; only mine_url and
 * origin_url can be reassigned.
 */
package com.rendalia.common.data

data class LinkDecodeData(
        var mine_url: String = "",
        var origin_url: String = "",
        val goods_title: String = "",
        val goods_url: String = "",
        val mobile: String = "",
        val qudao: String = "",
        val type: String = "",
)
