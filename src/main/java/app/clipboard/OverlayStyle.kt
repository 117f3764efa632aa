/*
 * Holds immutable display settings: a ratio and two behaviour flags.
 */
package app.clipboard

class OverlayStyle(
    val ratio: Float = 0.0f,
    val clickable: Boolean = false,
    val dismissable: Boolean = false
)
