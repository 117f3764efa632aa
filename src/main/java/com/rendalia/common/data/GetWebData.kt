/*
 * Holds a single HTML string, empty by default, in a Serializable, mutable holder.
 */
package com.rendalia.common.data

import java.io.Serializable

data class GetWebData(
    var html: String = "",
) : Serializable
