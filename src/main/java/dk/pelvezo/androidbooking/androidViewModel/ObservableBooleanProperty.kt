/*
 * Lets an ObservableBoolean act as a Kotlin property delegate, so a delegated property reads and
 * writes through get and set and notifies data-binding observers.
 */
package dk.pelvezo.androidbooking.androidViewModel

import androidx.databinding.ObservableBoolean
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservableBooleanProperty(value: Boolean = false) : ObservableBoolean(value), ReadWriteProperty<Any?, Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return get()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        set(value)
    }
}
