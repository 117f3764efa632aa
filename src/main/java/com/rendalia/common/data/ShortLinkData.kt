/*
 * Serializable wrapper whose single nullable wake_up field holds ShortLinkDetailData.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ShortLinkData(
    val wake_up: ShortLinkDetailData?
):Serializable
