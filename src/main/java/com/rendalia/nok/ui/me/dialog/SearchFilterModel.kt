/*
 * Groups three nullable string lists; any of them may be absent.
 */
package com.rendalia.nok.ui.me.dialog

data class SearchFilterModel constructor(
    val isAuth: List<String>?,
    val isAct: List<String>?,
    val groupTitle: List<String>?
)
