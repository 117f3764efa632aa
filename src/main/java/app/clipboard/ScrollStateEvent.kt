package app.clipboard

/**
 * Posted while the home list scrolls: isHidden is true when floating views should hide.
 */
data class ScrollStateEvent(val isHidden: Boolean)
