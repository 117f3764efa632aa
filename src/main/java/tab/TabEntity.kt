/*
 * Adapts a title and two icon resource ids to the tab layout's CustomTabEntity, returning them
 * unchanged.
 */
package tab

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * CommonTabLayout 的一个 tab：标题和选中/未选中图标（0 为无图标）。
 */
class TabEntity(
    private val title: String?,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String? = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
