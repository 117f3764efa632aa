/*
 * Serializable holder of one optional RedirectData, which must itself serialize whenever it is
 * non-null.
 */
package com.rendalia.common.data

import java.io.Serializable

data class CreateQuanData(
    val redirect_data: RedirectData?
) : Serializable
