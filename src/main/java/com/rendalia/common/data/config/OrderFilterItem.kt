/*
 * Serializable filter option whose fields default to empty; as a plain class it compares by
 * identity.
 */
package com.rendalia.common.data.config

import java.io.Serializable

class OrderFilterItem(
    val title: String? = "",
    val value: String? = "",
    val name: String? = ""
) : Serializable
