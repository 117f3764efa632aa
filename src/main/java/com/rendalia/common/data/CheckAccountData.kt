/*
 * Pairs two non-null Int fields, wx_bind and is_newuser, in one value.
 */
package com.rendalia.common.data

data class CheckAccountData(
    val wx_bind: Int,
    val is_newuser: Int,
)
