/*
 * Carries tab value, filter text, article id and reassignable browse-task info.
 */
package app.event

data class ChangeXianbaoTab(
    val tabValue: String,
    val filterValue: String,
    val articleId: String,
    var browseTaskInfo: SignInTaskInfo? = null
)
