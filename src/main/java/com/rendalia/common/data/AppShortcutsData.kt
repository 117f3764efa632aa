/*
 * Serializable shortcut set: a nullable version string plus a nullable list of
 * AppShortcutsItemData.
 */
package com.rendalia.common.data

import java.io.Serializable

data class AppShortcutsData(
    val version: String?,
    val list: List<AppShortcutsItemData>?
) : Serializable
