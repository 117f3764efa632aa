/*
 * Serializable pair of a nullable type string and a nullable name.
 */
package com.rendalia.common.data

import java.io.Serializable

data class MaterialQuanReportConfigItem(
    val type: String?,
    val name: String?
) : Serializable
