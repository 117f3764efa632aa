/*
 * Immutable holder of one tag string; data-class equality compares only that tag.
 */
package app.event

data class CloseActivityByTagEvent(val tag: String)
