/*
 * Factory functions that return delegates as ReadWriteProperty: observableProperty notifies after
 * a change, and vetoableProperty lets its callback reject a change, both starting from the given
 * initial value.
 */
package app.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object ObservableDelegates {
    fun <T> plainProperty(): ReadWriteProperty<Any?, T?> = PlainProperty()

    fun <T> observableProperty(initialValue: T, onChange: (KProperty<*>, T, T) -> Unit): ReadWriteProperty<Any?, T> =
        AfterChangeProperty(initialValue, onChange)

    fun <T> vetoableProperty(initialValue: T, onChange: (KProperty<*>, T, T) -> Boolean): ReadWriteProperty<Any?, T> =
        BeforeChangeProperty(initialValue, onChange)
}
