/*
 * Carries a tab position, optional filter text and reassignable browse-task info.
 */
package app.event

data class ChangeShareTab(
    val position: Int,
    val filterValue: String = "",
    var browseTaskInfo: SignInTaskInfo? = null
)
