/*
 * Holds search screen settings as nullable strings and is Parcelable, so it can travel in Android
 * bundles.
 */
package com.rendalia.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchConfig(
	var hint: String? = "",
	var type: String? = "",
	var history_key: String? = "",
	var url: String? = "",
	var column_count: String? = "",
	var is_multi: String? = "",
):Parcelable
