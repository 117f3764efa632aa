/*
 * Wraps a single nullable RedirectData in the redirect_data field.
 */
package com.rendalia.common.data

data class XianbaoLinkData(
    val redirect_data: RedirectData?
)
