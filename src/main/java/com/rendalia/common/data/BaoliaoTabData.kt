/*
 * Holds a tab's id and name, and both default to empty strings.
 */
package com.rendalia.common.data

data class BaoliaoTabData(
    val id: String = "",
    val name: String = "",
)
