/*
 * Serializable wrapper holding one nullable RedirectData under redirect_data.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ShortLinkDetailData(
    val redirect_data: RedirectData?
):Serializable
