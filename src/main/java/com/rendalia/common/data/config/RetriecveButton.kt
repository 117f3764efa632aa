/*
 * Describes one retrieve input by name, type and placeholder. Its fields are read-only once built.
 */
package com.rendalia.common.data.config

import java.io.Serializable

data class RetriecveButton(
    val placeholder: String? = "",
    val type: String? = "",
    val name: String? = "",
) : Serializable
