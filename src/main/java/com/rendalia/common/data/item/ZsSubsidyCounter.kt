/*
 * Pairs a nullable title with a nullable sec value held as Long.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class ZsSubsidyCounter(
    val title: String?,
    val sec: Long?,
) : Serializable
