/*
 * Serializable holder of three string settings, each defaulting to empty, with only wx_secret
 * nullable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class RendaliaConfig(
    val channel_code: String = "",
    val tb_auth_key: String = "",
    val wx_secret: String? = "",
): Serializable
