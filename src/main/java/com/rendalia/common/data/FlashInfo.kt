/*
 * Serializable ad payload: a nullable list of ad modules plus a version string.
 */
package com.rendalia.common.data

import java.io.Serializable

data class FlashInfo(val ad_module: List<AdModule>?, val ads_version: String) : Serializable
