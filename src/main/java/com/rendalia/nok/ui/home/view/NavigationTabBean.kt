package com.rendalia.nok.ui.home.view

/**
 * 底部导航的一个 tab：标题、选中与未选中图标；isSpecialFlag 为中间的特殊样式（线报）。
 */
data class NavigationTabBean(
    val titleText: String,
    val selectedIconRes: Int,
    val unSelectedIconRes: Int,
    val isSpecialFlag: Boolean = false
)
