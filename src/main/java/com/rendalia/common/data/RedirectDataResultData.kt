/*
 * Serializable holder of one nullable RedirectData in the redirect_data field.
 */
package com.rendalia.common.data

import java.io.Serializable

data class RedirectDataResultData(
    val redirect_data: RedirectData?
) : Serializable
