/*
 * Strings default to empty and the redirect to null, so callers may omit any argument.
 */
package com.rendalia.common.data

import java.io.Serializable

data class UserCloudState(
    val total: String? = "",
    val useful: String? = "",
    val expire: String? = "",// 到期文案
    val des: String? = "",// 次级文案
    val redirect_data:RedirectData? = null
) : Serializable
