/*
 * Serializable payload holding a title, an icon_url string and CommonNetDialogData, each nullable
 * and reassignable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class AlipayAuthCallbackData(
    var title: String?,
    var icon_url: String?,
    var dialog_data: CommonNetDialogData?
) : Serializable
