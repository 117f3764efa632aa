package app.clipboard

/**
 * Defaults describe a disabled, invisible style with value zero.
 */
class OverlayStyle(
    val value: Float = 0.0f,
    val enabled: Boolean = false,
    val visible: Boolean = false
)
