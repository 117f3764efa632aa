/*
 * Pairs a non-null RedirectDataX with four Strings, including isAct and isAuth.
 */
package com.rendalia.common.data

data class ChildRowX(
    val redirect_data: RedirectDataX,
    val group_id: String,
    val isAct: String,
    val isAuth: String,
    val title: String
)
