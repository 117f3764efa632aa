/*
 * Serializable titled group of OptionChild rows, defaulting to an empty list.
 */
package com.rendalia.common.data

import java.io.Serializable

data class Options(
    var title: String? = "",
    var child_rows: List<OptionChild>? = emptyList(),
) : Serializable
