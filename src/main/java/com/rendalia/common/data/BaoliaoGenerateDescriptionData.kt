/*
 * Holds a single text value that defaults to an empty string.
 */
package com.rendalia.common.data

data class BaoliaoGenerateDescriptionData(
    val text: String = ""
)
