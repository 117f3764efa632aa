/*
 * Serializable widget entry with nullable, mutable fields; child_rows and list hold further
 * entries, so entries can nest into a tree.
 */
package com.rendalia.common.data

import java.io.Serializable

data class AppWidgetData(
    var title: String?,
    var id: String?,
    var sub_name: String?,
    var icon_url: String?,
    var name: String?,
    var content: String?,
    var btn_text: String?,
    var redirect_data: RedirectData?,
    var child_rows: List<AppWidgetData>?,//活动内容
    var list: List<AppWidgetData>?//活动内容
) : Serializable
