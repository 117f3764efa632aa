/*
 * A name and value pair whose fields default to empty strings, not null.
 */
package com.rendalia.common.data.config

import java.io.Serializable

data class Param(
    var name: String? = "",
    var value: String? = "",
) : Serializable
