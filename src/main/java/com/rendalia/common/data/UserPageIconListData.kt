/*
 * Describes an icon block: background image or color, icon, redirect target and child rows;
 * Java-serializable as a whole.
 */
package com.rendalia.common.data

import java.io.Serializable

data class UserPageIconListData(
    val background_image: String?,
    val background_color: String?,
    val icon_url: String?,
    val redirect_data: RedirectData?,
    val child_rows: List<Data>?
): Serializable
