/*
 * Describes one search menu entry with names, an icon URL and a redirect, and is
 * Java-serializable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class SearchMenuConfig(
	var name: String? = "",
	var sub_name: String? = "",
	var redirect_data: RedirectData? = null,
	var icon_url: String? = "",
):Serializable
