/*
 * Wraps one nullable content string for a tip.
 */
package com.rendalia.common.data

data class Tips(
    val content: String?
)
