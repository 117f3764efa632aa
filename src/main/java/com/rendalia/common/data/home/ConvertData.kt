/*
 * Serializable wrapper around one non-null RedirectData, with no other state.
 */
package com.rendalia.common.data.home

import com.rendalia.common.data.RedirectData
import java.io.Serializable

class ConvertData(
    val redirect_data: RedirectData,
) : Serializable
