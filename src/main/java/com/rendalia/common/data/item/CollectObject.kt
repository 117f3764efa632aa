/*
 * A Serializable record of nullable strings that default to empty; only is_collect is var, so it
 * can change after creation.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class CollectObject(
    var is_collect: String? = "",
    val type: String? = "",
    val id: String? = "",
): Serializable
