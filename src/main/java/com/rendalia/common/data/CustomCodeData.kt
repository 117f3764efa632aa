/*
 * Pairs the normal and special CustomCodeInfo values with a notice string; all three are non-null.
 */
package com.rendalia.common.data

data class CustomCodeData(
    val normal: CustomCodeInfo,
    val notice: String,
    val special: CustomCodeInfo
)
