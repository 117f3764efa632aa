package app.event

/**
 * action and taskSn may be null; browseTime is required and itemIndex optional.
 */
data class SignInTaskInfo(
    val action: String?,
    val taskSn: String?,
    val browseTime: Int,
    val itemIndex: Int? = null
)
