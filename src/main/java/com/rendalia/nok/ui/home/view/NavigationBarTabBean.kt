/*
 * Holds a navigation tab's title, two icon resource ids and special flag.
 */
package com.rendalia.nok.ui.home.view

data class NavigationBarTabBean(
    val title: String,
    val selectedIcon: Int,
    val unSelectedIcon: Int,
    val isSpecial: Boolean =false
)
