/*
 * A Serializable title and description pair; each field defaults to null when omitted.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class CommissionDesc(
    val title: String? = null,
    val desc: String? = null,
) : Serializable
