/*
 * Holds bank_name, which may be null but defaults to an empty string when not passed.
 */
package com.rendalia.common.data

data class BaskData(
    val bank_name: String? = "",
)
