/*
 * Mutable serializable item in which only the more_button fields have defaults, an empty title and
 * a null redirect, so material_detail must be passed by name.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ProductDetailMaterialItem(
    var title: String?,
    var type: String?,
    var show_change_group: String?,
    var url: String?,

    var more_button_title: String? = "",
    var more_button_redirect_data: RedirectData? = null,
    var material_detail: MaterialItem?,
) : Serializable
