/*
 * Serializable pair of nullable title and qudao strings with data-class equality.
 */
package com.rendalia.common.data.home

import java.io.Serializable

data class SucaiOptionData(
    val title: String?,
    val qudao: String?,
    ) : Serializable
