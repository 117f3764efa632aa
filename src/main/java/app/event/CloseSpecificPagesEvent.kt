/*
 * Holds one data string with a default; equality compares only that string.
 */
package app.event

data class CloseSpecificPagesEvent(val data: String = "")
