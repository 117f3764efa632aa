/*
 * One serializable shortcut entry made of icon_url, name and redirect_data, each nullable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class AppShortcutsItemData(
    val icon_url: String?,
    val name: String?,
    val redirect_data: RedirectData?
) : Serializable
