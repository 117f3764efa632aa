/*
 * Serializable redirect target: link, type, parameters, title and string flags.
 */
package com.rendalia.common.data

import java.io.Serializable

/**
 * Both flags default to "0"; other strings default empty, extra and link_val to null.
 */
data class RedirectData(
    var link: String? = "",
    var link_type: String? = "",
    var sub_type: String? = "",
    var link_val: Map<String, Any>? = null,
    var link_title: String? = "",
    var need_login: String? = "0",
    var extra: String? = null,
    var needInterceptClipboard: String? = "0",
) : Serializable
