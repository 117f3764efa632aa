/*
 * Serializable condition data carrying one optional MaterialQuanItem as quanInfo.
 */
package com.rendalia.common.data

import java.io.Serializable

data class ReuseConditionData(
    val quanInfo: MaterialQuanItem?,
) : Serializable
