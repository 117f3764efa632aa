/*
 * Mutable, Serializable holder of optional text fields and a RedirectData target, all defaulting
 * to null.
 */
package com.rendalia.common.data.item

import com.rendalia.common.data.RedirectData
import java.io.Serializable

data class LjInfo(
    var lj_value: String? = null,
    var lj_title: String? = null,
    var lj_time: String? = null,
    var lj_button_name: String? = null,
    var lj_redirect: RedirectData? = null,
) : Serializable
