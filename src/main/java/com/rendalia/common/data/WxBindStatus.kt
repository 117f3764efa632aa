/*
 * Carries one nullable Int, wx_bind, and implements the MeBottomBanner type.
 */
package com.rendalia.common.data

data class WxBindStatus(
    val wx_bind: Int?
) : MeBottomBanner
