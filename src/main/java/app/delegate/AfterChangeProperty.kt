/*
 * Adapts ObservableProperty so a supplied callback runs after every assignment with the property,
 * old value and new value.
 */
package app.delegate

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AfterChangeProperty<T>(value: T, private val onChange: (KProperty<*>, T, T) -> Unit) :
    ObservableProperty<T>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) = onChange(property, oldValue, newValue)
}
