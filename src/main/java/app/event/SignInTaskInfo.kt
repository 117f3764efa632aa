package app.event

/**
 * action and taskSn may be null; browseTime is required and extra1 optional.
 */
data class SignInTaskInfo(
    val action: String?,
    val taskSn: String?,
    val browseTime: Int,
    val extra1: Int? = null
)
