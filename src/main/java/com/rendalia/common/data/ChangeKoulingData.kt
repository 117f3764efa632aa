/*
 * Carries the kl and goods_kl strings, both non-null and empty by default.
 */
package com.rendalia.common.data

data class ChangeKoulingData(
    val kl: String = "",
    val goods_kl: String = "",
)
