/*
 * Carries one type string; data-class equality and hashing use only it.
 */
package app.event

data class NotifyNativeEvent(val type: String)
