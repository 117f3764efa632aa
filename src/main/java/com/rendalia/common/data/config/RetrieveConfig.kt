/*
 * Root of the retrieve tree: rows of buttons and params, defaulting to an empty list.
 */
package com.rendalia.common.data.config

import java.io.Serializable

data class RetrieveConfig(
    var child_rows: List<RetriecveChildRows>? = listOf(),
) : Serializable
