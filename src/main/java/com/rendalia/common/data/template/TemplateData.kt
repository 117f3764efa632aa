/*
 * Holds one template record for Java serialization, with mutable fields; strings default to empty
 * but may be null, lists default to empty, and template_info can nest another TemplateData.
 */
package com.rendalia.common.data.template

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TemplateData(
    var id: String? = "",
    var type: String? = "",
    var name: String? = "",
    var preview_img_url: String? = "",
    var link_url: String? = "",
    var default_avatar: String? = "",
    var current_avatar: String? = "",
    var content: List<TemplateItem> = emptyList(),

    var button_name: String? = "",
    var button_content: List<TemplateItem> = emptyList(),

    var template_id: String? = "",
    var template_info: TemplateData? = null,
) : Serializable
