/*
 * Serializable option entry; Gson fills optionField from the JSON key field.
 */
package com.rendalia.common.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptionChild(
    @SerializedName("field")
    var optionField: String = "",
    var is_checked: String = "",
    var key: String = "",
    var title: String = "",
    var value: String = "",
    var url: String = "",
    var video_url_count: String?,
) : Serializable
