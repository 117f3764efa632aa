/*
 * Adapts ObservableProperty so a supplied callback decides, before each assignment, whether the
 * new value is stored; returning false keeps the old one.
 */
package app.delegate

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BeforeChangeProperty<T>(value: T, private val onChange: (KProperty<*>, T, T) -> Boolean) :
    ObservableProperty<T>(value) {
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T) = onChange(property, oldValue, newValue)
}
